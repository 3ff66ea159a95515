/*
 * Binds the sign-days item layout. The binding exposes no view fields, only a bindable
 * CreditItemViewModel. Callers reach the inflated views through getRoot. The factories inflate or
 * wrap R.layout.item_main_sign_days through inflateInternal and the inherited three-argument bind.
 * The shorter forms use DataBindingUtil's default component.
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
import com.belrefen.gkapp.ui.sign.CreditItemViewModel;

public abstract class ItemMainSignDaysBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field unchanged; it reads null until setViewModel stores a model.
   */
  @Bindable
  protected CreditItemViewModel viewModel;

  /**
   * The constructor takes no views because the binding exposes none; only the local field count
   * reaches the base class.
   */
  protected ItemMainSignDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CreditItemViewModel viewModel);

  @Nullable
  public CreditItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMainSignDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving attachment of the root to the
    // caller.
    return ItemMainSignDaysBinding.inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainSignDaysBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemMainSignDaysBinding.inflate3(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainSignDaysBinding inflate3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainSignDaysBinding>inflateInternal(inflater, R.layout.item_main_sign_days, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainSignDaysBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainSignDaysBinding>inflateInternal(inflater, R.layout.item_main_sign_days, null, false, component);
  }

  public static ItemMainSignDaysBinding bind(@NonNull View view) {
    return ItemMainSignDaysBinding.bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSignDaysBinding bind2(@NonNull View view, @Nullable Object component) {
    // The cast result is the binding the inherited bind builds for item_main_sign_days from the
    // given view.
    return (ItemMainSignDaysBinding)bind(component, view, R.layout.item_main_sign_days);
  }
}
