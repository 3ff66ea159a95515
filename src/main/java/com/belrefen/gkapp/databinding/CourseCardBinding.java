/*
 * Holds the views of the item_schedule_course layout for one course card, along with the
 * ScheduleTaskData that its expressions display. inflate builds a new card from that layout, and
 * bind attaches to a card view that already exists; both paths pass the same layout id to
 * ViewDataBinding. Fourteen view fields are fixed at construction, while the task can be replaced
 * through setScheduleTask so the same views show different data.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.schedule.model.ScheduleTaskData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class CourseCardBinding extends ViewDataBinding {
  /**
   * The task the card currently shows; it is null before setScheduleTask is first called.
   */
  @Bindable
  protected ScheduleTaskData mScheduleTask;

  @NonNull
  public final TextView titleText;

  /**
   * The three Group fields are ConstraintLayout groups, so a visibility change on one applies to
   * every view it references at once.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final Group scheduleGroup;

  @NonNull
  public final QMUIRadiusImageView coverImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final View divider;

  /**
   * The arguments must stay in the same order as the subclass passes them. Swapping two views of
   * the same type, such as timeText and dateText, would still compile but would put text in the
   * wrong view.
   */
  protected CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Group priceGroup, Group discountGroup, Group scheduleGroup,
      QMUIRadiusImageView coverImage, ImageView statusImage, ImageView liveImage,
      ImageView playImage, TextView teacherText, TextView timeText, TextView progressText,
      TextView dateText, TagTextView tagText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceGroup = priceGroup;
    this.discountGroup = discountGroup;
    this.scheduleGroup = scheduleGroup;
    this.coverImage = coverImage;
    this.statusImage = statusImage;
    this.liveImage = liveImage;
    this.playImage = playImage;
    this.teacherText = teacherText;
    this.timeText = timeText;
    this.progressText = progressText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.divider = divider;
  }

  /**
   * Abstract; the instance returned by inflate or bind provides the implementation.
   */
  public abstract void setScheduleTask(@Nullable ScheduleTaskData scheduleTask);

  @Nullable
  public ScheduleTaskData getScheduleTask() {
    return mScheduleTask;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then the overload below inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears in both inflateInternal calls and in bind, so all three must name the
    // same layout or the cast result will not match the views.
    return ViewDataBinding.<CourseCardBinding>inflateInternal(inflater, R.layout.item_schedule_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseCardBinding>inflateInternal(inflater, R.layout.item_schedule_course, null, false, component);
  }

  public static CourseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the superclass; the view passed in should be the
    // root of an item_schedule_course tree.
    return (CourseCardBinding)bind(component, view, R.layout.item_schedule_course);
  }

}
