/*
 * Binds the activity_vip_strengthen layout to a VipStrengthenViewModel and exposes its TabLayout,
 * toolbar and ViewPager as final fields set once by the constructor. Callers get instances from
 * the static inflate and bind overloads. The overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads, which pass
 * R.layout.activity_vip_strengthen to ViewDataBinding. The view model is kept in the bindable
 * mViewModel field, which is read by getViewModel and written through the abstract setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVipStrengthenBinding extends ViewDataBinding {
  @Bindable
  protected VipStrengthenViewModel mViewModel;

  /**
   * tabLayout and viewPager are independent fields, and nothing in this class links them, so
   * whoever uses the binding must connect tabs to pages, for example with
   * TabLayout.setupWithViewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityVipStrengthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, GkToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so storing the view model and refreshing bound views is left to the concrete
   * subclass; before any assignment getViewModel yields null.
   */
  public abstract void setViewModel(@Nullable VipStrengthenViewModel viewModel);

  @Nullable
  public VipStrengthenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipStrengthenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated hierarchy to root right away; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipStrengthenBinding>inflateInternal(inflater, R.layout.activity_vip_strengthen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipStrengthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipStrengthenBinding>inflateInternal(inflater, R.layout.activity_vip_strengthen, null, false, component);
  }

  public static ActivityVipStrengthenBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipStrengthenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_vip_strengthen, the layout id this
    // call fixes.
    return (ActivityVipStrengthenBinding)bind(component, view, R.layout.activity_vip_strengthen);
  }
}
