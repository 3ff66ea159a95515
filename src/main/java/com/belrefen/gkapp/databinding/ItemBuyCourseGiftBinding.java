/*
 * Wraps the item_buy_course_gift layout for one gift entry, holding the gift image view, a
 * divider, and the CourseGiftItem that the layout's expressions read. inflate builds a fresh
 * entry, while bind wraps a view that is already inflated. Every path sends
 * R.layout.item_buy_course_gift to ViewDataBinding, and the item arrives later through
 * setGiftItem, so one binding can show different gifts in turn.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.model.CourseGiftItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBuyCourseGiftBinding extends ViewDataBinding {
  /**
   * The gift currently shown; it is null until setGiftItem is first called.
   */
  @Bindable
  protected CourseGiftItem mGiftItem;

  @NonNull
  public final RoundedImageView giftImage;

  /**
   * Exposed as a plain View, so callers can change its visibility, for example to hide it on one
   * entry.
   */
  @NonNull
  public final View divider;

  /**
   * Both views are stored into final fields, and the count of observed fields goes to the
   * superclass unchanged.
   */
  protected ItemBuyCourseGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView giftImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.divider = divider;
  }

  /**
   * Abstract; its implementation comes with the concrete instance from inflate or bind.
   */
  public abstract void setGiftItem(@Nullable CourseGiftItem giftItem);

  @Nullable
  public CourseGiftItem getGiftItem() {
    return mGiftItem;
  }

  @NonNull
  public static ItemBuyCourseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyCourseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyCourseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyCourseGiftBinding>inflateInternal(inflater, R.layout.item_buy_course_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyCourseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemBuyCourseGiftBinding>inflateInternal(inflater, R.layout.item_buy_course_gift, null, false, component);
  }

  public static ItemBuyCourseGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyCourseGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding from the superclass to this type.
    return (ItemBuyCourseGiftBinding)bind(component, view, R.layout.item_buy_course_gift);
  }
}
