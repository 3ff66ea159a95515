/*
 * Declares the abstract binding type for wechat_login_layout, holding six view references and two
 * bindable view models. A concrete subclass supplies the views through the protected constructor
 * and implements both setters. The static inflate and bind factories create or attach a binding
 * for this layout and cast the result to this type. Overloads without a component delegate to the
 * ones that pass DataBindingUtil.getDefaultComponent().
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.LoginByWeChatViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;

public abstract class WechatLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView submitText;
    /**
     * Protected so the subclass setters can store into them. The getters return whatever is
     * stored, which is null until something is assigned.
     */
    @Bindable
    protected PrivacyViewModel privacyViewModel;
    @Bindable
    protected LoginByWeChatViewModel loginViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The six views are assigned as given, in
     * constructor argument order.
     */
    protected WechatLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView loginText, TextView helpText, TextView privacyText,
            TextView agreementText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.loginText = loginText;
        this.helpText = helpText;
        this.privacyText = privacyText;
        this.agreementText = agreementText;
        this.submitText = submitText;
    }

    public abstract void setPrivacyViewModel(@Nullable PrivacyViewModel privacyViewModel);

    @Nullable
    public PrivacyViewModel getPrivacyViewModel() {
        return privacyViewModel;
    }

    public abstract void setLoginByWeChatViewModel(@Nullable LoginByWeChatViewModel loginViewModel);

    @Nullable
    public LoginByWeChatViewModel getLoginByWeChatViewModel() {
        return loginViewModel;
    }

    @NonNull
    public static WechatLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachWhenSafe) {
        // root and attachWhenSafe pass through unchanged; root may be null.
        return inflate(inflater, root, attachWhenSafe,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WechatLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachWhenSafe, @Nullable Object component) {
        return (WechatLoginLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wechat_login_layout, root, attachWhenSafe, component);
    }

    @NonNull
    public static WechatLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This path inflates with no parent (root null, attachWhenSafe false), so the caller must
        // attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WechatLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WechatLoginLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wechat_login_layout, null, false, component);
    }

    /**
     * view is expected to be the root of wechat_login_layout, because R.layout.wechat_login_layout
     * is passed to ViewDataBinding.bind and the result is cast to this type.
     */
    public static WechatLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WechatLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WechatLoginLayoutBinding) ViewDataBinding.bind(component, view, R.layout.wechat_login_layout);
    }
}
