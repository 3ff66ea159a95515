/*
 * Declares typed handles for the views of the activity_course_details layout and a bindable
 * viewModel slot. The logic that moves data into those views lives in a generated subclass. The
 * constructor fills each public final field once from views the subclass has already located, so
 * callers reach widgets directly instead of searching the tree. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_course_details and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.CourseDetailsViewModel;
import com.belrefen.gkapp.widgets.GKCourseButton;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from the static factories or DataBindingUtil, because the constructor is
 * protected; setViewModel and the subclass's executeBindings do the data-to-view work.
 */
public abstract class ActivityCourseDetailsBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.widgets.GKCourseButton courseButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView backImage;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.widgets.GkToolBar toolBar;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView priceText;

  @androidx.annotation.NonNull
  public final android.widget.TextView nameText;

  @androidx.annotation.NonNull
  public final android.widget.TextView timeText;

  @androidx.annotation.NonNull
  public final android.widget.TextView tipText;

  @androidx.annotation.NonNull
  public final android.widget.TextView countText;

  @androidx.annotation.NonNull
  public final android.widget.TextView statusText;

  @androidx.annotation.NonNull
  public final android.view.View dividerTop;

  @androidx.annotation.NonNull
  public final android.view.View dividerMiddle;

  @androidx.annotation.NonNull
  public final android.view.View dividerBottom;

  /**
   * Written only by the subclass's setViewModel and null until a model is set; getViewModel
   * returns it unchanged, so callers must handle null.
   */
  @androidx.databinding.Bindable
  protected CourseDetailsViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in; the view arguments arrive already cast, in the same order as the fields they
   * fill.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, GKCourseButton courseButton, ImageView backImage,
      ViewPager2 viewPager, RecyclerView recyclerView, TabLayout tabLayout, GkToolBar toolBar,
      TextView titleText, TextView priceText, TextView nameText, TextView timeText, TextView tipText,
      TextView countText, TextView statusText, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.courseButton = courseButton;
    this.backImage = backImage;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.countText = countText;
    this.statusText = statusText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; passing null makes every
   * bound value fall back to its default on the next pass.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable CourseDetailsViewModel viewModel);

  @androidx.annotation.Nullable
  public CourseDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not applied until the view is
   * added to a parent.
   */
  @androidx.annotation.NonNull
  public static ActivityCourseDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default binding component; with attachToRoot true the
   * inflated tree is added to root as well.
   */
  @androidx.annotation.NonNull
  public static ActivityCourseDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because data binding creates the generated implementation class for this
    // layout id.
    return (ActivityCourseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCourseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_course_details, using the default
   * component.
   */
  public static ActivityCourseDetailsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCourseDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_course_details);
  }
}
