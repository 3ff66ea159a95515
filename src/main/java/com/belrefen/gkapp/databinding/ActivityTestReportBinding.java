/*
 * Gives typed access to the views of the activity_test_report layout and holds the
 * TestReportViewModel bound to them. Besides plain views, a guideline and a scroll container, it
 * carries three nested bindings, one for each included layout. Instances come from the inflate
 * overloads, which build a new tree, or from bind on an existing tree. Every path reaches
 * ViewDataBinding with R.layout.activity_test_report. A concrete subclass implements setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityTestReportBinding extends ViewDataBinding {

  /**
   * Holds the binding of the included answer-card layout. Its own views are reached through this
   * field.
   */
  @NonNull
  public final IncludeReportAnswerCardBinding reportHeader;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the binding of the included header layout.
   */
  @NonNull
  public final IncludeReportHeaderBinding reportContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeReportSummarizeBinding reportFooter;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  @Bindable
  protected TestReportViewModel viewModel;

  /**
   * The nested include bindings are created by the caller and handed in alongside plain views.
   * This constructor only stores them in parameter order.
   */
  protected ActivityTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeReportAnswerCardBinding reportHeader, View bottomDivider, Guideline guideline,
      IncludeReportHeaderBinding reportContent, NestedScrollView scrollView, View divider,
      IncludeReportSummarizeBinding reportFooter, GkToolBar toolBar, TextView titleText, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportHeader = reportHeader;
    this.bottomDivider = bottomDivider;
    this.guideline = guideline;
    this.reportContent = reportContent;
    this.scrollView = scrollView;
    this.divider = divider;
    this.reportFooter = reportFooter;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
  }

  public abstract void setViewModel(@Nullable TestReportViewModel viewModel);

  @Nullable
  public TestReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, which inflates with a null root
    // and attachToRoot false, so the new tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityTestReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_report,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root layout params are not
    // taken from any container.
    return (ActivityTestReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_report,
        null, false, component);
  }

  public static ActivityTestReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_test_report.
    return (ActivityTestReportBinding)bind(component, view, R.layout.activity_test_report);
  }
}
