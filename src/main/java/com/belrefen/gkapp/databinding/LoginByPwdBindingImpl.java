/*
 * Binds the password login screen to three view models. A LoginByPwdViewModel drives the click
 * actions and the login button, while a PrivacyViewModel and a LoginByWeChatViewModel are passed
 * straight to an included WeChat login layout binding. Setters and observable callbacks set bits
 * in dirtyFlags and request a rebind. executeBindings takes the bits, rebinds the affected views,
 * forwards the two view models and then runs the included binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the included binding.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.LoginByPwdViewModel;
import com.belrefen.gkapp.ui.login.LoginByWeChatViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.gkapp.widgets.GkEditText;

public class LoginByPwdBindingImpl extends ActivityLoginPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Three stubs created on first need and reused across rebinds; each forwards to one
     * LoginByPwdViewModel method.
     */
    private LoginClickListener loginClickListener;
    private LoginBackListener backListener;
    private ForgetPwdClickListener forgetPwdListener;
    /**
     * Pending bits, guarded by synchronized(this): 0x1 included layout slot, 0x2 agree field, 0x4
     * password view model, 0x8 privacy view model, 0x10 WeChat view model, 0x20 full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 5 of the root's bindings holds the wechat_login_layout include; 13 is the total
        // slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"wechat_login_layout"}, new int[]{5}, new int[]{R.layout.wechat_login_layout});
        // Ids 6 to 12 belong to views without binding expressions, which are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_clear_phone, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
        sViewsWithIds.put(R.id.iv_eye, 10);
        sViewsWithIds.put(R.id.iv_clear_pwd, 11);
        sViewsWithIds.put(R.id.divider2, 12);
    }

    public LoginByPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Layout of the 13 slots: the root at 0, tagged views at 1 to 4, the include at 5, and
        // id-mapped views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginByPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included binding and 1 for the agree flag.
        super(bindingComponent, root, 2,
                (View) bindings[8],
                (View) bindings[12],
                (GkEditText) bindings[6],
                (GkEditText) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (WechatLoginLayoutBinding) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        dirtyFlags = -1L;
        this.ivClearPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of the included one.
        setContainedBinding(this.includedLayout);

        this.tvForgot.setTag(null);
        this.tvLogin.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone makes every mask in executeBindings match. The included binding is
            // invalidated as well, and its views are refreshed by executeBindingsOn at the end of
            // the pass.
            dirtyFlags = 32;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three variable ids are accepted, and unknown ids return false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setLoginByPwdViewModel((LoginByPwdViewModel) variable);
        } else if (BR.privacyVm == variableId) {
            setPrivacyViewModel((PrivacyViewModel) variable);
        } else if (BR.weChatVm == variableId) {
            setLoginByWeChatViewModel((LoginByWeChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrivacyViewModel(@Nullable PrivacyViewModel PrivacyViewModel) {
        this.mPrivacyViewModel = PrivacyViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.privacyVm);
        super.requestRebind();
    }

    @Override
    public void setLoginByPwdViewModel(@Nullable LoginByPwdViewModel LoginByPwdViewModel) {
        this.mLoginByPwdViewModel = LoginByPwdViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLoginByWeChatViewModel(@Nullable LoginByWeChatViewModel LoginByWeChatViewModel) {
        this.mLoginByWeChatViewModel = LoginByWeChatViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.weChatVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWeChatLayoutChanged((WechatLoginLayoutBinding) object, fieldId);
            case 1:
                return onAgreeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onWeChatLayoutChanged(WechatLoginLayoutBinding field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * ObservableBoolean.set reports BR._all, which marks 0x2; any other field id is ignored.
     */
    private boolean onAgreeChanged(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so changes arriving during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean agreeD = false;
        // The local names do not match their contents. The ...ForgetPwdViewModel local holds the
        // LoginClickListener, and the ...LoginViewModel local holds the ForgetPwdClickListener.
        // The assignments below decide which view gets which action.
        LoginClickListener loginByPwdViewModelForgetPwdViewModel = null;
        LoginBackListener loginByPwdViewModelBackViewModel = null;
        LoginByPwdViewModel loginByPwdViewModel = this.mLoginByPwdViewModel;
        ObservableBoolean agree = null;
        PrivacyViewModel privacyViewModel = this.mPrivacyViewModel;
        LoginByWeChatViewModel loginByWeChatViewModel = this.mLoginByWeChatViewModel;
        ForgetPwdClickListener loginByPwdViewModelLoginViewModel = null;

        // 0x26 means agree, the password view model or a full invalidation; agree is read for all
        // three, while the stubs need 0x24. Example: toggling agree alone leaves 0x2, which passes
        // only the two 0x26 checks. Only the login button background is rebuilt.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (loginByPwdViewModel != null) {
                    if (loginClickListener == null) {
                        loginClickListener = new LoginClickListener();
                    }
                    loginByPwdViewModelForgetPwdViewModel = loginClickListener.setValue(loginByPwdViewModel);
                    if (backListener == null) {
                        backListener = new LoginBackListener();
                    }
                    loginByPwdViewModelBackViewModel = backListener.setValue(loginByPwdViewModel);
                    if (forgetPwdListener == null) {
                        forgetPwdListener = new ForgetPwdClickListener();
                    }
                    loginByPwdViewModelLoginViewModel = forgetPwdListener.setValue(loginByPwdViewModel);
                }
            }
            if (loginByPwdViewModel != null) {
                agree = loginByPwdViewModel.getAgree();
            }
            // Points slot 1 at the current agree observable, or clears it when the view model is
            // null.
            updateRegistration(1, agree);

            // A null observable leaves agreeD false.
            if (agree != null) {
                agreeD = agree.get();
            }
        }
        // On this bit, ivClearPhone calls onBackClick, tvLogin calls onLoginClick, and tvForgot
        // and tvAgreement both call onForgetPwdClick. With a null view model, all four get null
        // listeners.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setOnClick(this.ivClearPhone, loginByPwdViewModelBackViewModel);
            BindingAdapters.setOnClick(this.tvForgot, loginByPwdViewModelLoginViewModel);
            BindingAdapters.setOnClick(this.tvLogin, loginByPwdViewModelForgetPwdViewModel);
            BindingAdapters.setOnClick(this.tvAgreement, loginByPwdViewModelLoginViewModel);
        }
        // The privacy and WeChat models are pushed into the included binding only when their own
        // bit or a full invalidation is set.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedLayout.setPrivacyViewModel(privacyViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedLayout.setLoginByWeChatViewModel(loginByWeChatViewModel);
        }
        // The login button background uses R.color.color_theme and takes agreeD as its last
        // argument, so it is rebuilt whenever agree changes.
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setShapeBackground(this.tvLogin, null,
                    null,
                    null,
                    null,
                    null,
                    R.color.color_theme,
                    null,
                    null, null, null, null,
                    null, null, null, null, agreeD
            );
        }
        // Runs after the included binding's variables are set above, so those changes are applied
        // in this same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    // Listener Stub Implementations
    public static class LoginClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Target of tvLogin's click; it is replaced on each rebind.
         */
        private LoginByPwdViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onLoginClick();
            return null;
        }

        /**
         * Returns null for a null view model, so the view receives no listener.
         */
        public LoginClickListener setValue(LoginByPwdViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    /**
     * Wired to ivClearPhone; invocation forwards to onBackClick.
     */
    public static class LoginBackListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private LoginByPwdViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        /**
         * Returns null for a null view model, so the view receives no listener.
         */
        public LoginBackListener setValue(LoginByPwdViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    /**
     * Wired to both tvForgot and tvAgreement; invocation forwards to onForgetPwdClick.
     */
    public static class ForgetPwdClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private LoginByPwdViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onForgetPwdClick();
            return null;
        }

        /**
         * Returns null for a null view model, so both views receive no listener.
         */
        public ForgetPwdClickListener setValue(LoginByPwdViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
