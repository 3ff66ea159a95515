/*
 * Keeps references to the help and feedback screen's views, including two RecyclerViews, a
 * GDUITabSegment and a GkToolBar, together with the FeedbackViewModel that drives them. Instances
 * come from bindView on an existing view, or from inflateView on R.layout.activity_help_feedback.
 * The short overloads only add DataBindingUtil's default component before forwarding. Views are
 * fixed in final fields at construction, while the model is set through the abstract setViewModel
 * and read through getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gdwidget.tab.GDUITabSegment;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class FeedbackBinding extends ViewDataBinding {

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GDUITabSegment tabSegment;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final RecyclerView recyclerBottom;

  @Bindable
  protected FeedbackViewModel viewModel;

  /**
   * Arguments after _localFieldCount are assigned by position. recyclerTop and recyclerBottom
   * share a type, as do the two dividers and the four labels, so swapping any of them compiles but
   * wires the wrong view.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, RecyclerView recyclerTop, Guideline guideline,
      GDUITabSegment tabSegment, GkToolBar toolBar, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView labelFourth, RecyclerView recyclerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.recyclerTop = recyclerTop;
    this.guideline = guideline;
    this.tabSegment = tabSegment;
    this.toolBar = toolBar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.recyclerBottom = recyclerBottom;
  }

  /**
   * No body here, so FeedbackBinding itself cannot be instantiated; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    // Returns whatever the field holds, null if nothing has been stored yet.
    return viewModel;
  }

  public static FeedbackBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.activity_help_feedback mapping to a FeedbackBinding subtype and
    // throws otherwise.
    return (FeedbackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_help_feedback);
  }

  @NonNull
  public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; passing attachToParent true adds the inflated root to
    // parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_feedback, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_feedback, null, false, bindingComponent);
  }
}
