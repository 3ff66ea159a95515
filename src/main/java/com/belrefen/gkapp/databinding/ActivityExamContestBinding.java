/*
 * Gives typed access to the views of the activity_exam_contest layout and holds the
 * ExamContestViewModel they are bound to. A caller gets an instance from one of the inflate
 * overloads, which build a new view tree from the layout, or from bind, which wraps a tree that
 * already exists. Every path reaches ViewDataBinding with R.layout.activity_exam_contest. The
 * caller then hands a model to setViewModel, whose body a concrete subclass supplies, and reads
 * the public view fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class ActivityExamContestBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final GkHtmlTextView htmlTextView;

  /**
   * Stays null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ExamContestViewModel viewModel;

  protected ActivityExamContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, GkToolBar toolBar,
      GkHtmlTextView htmlTextView) {
    // The parent records the binding component, the root view and how many observable fields the
    // subclass tracks before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.htmlTextView = htmlTextView;
  }

  public abstract void setViewModel(@Nullable ExamContestViewModel viewModel);

  @Nullable
  public ExamContestViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityExamContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, which inflates with a null root
    // and attachToRoot false, so the new tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamContestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_contest,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExamContestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_contest,
        null, false, component);
  }

  public static ActivityExamContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_exam_contest.
    return (ActivityExamContestBinding)bind(component, view, R.layout.activity_exam_contest);
  }
}
