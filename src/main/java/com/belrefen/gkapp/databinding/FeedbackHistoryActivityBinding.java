/*
 * Joins the activity_feedback_history layout to a FeedbackHistoryViewModel through Android data
 * binding, and keeps a single toolbar view as a final field. Each bind or inflate overload passes
 * the same layout id to a ViewDataBinding helper and casts the outcome to this class. The view
 * model is kept in a protected @Bindable field, which the getter reads and which is paired with an
 * abstract setter.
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
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class FeedbackHistoryActivityBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackHistoryViewModel viewModel;

  @NonNull
  public final GkToolBar toolBar;

  protected FeedbackHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkToolBar toolBar) {
    // Hands the component, root view and local field count up to ViewDataBinding, then keeps the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  public static FeedbackHistoryActivityBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when no default component was ever set, and that null is
    // passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackHistoryActivityBinding)bind(component, view, R.layout.activity_feedback_history);
  }

  @NonNull
  public static FeedbackHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FeedbackHistoryActivityBinding)inflateInternal(inflater, R.layout.activity_feedback_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the view without a parent and without layout params from a
    // container.
    return (FeedbackHistoryActivityBinding)inflateInternal(inflater, R.layout.activity_feedback_history, null, false, component);
  }

  public abstract void setViewModel(@Nullable FeedbackHistoryViewModel viewModel);

  @Nullable
  public FeedbackHistoryViewModel getViewModel() {
    return this.viewModel;
  }
}
