/*
 * Binds the include_question_pause_time layout, two text views for a pause time and its hint, to a
 * TestPaperViewModel. The subclass implements setTestPaperViewModel, and the getter returns
 * whatever it stored, or null before any set. Instances come from binding an existing root or
 * inflating the layout, and every overload hands R.layout.include_question_pause_time to
 * ViewDataBinding.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;

public abstract class QuestionPauseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView pauseTimeText;

  @NonNull
  public final TextView pauseHintText;

  /**
   * Null until set, so code that reads it through the getter must handle a binding that has no
   * model yet.
   */
  @Bindable
  protected TestPaperViewModel testPaperViewModel;

  /**
   * The base class records the component, the root and the observed-field count first; the two
   * resolved text views are then stored unchanged.
   */
  protected QuestionPauseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pauseTimeText, TextView pauseHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pauseTimeText = pauseTimeText;
    this.pauseHintText = pauseHintText;
  }

  public abstract void setTestPaperViewModel(@Nullable TestPaperViewModel testPaperViewModel);

  @Nullable
  public TestPaperViewModel getTestPaperViewModel() {
    return testPaperViewModel;
  }

  public static QuestionPauseTimeBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. Both bindView paths cast the
   * ViewDataBinding result to this type.
   */
  @Deprecated
  public static QuestionPauseTimeBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (QuestionPauseTimeBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.include_question_pause_time);
  }

  @NonNull
  public static QuestionPauseTimeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component. Passing a parent with attachToRoot false gives the view
   * that parent's layout parameters without adding it.
   */
  @NonNull
  public static QuestionPauseTimeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionPauseTimeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (QuestionPauseTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_question_pause_time, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuestionPauseTimeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (QuestionPauseTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_question_pause_time, null, false, bindingComponent);
  }
}
