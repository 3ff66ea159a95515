/*
 * Abstract data binding for the test analytics item layout. It holds the divider, an included
 * paper header binding, the title text and the view pager, and it keeps the current
 * TestAnalyticsItemViewModel for a concrete subclass to bind. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.fragment_test_analytics_item. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel;

public abstract class FragmentTestAnalyticsItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final IncludePaperMiddleLayoutBinding headerBinding;

  @androidx.annotation.NonNull
  public final TextView analyticsTitle;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TestAnalyticsItemViewModel mViewModel;

  /**
   * The views arrive already resolved by the caller. _localFieldCount is passed straight to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected FragmentTestAnalyticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, View divider, IncludePaperMiddleLayoutBinding headerBinding,
      TextView analyticsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.divider = divider;
    this.headerBinding = headerBinding;
    this.analyticsTitle = analyticsTitle;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable TestAnalyticsItemViewModel viewModel);

  @androidx.annotation.Nullable
  public TestAnalyticsItemViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static FragmentTestAnalyticsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the root view gets no layout params
    // from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTestAnalyticsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentTestAnalyticsItemBinding>inflateInternal(inflater, R.layout.fragment_test_analytics_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentTestAnalyticsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the inflater use that root's layout params
    // without adding the view to it, as a fragment's onCreateView needs.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTestAnalyticsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentTestAnalyticsItemBinding>inflateInternal(inflater, R.layout.fragment_test_analytics_item, root, attachToRoot, component);
  }

  public static FragmentTestAnalyticsItemBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that is already inflated from this layout, rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestAnalyticsItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding found for this view is a FragmentTestAnalyticsItemBinding.
    return (FragmentTestAnalyticsItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_test_analytics_item);
  }
}
