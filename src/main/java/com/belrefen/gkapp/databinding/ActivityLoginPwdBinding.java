/*
 * Binds the activity_login_pwd layout to three view models at once: PrivacyViewModel,
 * LoginByPwdViewModel and LoginByWeChatViewModel. It exposes the phone and password inputs, their
 * clear and visibility icons, action text views and a nested WechatLoginLayoutBinding for the
 * included layout. All view fields are final and set once by the constructor. Each view model has
 * its own bindable field, getter and abstract setter, so any of them can be null on its own. The
 * static inflate and bind factories supply DataBindingUtil's default component when the caller
 * gives none and hand R.layout.activity_login_pwd to ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.login.LoginByPwdViewModel;
import com.belrefen.gkapp.ui.login.LoginByWeChatViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.gkapp.widgets.GkEditText;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  /**
   * The three bindable fields are independent, and nothing here requires them to be set together
   * or in a set order; each getter returns null until its own field is assigned.
   */
  @Bindable
  protected PrivacyViewModel mPrivacyViewModel;

  @Bindable
  protected LoginByPwdViewModel mLoginByPwdViewModel;

  @Bindable
  protected LoginByWeChatViewModel mLoginByWeChatViewModel;

  /**
   * viewTop and viewBottom are typed only as View, so any widget-specific call on them needs a
   * cast first.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final GkEditText etPhone;

  @NonNull
  public final GkEditText etPassword;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivWeChat;

  /**
   * This is a binding object, not a view, so the included layout's widgets are reached through its
   * own fields, and its root is reached through that binding.
   */
  @NonNull
  public final WechatLoginLayoutBinding includedLayout;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Fields are filled strictly from the arguments. includedLayout arrives already built, so the
   * caller must create that nested binding before calling this constructor.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, View viewBottom, GkEditText etPhone, GkEditText etPassword,
      ImageView ivClearPhone, ImageView ivClearPassword, ImageView ivEye, ImageView ivWeChat,
      WechatLoginLayoutBinding includedLayout, TextView tvForgot, TextView tvLogin,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPassword = ivClearPassword;
    this.ivEye = ivEye;
    this.ivWeChat = ivWeChat;
    this.includedLayout = includedLayout;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setPrivacyViewModel(@Nullable PrivacyViewModel privacyViewModel);

  @Nullable
  public PrivacyViewModel getPrivacyViewModel() {
    return mPrivacyViewModel;
  }

  /**
   * Like the other two setters this is abstract, so setting one view model does not touch the
   * other two fields.
   */
  public abstract void setLoginByPwdViewModel(@Nullable LoginByPwdViewModel loginByPwdViewModel);

  @Nullable
  public LoginByPwdViewModel getLoginByPwdViewModel() {
    return mLoginByPwdViewModel;
  }

  public abstract void setLoginByWeChatViewModel(
      @Nullable LoginByWeChatViewModel loginByWeChatViewModel);

  @Nullable
  public LoginByWeChatViewModel getLoginByWeChatViewModel() {
    return mLoginByWeChatViewModel;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the (inflater, component) path, which passes no parent and attachToRoot false, so the
    // login hierarchy is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.activity_login_pwd; a root from a different
    // layout does not match this type.
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
