/*
 * Declares the binding for the activity_calendar layout: nine view references fixed at
 * construction, a bindable CalendarViewModel slot whose setter a concrete subclass supplies, and
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in ViewDataBinding.bind. The default component is filled
 * in when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gdwidget.calendarview.CalendarLayout;
import com.belrefen.gdwidget.calendarview.CalendarView;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.calendar.CalendarLinearLayout;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CalendarLinearLayout calendarLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Protected so the concrete subclass can store the model from setViewModel; the getter below
   * only reads it back and may return null.
   */
  @Bindable
  protected CalendarViewModel viewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observable-listener slots from it.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView imageView,
      CalendarLinearLayout calendarLinear, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, GkToolBar toolBar, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imageView = imageView;
    this.calendarLinear = calendarLinear;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolBar = toolBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Nullable
  public CalendarViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Deprecated
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this binding to activity_calendar; parent and attachToParent are handed
    // to the inflater unchanged.
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent and no attaching, so the caller must
    // place the returned root itself, e.g. with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  @Deprecated
  public static CalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_calendar; bind looks up or creates the
    // binding for that layout id.
    return (CalendarBinding)bind(component, view, R.layout.activity_calendar);
  }

  public static CalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
