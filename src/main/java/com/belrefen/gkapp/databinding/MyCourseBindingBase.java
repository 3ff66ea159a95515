/*
 * Connects the activity_my_course layout to its list, refresh container and toolbar, and holds the
 * MyCourseViewModel that the layout expressions read. inflate builds the screen's view tree, and
 * bind wraps a tree that was already inflated from the same layout. Each overload funnels into
 * ViewDataBinding with R.layout.activity_my_course. The three view fields are fixed at
 * construction, while the model is set later through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.home.MyCourseViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class MyCourseBindingBase extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  protected MyCourseViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a field so screen code can drive refreshing directly, alongside any bound expressions.
   */
  @NonNull
  public final GKLottieRefreshLayout refreshLayout;

  @NonNull
  public final GkToolBar toolBar;

  /**
   * The arguments arrive in field order and are each stored once into final fields.
   */
  protected MyCourseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, GKLottieRefreshLayout refreshLayout, GkToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so the concrete instance from inflate or bind implements it.
   */
  public abstract void setViewModel(@Nullable MyCourseViewModel viewModel);

  @Nullable
  public MyCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyCourseBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCourseBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; the parent and attach flag are passed through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCourseBindingBase>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCourseBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with no parent and attachToRoot false, so the returned root is detached until the
    // caller places it.
    return ViewDataBinding.<MyCourseBindingBase>inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
  }

  public static MyCourseBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCourseBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general type.
    return (MyCourseBindingBase)bind(component, view, R.layout.activity_my_course);
  }
}
