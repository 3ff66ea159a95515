/*
 * Declares the abstract data-binding class for the item_vip_online_class layout. It exposes nine
 * views and one bindable OnlineClassData whose setter is left to a concrete subclass. The views
 * include a ConstraintLayout barrier and container, three RoundedImageViews, a ShadowLayout and a
 * TagTextView. Static inflate overloads create the layout detached or under a parent, and bind
 * overloads wrap an existing view; the overloads without a component supply DataBindingUtil's
 * default and forward to the deprecated ones.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.vip.model.OnlineClassData;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVipOnlineClassBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which positions itself at the outermost edge of the views it
   * references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView titleText;

  /**
   * The bound class entry returned by getData, which is null until it is set.
   */
  @Bindable
  protected OnlineClassData mData;

  /**
   * The arguments follow barrier, container, coverImage, logoImage, avatarImage, shadow,
   * titleText, subtitleText and tagView, so subtitleText and tagView come after titleText.
   */
  protected ItemVipOnlineClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, RoundedImageView coverImage,
      RoundedImageView logoImage, RoundedImageView avatarImage, ShadowLayout shadow,
      TextView titleText, TextView subtitleText, TagTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.shadow = shadow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagView = tagView;
  }

  public abstract void setData(@Nullable OnlineClassData data);

  @Nullable
  public OnlineClassData getData() {
    return mData;
  }

  @NonNull
  public static ItemVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemVipOnlineClassBinding>inflateInternal(inflater, R.layout.item_vip_online_class, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null parent supplies the layout params; attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.<ItemVipOnlineClassBinding>inflateInternal(inflater, R.layout.item_vip_online_class, parent, attachToParent, bindingComponent);
  }

  public static ItemVipOnlineClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipOnlineClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_vip_online_class and casts the result to this type.
    return (ItemVipOnlineClassBinding)bind(bindingComponent, view, R.layout.item_vip_online_class);
  }
}
