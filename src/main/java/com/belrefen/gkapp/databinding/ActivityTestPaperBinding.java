/*
 * Binding for the activity_test_paper layout: a NormalSpeedViewPager and a bottom bar that comes
 * from an included layout, plus the TestPaperViewModel read by the layout. Every factory resolves
 * to R.layout.activity_test_paper, and a concrete subclass implements the model setter.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;
import com.belrefen.gkapp.widgets.NormalSpeedViewPager;

public abstract class ActivityTestPaperBinding extends ViewDataBinding {
  
  @androidx.annotation.NonNull
  public final NormalSpeedViewPager viewPager;
  
  /**
   * This field is the binding of an included layout, not a plain view, so the bar's own views are
   * reached through its fields and its root through getRoot().
   */
  @androidx.annotation.NonNull
  public final IncludeQuestionTitleBinding bottomBar;
  
  @androidx.databinding.Bindable
  protected TestPaperViewModel testPaperViewModel;
  
  /**
   * The included bar arrives as an already built binding and is stored as given.
   */
  protected ActivityTestPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalSpeedViewPager viewPager, IncludeQuestionTitleBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bottomBar = bottomBar;
  }
  
  /**
   * Null is accepted and clears the model the layout reads.
   */
  public abstract void setTestPaperViewModel(
      @androidx.annotation.Nullable TestPaperViewModel testPaperViewModel);
  
  @androidx.annotation.Nullable
  public TestPaperViewModel getTestPaperViewModel() {
    return testPaperViewModel;
  }
  
  /**
   * No parent is used, so getRoot() must be attached by the caller.
   */
  @androidx.annotation.NonNull
  public static ActivityTestPaperBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static ActivityTestPaperBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityTestPaperBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal returns the binding class registered for
    // activity_test_paper.
    return (ActivityTestPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_paper, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityTestPaperBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityTestPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_paper, null, false, component);
  }

  /**
   * Expects a view inflated from activity_test_paper; any other layout fails the cast.
   */
  public static ActivityTestPaperBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPaperBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityTestPaperBinding)ViewDataBinding.bind(component, view, R.layout.activity_test_paper);
  }
}
