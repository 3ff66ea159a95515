/*
 * Binding for the item_vip_live layout: two rounded images and name, description and price texts,
 * plus the VipLiveData the layout reads. The inflate and bind factories all go through
 * ViewDataBinding with R.layout.item_vip_live, and a concrete subclass implements setVipLive to
 * push the data into the views.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipLiveData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVipLiveBinding extends ViewDataBinding {
  
  /**
   * RoundedImageView is an ImageView subclass from the makeramen library, so normal image loading
   * into it works unchanged.
   */
  @androidx.annotation.NonNull
  public final RoundedImageView imageLeft;
  
  @androidx.annotation.NonNull
  public final RoundedImageView imageRight;
  
  @androidx.annotation.NonNull
  public final TextView tvName;
  
  @androidx.annotation.NonNull
  public final TextView tvDesc;
  
  @androidx.annotation.NonNull
  public final TextView tvPrice;
  
  /**
   * Null until setVipLive runs; getVipLive returns it as stored.
   */
  @androidx.databinding.Bindable
  protected VipLiveData vipLive;
  
  /**
   * imageLeft and imageRight share a type, and tvName, tvDesc and tvPrice do too, so the subclass
   * must keep this order or the wrong views land in the fields without any compile error.
   */
  protected ItemVipLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageLeft, RoundedImageView imageRight, TextView tvName, TextView tvDesc,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }
  
  /**
   * Null is accepted and clears what the layout shows from the data.
   */
  public abstract void setVipLive(@androidx.annotation.Nullable VipLiveData vipLive);
  
  @androidx.annotation.Nullable
  public VipLiveData getVipLive() {
    return vipLive;
  }
  
  /**
   * No parent is used, so the caller must attach getRoot() itself.
   */
  @androidx.annotation.NonNull
  public static ItemVipLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static ItemVipLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemVipLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for item_vip_live.
    return (ItemVipLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_live, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemVipLiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemVipLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_live, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_vip_live; any other layout fails the cast.
   */
  public static ItemVipLiveBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipLiveBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemVipLiveBinding)ViewDataBinding.bind(component, view, R.layout.item_vip_live);
  }
}
