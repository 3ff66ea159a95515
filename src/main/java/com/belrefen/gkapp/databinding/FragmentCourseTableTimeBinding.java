/*
 * Gives typed access to the fragment_course_table_time layout together with the
 * CourseTableTimeViewModel its expressions read. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and the short
 * overloads fill in DataBindingUtil's default component. The view model can only be attached
 * through setViewModel once a binding instance exists, and getViewModel returns whatever that
 * setter left in mViewModel.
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
import com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeViewModel;

public abstract class FragmentCourseTableTimeBinding extends ViewDataBinding {

  @Bindable protected CourseTableTimeViewModel mViewModel;

  protected FragmentCourseTableTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; null is accepted,
   * and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable CourseTableTimeViewModel viewModel);

  @Nullable
  public CourseTableTimeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes through the component overload, which inflates with a null parent and no attach, so
   * root layout params that need a parent are not resolved.
   */
  @NonNull
  public static FragmentCourseTableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseTableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseTableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseTableTimeBinding>inflateInternal(inflater, R.layout.fragment_course_table_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCourseTableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseTableTimeBinding>inflateInternal(inflater, R.layout.fragment_course_table_time, null, false, component);
  }

  /**
   * The view must be the root of a fragment_course_table_time layout, because the result of the
   * generic bind is cast to this type.
   */
  public static FragmentCourseTableTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseTableTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseTableTimeBinding)bind(component, view, R.layout.fragment_course_table_time);
  }
}
