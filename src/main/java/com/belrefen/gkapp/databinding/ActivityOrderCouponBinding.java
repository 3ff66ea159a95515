/*
 * Gives typed access to the tab strip, toolbar and ViewPager2 of the activity_order_coupon layout
 * and holds an EmptyViewModel as its bound model. Instances come from the inflate overloads, which
 * build a new tree, or from bind on an existing tree. All of them pass
 * R.layout.activity_order_coupon to ViewDataBinding. Callers set the model through setViewModel,
 * which a concrete subclass implements.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.EmptyViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderCouponBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setViewModel stores one, so getViewModel may return null.
   */
  @Bindable
  protected EmptyViewModel viewModel;

  protected ActivityOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, GkToolBar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_coupon,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached and its root layout
    // params are not taken from any container.
    return (ActivityOrderCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_coupon,
        null, false, component);
  }

  public static ActivityOrderCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_order_coupon.
    return (ActivityOrderCouponBinding)bind(component, view, R.layout.activity_order_coupon);
  }
}
