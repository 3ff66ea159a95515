/*
 * Holds the view references for an exam point row built from item_exam_point_layout2, together
 * with the ExamPointItem bound to it. The bind and inflate factories all pass that layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is supplied. A concrete
 * subclass implements setItem, and getItem returns the stored value.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.PointRatingBar;

public abstract class ExamPointItemBinding extends ViewDataBinding {

  /**
   * Null until setItem in a concrete subclass assigns it.
   */
  @Bindable
  protected ExamPointItem item;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PointRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * The subclass passes its observable field count and the row's views, which are stored unchanged
   * in the final fields.
   */
  protected ExamPointItemBinding(Object component, View root, int localFieldCount,
      LinearLayout container, View divider, ImageView icon, PointRatingBar ratingBar,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      TextView countText) {
    super(component, root, localFieldCount);
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.ratingBar = ratingBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public static ExamPointItemBinding bindView(@NonNull View view) {
    // Binds an existing view with the default component from DataBindingUtil.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamPointItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for item_exam_point_layout2, cast to this type.
    return (ExamPointItemBinding) ViewDataBinding.bind(component, view, R.layout.item_exam_point_layout2);
  }

  @NonNull
  public static ExamPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if given, supplies layout parameters and is the parent the row joins when attachToRoot
    // is true.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamPointItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamPointItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_point_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamPointItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return (ExamPointItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_point_layout2, null, false, component);
  }

  public abstract void setItem(@Nullable ExamPointItem item);

  @Nullable
  public ExamPointItem getItem() {
    return item;
  }
}
