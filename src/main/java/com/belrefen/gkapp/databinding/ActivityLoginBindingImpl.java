/*
 * Binds the login screen to three view models. A LoginViewModel drives the click handlers, the
 * send-code button's enabled state and the title's highlighted background. A PrivacyViewModel and
 * a LoginByWeChatViewModel are passed straight through to an included layout binding. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits and updates only views whose inputs changed. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.LoginByWeChatViewModel;
import com.belrefen.gkapp.ui.login.LoginViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityLoginBindingImpl extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The included layout sits inside the root (slot 0), and its binding is stored in slot 6
        // of the 12-slot bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, 
            new String[] {"wechat_login_layout"},
            new int[] {6},
            new int[] {R.layout.wechat_login_layout});
        // Id-only views fill slots 7 to 11; they are handed to the base class but receive no bound
        // values here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_phone, 7);
        viewsWithIds.put(R.id.img_clear_phone, 8);
        viewsWithIds.put(R.id.divider1, 9);
        viewsWithIds.put(R.id.edit_code, 10);
        viewsWithIds.put(R.id.divider2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private LoginPAction mViewModelPasswordAndroidJavaLangObjectOLjavaLangObjectY;
    /**
     * Like the field before it, this is a listener stub created on first use, reused on later
     * passes and pointed at the current LoginViewModel each time.
     */
    private LoginLAction mViewModelLoginAndroidViewViewOLandroidViewViewY;
    private BackClickAction mViewModelBackClickAndroidViewViewOLandroidViewViewY;
    private LoginMAction mViewModelMedicineAndroidViewViewOLandroidViewViewY;
    /**
     * Bits: 0x1 included layout, 0x2 send-code enabled observable, 0x4 title highlighted
     * observable, 0x8 LoginViewModel, 0x10 PrivacyViewModel, 0x20 LoginByWeChatViewModel, 0x40
     * full refresh. The value stays all ones until the constructor's invalidateAll sets it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 to 5 are bound views, 6 is the included binding, and 7 to 11
        // are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, viewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable field ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (com.belrefen.gkapp.widgets.GkEditText) bindings[10]
            , (com.belrefen.gkapp.widgets.GkEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.belrefen.gkapp.databinding.WechatLoginLayoutBinding) bindings[6]
            , (com.belrefen.gkapp.widgets.GkCountDownText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.clearPhoneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a text view kept only by this class; it receives the label click handler.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.agreementLayout);
        this.sendCodeButton.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Forces a full first pass through bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, so assignment is enough.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        agreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agreementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel, privacyVm and weChatVm ids are each routed to their own setter; any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setLoginViewModel((com.belrefen.gkapp.ui.login.LoginViewModel) variable);
        }
        else if (BR.privacyVm == variableId) {
            setPrivacyViewModel((com.belrefen.gkapp.ui.mine.about.PrivacyViewModel) variable);
        }
        else if (BR.weChatVm == variableId) {
            setLoginByWeChatViewModel((com.belrefen.gkapp.ui.login.LoginByWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyViewModel(@Nullable com.belrefen.gkapp.ui.mine.about.PrivacyViewModel PrivacyViewModel) {
        this.privacyViewModel = PrivacyViewModel;
        synchronized(this) {
            // 0x10 only makes the next pass hand the privacy view model to the included layout
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.privacyVm);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.belrefen.gkapp.ui.login.LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x8 re-reads both observables and rebinds all click handlers on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginByWeChatViewModel(@Nullable com.belrefen.gkapp.ui.login.LoginByWeChatViewModel LoginByWeChatViewModel) {
        this.loginByWeChatViewModel = LoginByWeChatViewModel;
        synchronized(this) {
            // 0x20 only makes the next pass hand the WeChat view model to the included layout
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.weChatVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        this.agreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots in executeBindings: 1 is the send-code enabled
        // observable and 2 the title highlighted observable; 0 is the included layout.
        switch (localFieldId) {
        case 0 :
            return onChangeWeChatLayout((com.belrefen.gkapp.databinding.WechatLoginLayoutBinding) object, fieldId);
        case 1 :
            return onChangePasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeChatLayout(com.belrefen.gkapp.databinding.WechatLoginLayoutBinding WeChatLayout, int fieldId) {
        // Only BR._all marks the bit; any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordVisible(androidx.databinding.ObservableBoolean PasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreement(androidx.databinding.ObservableBoolean Agreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.loginViewModel;
        PrivacyViewModel privacyViewModel = this.privacyViewModel;
        LoginByWeChatViewModel loginByWeChatViewModel = this.loginByWeChatViewModel;
        boolean sendCodeEnabled = false;
        boolean titleHighlighted = false;
        LoginPAction sendCodeAction = null;
        LoginLAction labelAction = null;
        BackClickAction backClickAction = null;
        LoginMAction titleAction = null;

        // 0x4e matches any LoginViewModel-dependent input (0x2, 0x4, 0x8) or a full refresh; a
        // privacy or WeChat change alone skips this block.
        if ((dirtyFlags & 0x4eL) != 0) {
            // click listeners are only bound while a view model is set
            if ((dirtyFlags & 0x48L) != 0 && loginViewModel != null) {
                // Each stub is created once and then pointed at the view model again. With a null
                // view model this block is skipped, so all four actions stay null.
                if (mViewModelPasswordAndroidJavaLangObjectOLjavaLangObjectY == null) {
                    mViewModelPasswordAndroidJavaLangObjectOLjavaLangObjectY = new LoginPAction();
                }
                sendCodeAction = mViewModelPasswordAndroidJavaLangObjectOLjavaLangObjectY.setValue(loginViewModel);
                if (mViewModelLoginAndroidViewViewOLandroidViewViewY == null) {
                    mViewModelLoginAndroidViewViewOLandroidViewViewY = new LoginLAction();
                }
                labelAction = mViewModelLoginAndroidViewViewOLandroidViewViewY.setValue(loginViewModel);
                if (mViewModelBackClickAndroidViewViewOLandroidViewViewY == null) {
                    mViewModelBackClickAndroidViewViewOLandroidViewViewY = new BackClickAction();
                }
                backClickAction = mViewModelBackClickAndroidViewViewOLandroidViewViewY.setValue(loginViewModel);
                if (mViewModelMedicineAndroidViewViewOLandroidViewViewY == null) {
                    mViewModelMedicineAndroidViewViewOLandroidViewViewY = new LoginMAction();
                }
                titleAction = mViewModelMedicineAndroidViewViewOLandroidViewViewY.setValue(loginViewModel);
            }
            // 0x4a matches the enabled observable, the view model or a full refresh. For example,
            // the observable flips and sets 0x2: 0x2 & 0x4a is non-zero, so the value is re-read,
            // while 0x2 & 0x48 is zero, so the click handlers are left alone.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableBoolean sendCodeEnabledField = loginViewModel != null ? loginViewModel.getSendCodeEnabled() : null;
                // Registering as id 1 moves the listener to the current observable, or drops it
                // when the field is null, in which case false is used.
                updateRegistration(1, sendCodeEnabledField);
                if (sendCodeEnabledField != null) {
                    sendCodeEnabled = sendCodeEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableBoolean titleHighlightedField = loginViewModel != null ? loginViewModel.getTitleHighlighted() : null;
                // Same as above for id 2; without an observable the flag stays false.
                updateRegistration(2, titleHighlightedField);
                if (titleHighlightedField != null) {
                    titleHighlighted = titleHighlightedField.get();
                }
            }
        }
        // Handlers change only with the view model or on a full refresh; a null view model passes
        // null to all five views.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setOnClick(this.clearPhoneButton, backClickAction);
            BindingAdapters.setOnClick(this.mboundView2, labelAction);
            BindingAdapters.setOnClick(this.sendCodeButton, sendCodeAction);
            BindingAdapters.setOnClick(this.titleText, titleAction);
            // The title text and the tip text share the same title action.
            BindingAdapters.setOnClick(this.tipText, titleAction);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The privacy view model is passed on only when it changed (0x10) or on a full
            // refresh.
            this.agreementLayout.setPrivacyViewModel(privacyViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The WeChat view model is passed on only when it changed (0x20) or on a full refresh.
            this.agreementLayout.setLoginByWeChatViewModel(loginByWeChatViewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            BindingAdapters.setViewEnabled(this.sendCodeButton, sendCodeEnabled);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Passes the theme color with the highlighted flag as the last argument; the adapter
            // decides what each flag value draws.
            BindingAdapters.setShapeBackground(this.titleText, null, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, titleHighlighted);
        }
        // The included binding is executed on every pass, and this is the only work done when just
        // 0x1 is set.
        ViewDataBinding.executeBindingsOn(agreementLayout);
    }
    // Listener Stub Implementations
    public static class LoginPAction implements Function0<Unit> {
        /**
         * Holds the view model from the latest setValue. invoke calls through it with no null
         * check, and setValue hands out the stub only for a non-null value.
         */
        private com.belrefen.gkapp.ui.login.LoginViewModel value;
        public LoginPAction setValue(com.belrefen.gkapp.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onSendCodeClick();
            return null;
        }
    }
    /**
     * Same pattern as LoginPAction, forwarding to the label click handler.
     */
    public static class LoginLAction implements Function0<Unit> {
        private com.belrefen.gkapp.ui.login.LoginViewModel value;
        public LoginLAction setValue(com.belrefen.gkapp.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onLabelClick();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to the back click handler; it is attached to the clear-phone
     * button.
     */
    public static class BackClickAction implements Function0<Unit> {
        private com.belrefen.gkapp.ui.login.LoginViewModel value;
        public BackClickAction setValue(com.belrefen.gkapp.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to the title click handler; it is shared by the title and tip
     * texts.
     */
    public static class LoginMAction implements Function0<Unit> {
        private com.belrefen.gkapp.ui.login.LoginViewModel value;
        public LoginMAction setValue(com.belrefen.gkapp.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onTitleClick();
            return null;
        }
    }
}
