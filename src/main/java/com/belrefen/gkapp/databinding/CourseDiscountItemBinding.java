/*
 * Ties the item_course_discount layout to a VipCourseDiscountData model through Android data
 * binding. The bind overloads wrap a view that already exists, and the inflate overloads build the
 * view tree first. Every path ends in a ViewDataBinding helper called with the same layout id, and
 * its result is cast to this type. The views handed to the constructor stay reachable as final
 * fields. The model sits in a protected field that the getter reads and that is paired with an
 * abstract setter.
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
import com.belrefen.repository.network.vip.model.VipCourseDiscountData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CourseDiscountItemBinding extends ViewDataBinding {
  @Bindable
  protected VipCourseDiscountData courseDiscount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView firstImage;

  @NonNull
  public final RoundedImageView secondImage;

  @NonNull
  public final RoundedImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Stores each view argument as passed, so the arguments must follow the parameter order. The
   * first three arguments go straight to ViewDataBinding.
   */
  protected CourseDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, RoundedImageView firstImage,
      RoundedImageView secondImage, RoundedImageView thirdImage, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null unless one was set through
   * setDefaultComponent.
   */
  public static CourseDiscountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast would throw ClassCastException if this layout id produced a different binding
    // class.
    return (CourseDiscountItemBinding)bind(component, view, R.layout.item_course_discount);
  }

  @NonNull
  public static CourseDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, a non-null root still
    // supplies the layout params for the inflated root element.
    return (CourseDiscountItemBinding)inflateInternal(inflater, R.layout.item_course_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CourseDiscountItemBinding)inflateInternal(inflater, R.layout.item_course_discount, null, false, component);
  }

  public abstract void setCourseDiscount(@Nullable VipCourseDiscountData courseDiscount);

  @Nullable
  public VipCourseDiscountData getCourseDiscount() {
    return this.courseDiscount;
  }
}
