/*
 * Abstract binding type for R.layout.activity_login. It holds nine view references plus one nested
 * binding, WechatLoginLayoutBinding, for an included layout. All of them are handed in once by a
 * concrete subclass's constructor. Three bindable view-model fields are stored through abstract
 * setters that the subclass implements, and read back through plain getters. Static inflate and
 * bind overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind. They pass
 * DataBindingUtil's default component when none is given, and cast the result to LoginBinding.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.LoginByWeChatViewModel;
import com.belrefen.gkapp.ui.login.LoginViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.gkapp.widgets.GkCountDownText;
import com.belrefen.gkapp.widgets.GkEditText;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write them. The getters return null until the matching
     * setter has run.
     */
    @androidx.databinding.Bindable
    protected PrivacyViewModel privacyViewModel;

    @androidx.databinding.Bindable
    protected LoginViewModel loginViewModel;

    @androidx.databinding.Bindable
    protected LoginByWeChatViewModel loginByWeChatViewModel;

    @androidx.annotation.NonNull
    public final View topDivider;

    @androidx.annotation.NonNull
    public final View bottomDivider;

    @androidx.annotation.NonNull
    public final GkEditText phoneInput;

    @androidx.annotation.NonNull
    public final GkEditText codeInput;

    @androidx.annotation.NonNull
    public final ImageView clearPhoneButton;

    @androidx.annotation.NonNull
    public final ImageView passwordToggle;

    /**
     * A separate binding object for the included layout. Its own variables are set on it, not
     * through this class.
     */
    @androidx.annotation.NonNull
    public final WechatLoginLayoutBinding agreementLayout;

    @androidx.annotation.NonNull
    public final GkCountDownText sendCodeButton;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView tipText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must come in this exact order, because same-typed pairs such as the two Views or the two
     * GkEditTexts would compile silently if swapped.
     */
    protected LoginBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final View topDivider, final View bottomDivider,
        final GkEditText phoneInput, final GkEditText codeInput,
        final ImageView clearPhoneButton, final ImageView passwordToggle,
        final WechatLoginLayoutBinding agreementLayout,
        final GkCountDownText sendCodeButton, final TextView titleText,
        final TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.clearPhoneButton = clearPhoneButton;
        this.passwordToggle = passwordToggle;
        this.agreementLayout = agreementLayout;
        this.sendCodeButton = sendCodeButton;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    /**
     * Implemented by the generated subclass. Each setter stores the value and schedules a rebind
     * of the expressions that use it.
     */
    public abstract void setPrivacyViewModel(@androidx.annotation.Nullable PrivacyViewModel privacyViewModel);

    public abstract void setLoginViewModel(@androidx.annotation.Nullable LoginViewModel loginViewModel);

    public abstract void setLoginByWeChatViewModel(@androidx.annotation.Nullable LoginByWeChatViewModel loginByWeChatViewModel);

    @androidx.annotation.Nullable
    public PrivacyViewModel getPrivacyViewModel() {
        return privacyViewModel;
    }

    @androidx.annotation.Nullable
    public LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    @androidx.annotation.Nullable
    public LoginByWeChatViewModel getLoginByWeChatViewModel() {
        return loginByWeChatViewModel;
    }

    @androidx.annotation.NonNull
    public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component. That overload inflates
        // with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if R.layout.activity_login maps to a LoginBinding subclass;
        // otherwise it throws ClassCastException.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root. The root gets no
        // layout params from a parent.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static LoginBinding bind(@androidx.annotation.NonNull View view) {
        // For a view hierarchy already inflated from the login layout, so no new views are
        // created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind creates or reuses the binding for this view under
        // R.layout.activity_login, and the result is cast to LoginBinding.
        return (LoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
