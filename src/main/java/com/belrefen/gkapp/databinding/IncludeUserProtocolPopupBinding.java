/*
 * Gives typed access to the include_user_protocol_popup layout and carries the SplashViewModel it
 * is bound to. The layout holds a popup view, a scroll view, a guideline, and title, content and
 * confirm texts. Instances come from the static bind and inflate methods, which all end in the
 * data binding library with that layout id. setViewModel is left to a concrete subclass, and
 * getViewModel returns what it stored.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.splash.SplashViewModel;

public abstract class IncludeUserProtocolPopupBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected SplashViewModel mViewModel;

  /**
   * Typed as a plain View rather than a layout class, so only View methods apply to it without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final View popupView;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * A ConstraintLayout Guideline only serves as an anchor for positioning other views and draws
   * nothing itself.
   */
  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  /**
   * Assigns the six views in parameter order. The three TextView parameters could be swapped
   * without a compile error, so their order matters.
   */
  protected IncludeUserProtocolPopupBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View popupView, final NestedScrollView scrollView,
      final Guideline guideline, final TextView titleText, final TextView contentText,
      final TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupView = popupView;
    this.scrollView = scrollView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable SplashViewModel viewModel);

  @androidx.annotation.Nullable
  public SplashViewModel getViewModel() {
    // Null before setViewModel runs.
    return mViewModel;
  }

  public static IncludeUserProtocolPopupBinding bind(@androidx.annotation.NonNull final View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserProtocolPopupBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // The cast assumes view is the root of an include_user_protocol_popup tree.
    return (IncludeUserProtocolPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_user_protocol_popup);
  }

  @androidx.annotation.NonNull
  public static IncludeUserProtocolPopupBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludeUserProtocolPopupBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeUserProtocolPopupBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // root may be null, in which case it is neither a parent nor a source of layout parameters for
    // the inflated top view.
    return (IncludeUserProtocolPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_protocol_popup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeUserProtocolPopupBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // Same as calling the four-argument form with a null root and attachToRoot false.
    return (IncludeUserProtocolPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_protocol_popup, null, false, bindingComponent);
  }
}
