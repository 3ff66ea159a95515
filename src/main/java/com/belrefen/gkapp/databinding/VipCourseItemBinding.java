/*
 * Abstract binding for the item_vip_course layout. It holds nine views as public final fields and
 * the bound OnlineClassData in mCourse, and leaves setCourse to a concrete subclass. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_vip_course, filling in DataBindingUtil's default component where none is passed.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.vip.model.OnlineClassData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VipCourseItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final RoundedImageView coverImage;

  @androidx.annotation.NonNull
  public final RoundedImageView logoImage;

  @androidx.annotation.NonNull
  public final RoundedImageView badgeImage;

  @androidx.annotation.NonNull
  public final ImageView playIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView teacherText;

  @androidx.annotation.NonNull
  public final TagTextView tagText;

  /**
   * getCourse returns this value and setCourse in a subclass writes it, so it is null until the
   * first setCourse call.
   */
  @androidx.databinding.Bindable
  protected OnlineClassData mCourse;

  /**
   * The views are stored exactly in argument order, so a subclass must pass its mapped views in
   * this order and with these types, or fields end up holding the wrong views.
   */
  protected VipCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RoundedImageView coverImage, RoundedImageView logoImage,
      RoundedImageView badgeImage, ImageView playIcon, TextView titleText, TextView priceText,
      TextView teacherText, TagTextView tagText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.teacherText = teacherText;
    this.tagText = tagText;
  }

  public abstract void setCourse(@androidx.annotation.Nullable OnlineClassData course);

  @androidx.annotation.Nullable
  public OnlineClassData getCourse() {
    return mCourse;
  }

  @androidx.annotation.NonNull
  public static VipCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VipCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the new view, and attachToRoot decides whether the
    // inflated root is added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed here, so only item_vip_course is ever inflated through this class.
    return ViewDataBinding.<VipCourseItemBinding>inflateInternal(inflater, R.layout.item_vip_course, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipCourseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<VipCourseItemBinding>inflateInternal(inflater, R.layout.item_vip_course, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static VipCourseItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCourseItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view must come from
    // item_vip_course for the cast to hold.
    return (VipCourseItemBinding)bind(component, view, R.layout.item_vip_course);
  }
}
