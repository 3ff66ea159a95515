/*
 * Holds the view references for a lesson list row inflated from item_course_list, plus the
 * LessonItem bound to it. Every static factory routes to ViewDataBinding.bind or inflateInternal
 * with that layout id, using the default data binding component unless one is given. Storing the
 * item is left to the concrete subclass's setItem, while getItem reads the field back.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.home.lesson.LessonItem;
import com.belrefen.gkapp.widgets.TagTextView;

public abstract class CourseListItemBinding extends ViewDataBinding {

  /**
   * Stays null until a subclass's setItem stores a value; getItem returns it as is.
   */
  @Bindable
  protected LessonItem item;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields the concrete subclass tracks;
   * the view arguments arrive already located in the inflated layout.
   */
  protected CourseListItemBinding(Object component, View root, int localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TagTextView tagText, View firstDivider,
      View secondDivider, View thirdDivider) {
    super(component, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.tagText = tagText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  public static CourseListItemBinding bindView(@NonNull View view) {
    // Uses the component registered with DataBindingUtil as the default, which is null unless the
    // app set one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning the binding class registered for
    // item_course_list.
    return (CourseListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_course_list);
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseListItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, no attach), so the row's root layout attributes get no
    // parent to resolve against.
    return (CourseListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_list, null, false, component);
  }

  public abstract void setItem(@Nullable LessonItem item);

  @Nullable
  public LessonItem getItem() {
    return item;
  }
}
