/*
 * Gives the user info screen's code direct access to its toolbar and five GkItemSingleLine rows,
 * and holds the UserInfoViewModel bound to R.layout.activity_user_info. bindView attaches to an
 * already inflated view, and inflateView creates the hierarchy. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones that call
 * ViewDataBinding. The row references are final and set once by the constructor.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.userinfo.UserInfoViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class UserInfoBinding extends ViewDataBinding {

  /**
   * The five rows share one type and differ only by their position in the constructor, so that
   * order decides which layout row each field points to.
   */
  @NonNull
  public final GkItemSingleLine itemFirst;

  @NonNull
  public final GkItemSingleLine itemSecond;

  @NonNull
  public final GkItemSingleLine itemThird;

  @NonNull
  public final GkItemSingleLine itemFourth;

  @NonNull
  public final GkItemSingleLine itemFifth;

  @NonNull
  public final GkToolBar toolBar;

  @Bindable
  protected UserInfoViewModel viewModel;

  /**
   * Rows are assigned in argument order, so swapping two GkItemSingleLine arguments compiles but
   * crosses the fields.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkItemSingleLine itemFirst, GkItemSingleLine itemSecond, GkItemSingleLine itemThird,
      GkItemSingleLine itemFourth, GkItemSingleLine itemFifth, GkToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.toolBar = toolBar;
  }

  /**
   * Left abstract, so a subclass stores the model; null is permitted.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    // Returns null until a model has been stored in the field.
    return viewModel;
  }

  public static UserInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes activity_user_info is bound by a UserInfoBinding subtype and throws
    // otherwise.
    return (UserInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_info);
  }

  @NonNull
  public static UserInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; a non-null parent supplies layout params whether or not the root
    // is attached.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the inflated root has no parent and no parent layout params.
    return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }
}
