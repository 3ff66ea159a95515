/*
 * Holds the goods RecyclerView and two text views of the VIP goods section included from
 * include_vip_goods, with a bindable VipOpenViewModel. The bind and inflate factories resolve to
 * ViewDataBinding with that layout id and DataBindingUtil's default component when none is given.
 * setViewModel is implemented by a concrete subclass, and getViewModel reads the stored field.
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
import com.belrefen.gkapp.ui.vip.open.VipOpenViewModel;

public abstract class VipGoodsBinding extends ViewDataBinding {

  /**
   * Null until the concrete setViewModel stores a view model.
   */
  @Bindable
  protected VipOpenViewModel viewModel;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The three views and localFieldCount come from the subclass and are stored or passed up
   * unchanged.
   */
  protected VipGoodsBinding(Object component, View root, int localFieldCount,
      RecyclerView goodsList, TextView firstText, TextView secondText) {
    super(component, root, localFieldCount);
    this.goodsList = goodsList;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static VipGoodsBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipGoodsBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for include_vip_goods and casts it to this type.
    return (VipGoodsBinding) ViewDataBinding.bind(component, view, R.layout.include_vip_goods);
  }

  @NonNull
  public static VipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the view is added to it.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGoodsBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (VipGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipGoodsBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment.
    return (VipGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_goods, null, false, component);
  }

  public abstract void setViewModel(@Nullable VipOpenViewModel viewModel);

  @Nullable
  public VipOpenViewModel getViewModel() {
    return viewModel;
  }
}
