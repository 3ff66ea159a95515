/*
 * Binds the VIP live include layout, exposing its list and two text views and holding a
 * VipViewModel for the layout's expressions. All static factories resolve to inflateInternal or
 * the inherited three-argument bind with R.layout.include_vip_live. The shorter forms supply
 * DataBindingUtil's default component.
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

public abstract class IncludeVipLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The variable is stored under the name bind but read and written through getViewModel and
   * setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected VipViewModel bind;

  protected IncludeVipLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable VipViewModel bind);

  @Nullable
  public VipViewModel getViewModel() {
    return bind;
  }

  @NonNull
  public static IncludeVipLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return IncludeVipLiveBinding.inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVipLiveBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view to it.
    return IncludeVipLiveBinding.inflate3(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVipLiveBinding inflate3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVipLiveBinding>inflateInternal(inflater, R.layout.include_vip_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeVipLiveBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVipLiveBinding>inflateInternal(inflater, R.layout.include_vip_live, null, false, component);
  }

  public static IncludeVipLiveBinding bind(@NonNull View view) {
    return IncludeVipLiveBinding.bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVipLiveBinding bind2(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's, which builds the binding for
    // include_vip_live. It does not call the one-argument bind above again.
    return (IncludeVipLiveBinding)bind(component, view, R.layout.include_vip_live);
  }
}
