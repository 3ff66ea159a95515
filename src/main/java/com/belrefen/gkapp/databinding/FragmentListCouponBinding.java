/*
 * Base binding for the fragment list coupon layout. It carries no view references, only a bindable
 * OrderCouponListViewModel. The inflate overloads resolve to inflateInternal with
 * R.layout.fragment_list_coupon, and the bind overloads resolve to the base bind with that id.
 * Missing components are replaced by DataBindingUtil's default. The subclass implements
 * setViewModel and decides how the model reaches the views.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel;

abstract public class FragmentListCouponBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected OrderCouponListViewModel mViewModel;

  /**
   * Without view fields, only the component, root and observable slot count go to the base class.
   */
  protected FragmentListCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderCouponListViewModel viewModel);

  @Nullable
  public OrderCouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root, or whether root only
    // supplies layout params.
    return androidx.databinding.ViewDataBinding.<FragmentListCouponBinding>inflateInternal(inflater, R.layout.fragment_list_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentListCouponBinding>inflateInternal(inflater, R.layout.fragment_list_coupon, null, false, component);
  }

  public static FragmentListCouponBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_list_coupon for the layout id to resolve to this binding.
    return (FragmentListCouponBinding)bind(component, view, R.layout.fragment_list_coupon);
  }
}
