/*
 * Binds the activity_reset_pwd layout to a ResetPwdViewModel and exposes fourteen views as final
 * fields: three step views, three GkEditText inputs, clear and visibility icons, a toolbar, a
 * GkCountDownText and three text views. The constructor sets each field once from its arguments.
 * The static inflate and bind overloads either supply DataBindingUtil's default component or take
 * one, then pass R.layout.activity_reset_pwd to ViewDataBinding. The view model is stored in the
 * bindable mViewModel field, which getViewModel reads and the abstract setViewModel is declared to
 * write.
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
import com.belrefen.gkapp.ui.login.ResetPwdViewModel;
import com.belrefen.gkapp.widgets.GkCountDownText;
import com.belrefen.gkapp.widgets.GkEditText;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @Bindable
  protected ResetPwdViewModel mViewModel;

  /**
   * viewStep1 to viewStep3 are plain View fields, not a collection, so code that walks the steps
   * must name each one.
   */
  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  @NonNull
  public final GkEditText etPhone;

  @NonNull
  public final GkEditText etCode;

  @NonNull
  public final GkEditText etPassword;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final GkToolBar toolBar;

  /**
   * Typed as GkCountDownText, so starting or resetting its countdown goes through that widget's
   * own methods rather than the plain View API.
   */
  @NonNull
  public final GkCountDownText countDownText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three GkEditText and several ImageView and TextView parameters sit next to each other, so the
   * argument order alone decides which view each field holds, and a swap compiles without error.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewStep1, View viewStep2, View viewStep3, GkEditText etPhone, GkEditText etCode,
      GkEditText etPassword, ImageView ivClearPhone, ImageView ivClearCode, ImageView ivEye,
      GkToolBar toolBar, GkCountDownText countDownText, TextView tvTip, TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivClearPhone = ivClearPhone;
    this.ivClearCode = ivClearCode;
    this.ivEye = ivEye;
    this.toolBar = toolBar;
    this.countDownText = countDownText;
    this.tvTip = tvTip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete subclass defines what happens when a new or null view model is set, and
   * getViewModel just returns the current field.
   */
  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

  @Nullable
  public ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component to the overload that passes a null root
    // and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from R.layout.activity_reset_pwd, the id
    // handed to the base bind.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
