/*
 * Exposes titleText from the include_vip_argument layout and carries a VipViewModel for that
 * layout's expressions. The inflate overloads create the view tree, and the bind overloads wrap
 * one that already exists. All of them hand the include_vip_argument id to ViewDataBinding, and
 * the model is set afterwards through setVipViewModel.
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

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  /**
   * The VipViewModel last passed in; it is null until setVipViewModel runs.
   */
  @Bindable
  protected VipViewModel mVipViewModel;

  @NonNull
  public final TextView titleText;

  /**
   * A single view field; other views are reached through getRoot().
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Abstract, so the instance that inflate or bind returns supplies the body.
   */
  public abstract void setVipViewModel(@Nullable VipViewModel vipViewModel);

  @Nullable
  public VipViewModel getVipViewModel() {
    return mVipViewModel;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.include_vip_argument, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.include_vip_argument, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result for the include_vip_argument id.
    return (HeaderBinding)bind(component, view, R.layout.include_vip_argument);
  }
}
