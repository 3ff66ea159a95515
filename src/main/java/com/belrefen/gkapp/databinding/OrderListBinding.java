/*
 * Holds the order list screen's TabLayout, GkToolBar and ViewPager2, plus a slot for an
 * EmptyViewModel, so screen code can reach these views without looking them up by id. bindView
 * wraps an already inflated view, and inflateView builds R.layout.activity_order_list. Each
 * overload without a component argument forwards with DataBindingUtil's default component.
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

public abstract class OrderListBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as EmptyViewModel; stays null until a value is assigned.
   */
  @Bindable
  protected EmptyViewModel viewModel;

  /**
   * Each of the three views has a distinct type, so the compiler catches a misplaced argument
   * here.
   */
  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, GkToolBar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so OrderListBinding cannot be created directly; a subclass decides how the model is
   * stored.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  public static OrderListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds the existing view tree; the cast assumes activity_order_list resolves to this binding
    // type.
    return (OrderListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_list);
  }

  @NonNull
  public static OrderListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the layout parameters for the inflated root.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (OrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root is returned detached.
    return (OrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, null, false, bindingComponent);
  }
}
