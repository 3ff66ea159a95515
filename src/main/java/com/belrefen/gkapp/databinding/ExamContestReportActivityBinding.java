/*
 * Connects the activity_exam_contest_report layout to an ExamContestReportViewModel through
 * Android data binding. All bind and inflate overloads resolve to ViewDataBinding helpers with
 * that one layout id and cast the outcome to this class. The constructor keeps the image and
 * toolbar views in final fields. The view model is held in a protected @Bindable field, which the
 * getter reads and which is paired with an abstract setter.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ExamContestReportActivityBinding extends ViewDataBinding {
  @Bindable
  protected ExamContestReportViewModel viewModel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GkToolBar toolBar;

  protected ExamContestReportActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, GkToolBar toolBar) {
    // ViewDataBinding receives the component, root and local field count before the two views are
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.toolBar = toolBar;
  }

  public static ExamContestReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamContestReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamContestReportActivityBinding)bind(component, view, R.layout.activity_exam_contest_report);
  }

  @NonNull
  public static ExamContestReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and no attach, so the returned root view has no parent until a caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamContestReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamContestReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamContestReportActivityBinding)inflateInternal(inflater, R.layout.activity_exam_contest_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamContestReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes that activity_exam_contest_report maps to this binding type.
    return (ExamContestReportActivityBinding)inflateInternal(inflater, R.layout.activity_exam_contest_report, null, false, component);
  }

  public abstract void setViewModel(@Nullable ExamContestReportViewModel viewModel);

  @Nullable
  public ExamContestReportViewModel getViewModel() {
    return this.viewModel;
  }
}
