/*
 * Gives typed access to the fragment_schedule layout: the views the layout names are exposed as
 * final fields, and a ScheduleViewModel is held for the layout's expressions. A binding comes from
 * one of the inflate overloads, which inflate the layout and then build the binding, or from bind
 * on a view that is already inflated; all of them pass R.layout.fragment_schedule. The view fields
 * are fixed once construction finishes, while the view model can be swapped at any time through
 * setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.ScheduleViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Scroll container for the schedule content; non-null because the constructor always receives a
   * view for every field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * dayList and weekList are separate RecyclerViews, so each one needs its own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView weekList;

  /**
   * topSpace and bottomSpace are Space views, which take up room in the layout but draw nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView scheduleDate;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView classroomText;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * The view arguments are matched to fields by position, not by type, so swapping two TextView
   * arguments still compiles but points the fields at the wrong views. The super call must come
   * first, before any field is assigned.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView countText, ImageView emptyImage, NestedScrollView scrollView,
      ProgressBar progressBar, RecyclerView dayList, RecyclerView weekList, Space topSpace,
      Space bottomSpace, View headerDivider, GkToolBar toolBar, TextView footerText,
      TextView hintText, TextView noteText, TextView priceText, TextView scheduleDate,
      TextView scheduleTime, TextView statusText, TextView subtitleText, TextView tagText,
      TextView teacherName, TextView timeRangeText, TextView titleText, TextView classroomText,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.countText = countText;
    this.emptyImage = emptyImage;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.dayList = dayList;
    this.weekList = weekList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.headerDivider = headerDivider;
    this.toolBar = toolBar;
    this.footerText = footerText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.scheduleDate = scheduleDate;
    this.scheduleTime = scheduleTime;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.teacherName = teacherName;
    this.timeRangeText = timeRangeText;
    this.titleText = titleText;
    this.classroomText = classroomText;
    this.footerDivider = footerDivider;
  }

  /**
   * Abstract; the concrete binding stores the model and schedules the layout's expressions, and
   * null clears the model.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has not been added to any ViewGroup
    // yet; the caller must add it.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_schedule layout.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
