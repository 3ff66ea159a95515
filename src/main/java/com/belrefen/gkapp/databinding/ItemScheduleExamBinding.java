/*
 * Binding for the item_schedule_exam layout. It holds a title, two ConstraintLayout groups, two
 * icons, a spacer, score and time texts and a tag view, plus the ScheduleTaskData the layout
 * reads. Every inflate and bind overload resolves to R.layout.item_schedule_exam, and a concrete
 * subclass implements setScheduleTask to push the task's data into these views.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.schedule.model.ScheduleTaskData;

public abstract class ItemScheduleExamBinding extends ViewDataBinding {
  
  @androidx.annotation.NonNull
  public final TextView examTitle;
  
  /**
   * A Group applies its visibility to every view it references, so hiding a referenced view
   * directly can be undone by the group on the next layout.
   */
  @androidx.annotation.NonNull
  public final Group groupTop;
  
  @androidx.annotation.NonNull
  public final Group groupBottom;
  
  @androidx.annotation.NonNull
  public final ImageView ivIcon;
  
  @androidx.annotation.NonNull
  public final ImageView ivArrow;
  
  @androidx.annotation.NonNull
  public final Space spaceDivider;
  
  @androidx.annotation.NonNull
  public final TextView tvScore;
  
  @androidx.annotation.NonNull
  public final TextView tvTime;
  
  @androidx.annotation.NonNull
  public final TagTextView tagView;
  
  /**
   * Null until setScheduleTask runs; getScheduleTask returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected ScheduleTaskData scheduleTask;
  
  /**
   * Views must come in this order; several share a type, for example tvScore and tvTime, so a swap
   * would compile but fill the wrong fields.
   */
  protected ItemScheduleExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView examTitle, Group groupTop, Group groupBottom, ImageView ivIcon, ImageView ivArrow,
      Space spaceDivider, TextView tvScore, TextView tvTime, TagTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examTitle = examTitle;
    this.groupTop = groupTop;
    this.groupBottom = groupBottom;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.spaceDivider = spaceDivider;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tagView = tagView;
  }
  
  /**
   * Null clears the task the layout reads.
   */
  public abstract void setScheduleTask(@androidx.annotation.Nullable ScheduleTaskData scheduleTask);
  
  @androidx.annotation.Nullable
  public ScheduleTaskData getScheduleTask() {
    return scheduleTask;
  }
  
  /**
   * Inflates with no parent; in a list adapter the three-argument overload with the parent and
   * false is the usual call.
   */
  @androidx.annotation.NonNull
  public static ItemScheduleExamBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static ItemScheduleExamBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemScheduleExamBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for
    // item_schedule_exam.
    return (ItemScheduleExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_exam, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemScheduleExamBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemScheduleExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_exam, null, false, component);
  }

  /**
   * Binds a view already inflated from item_schedule_exam, for example a recycled row; other
   * layouts fail the cast.
   */
  public static ItemScheduleExamBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleExamBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemScheduleExamBinding)ViewDataBinding.bind(component, view, R.layout.item_schedule_exam);
  }
}
