/*
 * Binds one course-player row, exposing its icons, rounded cover image, text views and divider as
 * final fields and holding a CourseDetailViewModel for the row's expressions. Creation runs
 * through two paths: inflate and inflate2 delegate to inflate4 and inflate3, which inflate
 * R.layout.item_course_player via inflateInternal. bind delegates to bind2, which wraps an
 * existing view of that layout. The view model is set after creation through the abstract
 * setViewModel.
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
import com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCoursePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider;

  /**
   * getViewModel returns this field exactly as last stored, so it is null before any model has
   * been assigned.
   */
  @Bindable
  protected CourseDetailViewModel viewModel;

  protected ItemCoursePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RoundedImageView ivCover, TextView tvTitle,
      TextView tvDuration, TextView tvTeacher, TextView tvStatus, TextView tvProgress,
      TextView tvCount, View divider) {
    // The local field count is handed straight to the base class, which sizes its observed-field
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.tvTeacher = tvTeacher;
    this.tvStatus = tvStatus;
    this.tvProgress = tvProgress;
    this.tvCount = tvCount;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and takes no layout parameters from a
    // container.
    return ItemCoursePlayerBinding.inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursePlayerBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemCoursePlayerBinding.inflate3(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayerBinding inflate3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through to inflateInternal; with attachToRoot
    // true the row is added to root during inflation.
    return ViewDataBinding.<ItemCoursePlayerBinding>inflateInternal(inflater, R.layout.item_course_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayerBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePlayerBinding>inflateInternal(inflater, R.layout.item_course_player, null, false, component);
  }

  public static ItemCoursePlayerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_course_player; no new views are created on this
    // path.
    return ItemCoursePlayerBinding.bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePlayerBinding bind2(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePlayerBinding)bind(component, view, R.layout.item_course_player);
  }
}
