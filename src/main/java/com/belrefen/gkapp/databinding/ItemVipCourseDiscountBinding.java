/*
 * Binds one item_vip_course_discount item to a VipCourseDiscountData value, with no view model. It
 * exposes eleven views: a price barrier, the root layout, three rounded images, a shadow layout
 * and five text views. setDiscountData is implemented by a concrete subclass and getDiscountData
 * returns the stored field. Instances come from the static bind and inflate methods, which pass
 * the item_vip_course_discount layout id to the data binding library and cast the result.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipCourseDiscountData;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVipCourseDiscountBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The bound data object itself; null until setDiscountData stores a value.
   */
  @androidx.databinding.Bindable
  protected VipCourseDiscountData mDiscountData;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing;
   * it is held here like any other view.
   */
  @androidx.annotation.NonNull
  public final Barrier priceBarrier;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * coverImage, logoImage and badgeImage are all RoundedImageView, so they are interchangeable by
   * type and only the field names tell them apart.
   */
  @androidx.annotation.NonNull
  public final RoundedImageView coverImage;

  @androidx.annotation.NonNull
  public final RoundedImageView logoImage;

  @androidx.annotation.NonNull
  public final RoundedImageView badgeImage;

  @androidx.annotation.NonNull
  public final ShadowLayout shadowLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView originalPriceText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView descText;

  /**
   * Eleven views arrive in a fixed order. The three image parameters and the five TextView
   * parameters share types, so a swapped pair would compile and bind the wrong view.
   */
  protected ItemVipCourseDiscountBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Barrier priceBarrier, final ConstraintLayout rootLayout,
      final RoundedImageView coverImage, final RoundedImageView logoImage,
      final RoundedImageView badgeImage, final ShadowLayout shadowLayout,
      final TextView titleText, final TextView priceText, final TextView originalPriceText,
      final TextView tagText, final TextView descText) {
    // Base class setup comes first, as Java requires, before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceBarrier = priceBarrier;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.tagText = tagText;
    this.descText = descText;
  }

  /**
   * Accepts null. What is stored and when the views refresh is left to the implementing subclass.
   */
  public abstract void setDiscountData(@androidx.annotation.Nullable VipCourseDiscountData discountData);

  @androidx.annotation.Nullable
  public VipCourseDiscountData getDiscountData() {
    return mDiscountData;
  }

  public static ItemVipCourseDiscountBinding bind(@androidx.annotation.NonNull final View view) {
    // Default-component shortcut for an existing view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCourseDiscountBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // The cast requires view to be the root of an item_vip_course_discount tree.
    return (ItemVipCourseDiscountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vip_course_discount);
  }

  @androidx.annotation.NonNull
  public static ItemVipCourseDiscountBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // No parent, no attachment, default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemVipCourseDiscountBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemVipCourseDiscountBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // With root given and attachToRoot false, root supplies the top view's layout parameters
    // without adding it.
    return (ItemVipCourseDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_course_discount, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemVipCourseDiscountBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // A null parent leaves the top view detached and without parent layout parameters.
    return (ItemVipCourseDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_course_discount, null, false, bindingComponent);
  }
}
