/*
 * Abstract binding for the include_vip_online_class layout. It keeps the recycler, title and
 * "more" views found at inflation, plus a VipViewModel variable that a subclass binds into them.
 * The static factories inflate the layout or wrap an existing view. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;

public abstract class IncludeVipOnlineClassBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleView;

  @NonNull public final TextView moreView;

  /**
   * Written through the subclass's setViewModel and returned by getViewModel. It stays null until
   * first set.
   */
  @Bindable protected VipViewModel viewModel;

  /**
   * _localFieldCount is how many observables the subclass may watch. The view arguments are stored
   * in final fields and never replaced.
   */
  protected IncludeVipOnlineClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView, TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.moreView = moreView;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IncludeVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVipOnlineClassBinding>inflateInternal(inflater, R.layout.include_vip_online_class, null, false, component);
  }

  @NonNull
  public static IncludeVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVipOnlineClassBinding>inflateInternal(inflater, R.layout.include_vip_online_class, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from include_vip_online_class. The result is cast to this type.
   */
  public static IncludeVipOnlineClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVipOnlineClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeVipOnlineClassBinding)bind(component, view, R.layout.include_vip_online_class);
  }
}
