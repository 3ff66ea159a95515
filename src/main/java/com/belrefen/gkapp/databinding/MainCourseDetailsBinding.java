/*
 * Holds the view references for a course detail block inflated from item_main_course_details,
 * including two RecyclerViews for tags and chapters, and the CourseDetailInfo bound to it. Each
 * static factory resolves to ViewDataBinding.bind or inflateInternal with that layout id, falling
 * back to DataBindingUtil's default component. setCourse is abstract and supplied by a concrete
 * subclass; getCourse reads the stored field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.course.CourseDetailInfo;

public abstract class MainCourseDetailsBinding extends ViewDataBinding {

  /**
   * Null until a concrete setCourse stores a value.
   */
  @Bindable
  protected CourseDetailInfo course;

  @NonNull
  public final ImageView coverImage;

  /**
   * tagList and chapterList are plain RecyclerViews here; nothing in this class sets their
   * adapters.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * Twelve views are received in layout order and kept in final fields; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected MainCourseDetailsBinding(Object component, View root, int localFieldCount,
      ImageView coverImage, RecyclerView tagList, RecyclerView chapterList, Space spacer,
      TextView nameText, TextView priceText, TextView dateText, TextView statusText,
      TextView progressText, TextView teacherText, TextView countText, View divider) {
    super(component, root, localFieldCount);
    this.coverImage = coverImage;
    this.tagList = tagList;
    this.chapterList = chapterList;
    this.spacer = spacer;
    this.nameText = nameText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.progressText = progressText;
    this.teacherText = teacherText;
    this.countText = countText;
    this.divider = divider;
  }

  public static MainCourseDetailsBinding bindView(@NonNull View view) {
    // Binds an already inflated view with whatever default component DataBindingUtil holds.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCourseDetailsBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast works because the mapper returns the binding class registered for
    // item_main_course_details.
    return (MainCourseDetailsBinding) ViewDataBinding.bind(component, view, R.layout.item_main_course_details);
  }

  @NonNull
  public static MainCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached inflateWith variant, so the result has no parent.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but the view is not added
    // to it.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainCourseDetailsBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainCourseDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_course_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainCourseDetailsBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the inflated view is returned on its own.
    return (MainCourseDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_course_details, null, false, component);
  }

  public abstract void setCourse(@Nullable CourseDetailInfo course);

  @Nullable
  public CourseDetailInfo getCourse() {
    return course;
  }
}
