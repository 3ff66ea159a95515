/*
 * Binds the dialog_common layout to typed view fields and a CommonDialogViewModel. Callers get an
 * instance by inflating the layout or by binding a root view that is already inflated, and every
 * factory path ends in ViewDataBinding.bind or inflateInternal with that one layout id. The
 * concrete subclass implements setViewModel, which stores into the protected viewModel field that
 * getViewModel reads back.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.CommonDialogViewModel;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final View dialogMask;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final View divider;

  /**
   * Holds the model last passed to setViewModel. It stays null until a subclass setter assigns it,
   * so getViewModel may return null.
   */
  @Bindable
  protected CommonDialogViewModel viewModel;

  /**
   * Receives the views already resolved from the layout and keeps each one in a final field. The
   * first three arguments go straight to ViewDataBinding.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogMask, ConstraintLayout dialogRoot, TextView titleView, TextView contentView,
      TextView leftButton, TextView rightButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMask = dialogMask;
    this.dialogRoot = dialogRoot;
    this.titleView = titleView;
    this.contentView = contentView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CommonDialogViewModel viewModel);

  @Nullable
  public CommonDialogViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds a view inflated from dialog_common elsewhere, using the app-wide default binding
   * component.
   */
  public static DialogCommonBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (DialogCommonBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_common);
  }

  /**
   * Inflates a detached copy: the chain ends in inflateInternal with a null parent and
   * attachToRoot false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogCommonBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, bindingComponent);
  }
}
