/*
 * Binds the WeChat login privacy row. It shows a checked or unchecked icon driven by the login
 * view model's isChecked flag, and it wires click handlers on the icon, submit text, agreement
 * text and privacy text to the login and privacy view models. Setters and observable changes OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and re-applies only the groups of views whose bits are set. The isChecked ObservableBoolean is
 * registered as local field 0, so its changes reach onFieldChange. Click handlers are reusable
 * stub objects, one per action, re-pointed at the current view model on every rebind.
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

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.LoginByWeChatViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginPrivacyBinding extends WechatLoginLayoutBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists views that carry IDs but no expressions:
     * tv_cpp and tv_divide1, at slots 5 and 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cpp, 5);
        sViewsWithIds.put(R.id.tv_divide1, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private PrivacyCheckAction mPrivacyPrivacyCheckAction;
    /**
     * Each cached stub is created the first time it is needed and then reused; between rebinds
     * only its target view model changes.
     */
    private PrivacyAgreeAction mPrivacyPrivacyText;
    private LoginCheckAction mLoginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2;
    private LoginAgreeAction mLoginViewModelOnIconViewClick;
    // dirty flags: 0x1 checked state, 0x2 loginViewModel, 0x4 privacyViewModel, 0x8 everything,
    // 0x10 / 0x20 unchecked / checked icon
    private long mDirtyFlags = -1L;

    public LoginPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 to 4 are the views with expressions, and slots 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single isChecked
        // registration at slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.agreementText.setTag(null);
        this.privacyText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. Every branch mask in executeBindings (0xb,
                // 0xa, 0xc) includes 0x8, so this single bit forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel routes to the login model and BR.privacyVm to the privacy model. A value of
        // the wrong type fails the cast with ClassCastException, and any other id returns false to
        // show the variable was not consumed.
        if (BR.viewModel == variableId) {
            setLoginByWeChatViewModel((LoginByWeChatViewModel) variable);
        }
        else if (BR.privacyVm == variableId) {
            setPrivacyViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginByWeChatViewModel(@Nullable LoginByWeChatViewModel LoginByWeChatViewModel) {
        this.loginViewModel = LoginByWeChatViewModel;
        synchronized(this) {
            // Bit 0x2 reaches the 0xb and 0xa branches, which refresh the icon image and the icon
            // and submit click handlers but leave the privacy texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPrivacyViewModel(@Nullable PrivacyViewModel PrivacyViewModel) {
        this.privacyViewModel = PrivacyViewModel;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc branch, so setting the privacy model rebinds just
            // agreementText and privacyText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.privacyVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isChecked observable registered in executeBindings; no other slot
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelShowLoginChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelShowLoginChecked(ObservableBoolean LoginViewModelShowLoginChecked, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while binding
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginViewModelShowLoginChecked = false;
        int loginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap = 0;
        ObservableBoolean loginViewModelIsChecked = null;
        LoginByWeChatViewModel loginViewModel = this.loginViewModel;
        PrivacyViewModel privacyViewModel = this.privacyViewModel;

        // Runs on a checked-state change, a login-model change or a full invalidation. For
        // example, after a toggle only 0x1 is set, so this branch and the image update run while
        // both click branches are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isChecked
                    loginViewModelIsChecked = loginViewModel.isChecked();
                }
                // Registering slot 0 again on each pass follows the model's current isChecked
                // object. With a null model, the null argument drops the earlier listener.
                updateRegistration(0, loginViewModelIsChecked);

                if (loginViewModelIsChecked != null) {
                    loginViewModelShowLoginChecked = loginViewModelIsChecked.get();
                }


                if((dirtyFlags & 0xbL) != 0) {
                    if(loginViewModelShowLoginChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // A null model or a null isChecked leaves the flag false, so the icon shows
                    // ic_unchecked.
                    loginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap = ViewDataBinding.safeUnbox(loginViewModelShowLoginChecked) ? R.mipmap.ic_checked : R.mipmap.ic_unchecked;
        }
        LoginCheckAction loginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2 = null;
        LoginAgreeAction loginViewModelOnIconViewClick = null;
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null login model both handlers stay null, and the click adapters receive
                // those nulls.
                if (loginViewModel != null) {
                    // read loginViewModel::onCheckClick
                    loginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2 = (((mLoginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2 == null) ? (mLoginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2 = new LoginCheckAction()) : mLoginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2).setValue(loginViewModel));
                    // read loginViewModel::onIconViewClick
                    loginViewModelOnIconViewClick = (((mLoginViewModelOnIconViewClick == null) ? (mLoginViewModelOnIconViewClick = new LoginAgreeAction()) : mLoginViewModelOnIconViewClick).setValue(loginViewModel));
                }
        }
        PrivacyAgreeAction privacyPrivacyText = null;
        PrivacyCheckAction privacyPrivacyCheckAction = null;
        if ((dirtyFlags & 0xcL) != 0) {



                // The same holds for the privacy model: a null model leaves both text handlers
                // null.
                if (privacyViewModel != null) {
                    // read privacyViewModel::usageAgreement
                    privacyPrivacyCheckAction = (((mPrivacyPrivacyCheckAction == null) ? (mPrivacyPrivacyCheckAction = new PrivacyCheckAction()) : mPrivacyPrivacyCheckAction).setValue(privacyViewModel));
                    // read privacyViewModel::privacyPolicy
                    privacyPrivacyText = (((mPrivacyPrivacyText == null) ? (mPrivacyPrivacyText = new PrivacyAgreeAction()) : mPrivacyPrivacyText).setValue(privacyViewModel));
                }
        }
        // Click handlers are refreshed only when the login model changes or everything is
        // invalidated, not on a checked-state change, because the stubs do not depend on the flag.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setOnClick(this.icon, loginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap2);
            BindingAdapters.setOnClick(this.submitText, loginViewModelOnIconViewClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever the checked state may have changed, so a toggle swaps the mipmap
            // without touching the click handlers.
            BindingAdapters.setImageResourceOrDefault(this.icon, loginViewModelShowLoginCheckedMipmapLoginViewModelShowLoginUncheckedMipmap, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Through the stubs below, agreementText opens the usage agreement and privacyText
            // opens the privacy policy.
            BindingAdapters.setOnClick(this.agreementText, privacyPrivacyCheckAction);
            BindingAdapters.setOnClick(this.privacyText, privacyPrivacyText);
        }
    }
    // Listener Stub Implementations
    public static class LoginCheckAction implements Function0<Unit> {
        private LoginByWeChatViewModel value;
        /**
         * Returning null for a null model means the caller passes null to the click adapter
         * instead of a stub with no target.
         */
        public LoginCheckAction setValue(LoginByWeChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() { 
            // Relies on setValue having stored a non-null model, because the stub is handed out
            // only in that case.
            this.value.toggleLoginChecked(); 
            return null;
        }
    }
    public static class LoginAgreeAction implements Function0<Unit> {
        private LoginByWeChatViewModel value;
        public LoginAgreeAction setValue(LoginByWeChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() { 
            // A click on submitText starts the WeChat login on whichever model was stored last.
            this.value.startWeChatLogin(); 
            return null;
        }
    }
    public static class PrivacyCheckAction implements Function0<Unit> {
        private PrivacyViewModel value;
        public PrivacyCheckAction setValue(PrivacyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() { 
            // Opens the usage agreement on the stored privacy model.
            this.value.openUsageAgreement(); 
            return null;
        }
    }
    public static class PrivacyAgreeAction implements Function0<Unit> {
        private PrivacyViewModel value;
        public PrivacyAgreeAction setValue(PrivacyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() { 
            // Opens the privacy policy on the stored privacy model.
            this.value.openPrivacyPolicy(); 
            return null;
        }
    }
}
