/*
 * Holds the views of one item_vip_goods entry, including a ShadowLayout container and six text
 * views, together with the VipGoodsData that its expressions display. inflate creates an entry
 * from the layout, and bind attaches to one that already exists; both routes pass the layout id to
 * ViewDataBinding. The views are fixed when the object is built, while the goods data is replaced
 * through setVipGoods, so one binding can show different goods.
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
import com.belrefen.repository.network.vip.model.VipGoodsData;
import com.lihang.ShadowLayout;

public abstract class VipGoodsItemBinding extends ViewDataBinding {
  /**
   * The goods currently shown; it is null before setVipGoods is first called.
   */
  @Bindable
  protected VipGoodsData mVipGoods;

  /**
   * Exposed so code can change the container's appearance directly, outside the bound expressions.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descText;

  /**
   * The six TextView arguments share one type, so their order must match the subclass call
   * exactly; swapping priceText and originalPriceText would compile but show the prices in the
   * wrong views.
   */
  protected VipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView priceText, TextView originalPriceText, TextView nameText,
      TextView countText, TextView tagText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.countText = countText;
    this.tagText = tagText;
    this.descText = descText;
  }

  /**
   * Abstract; the body comes with the concrete instance from inflate or bind.
   */
  public abstract void setVipGoods(@Nullable VipGoodsData vipGoods);

  @Nullable
  public VipGoodsData getVipGoods() {
    return mVipGoods;
  }

  @NonNull
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipGoodsItemBinding>inflateInternal(inflater, R.layout.item_vip_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose layout params come from the layout
    // file only.
    return ViewDataBinding.<VipGoodsItemBinding>inflateInternal(inflater, R.layout.item_vip_goods, null, false, component);
  }

  public static VipGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to VipGoodsItemBinding for the item_vip_goods id.
    return (VipGoodsItemBinding)bind(component, view, R.layout.item_vip_goods);
  }
}
