/*
 * Typed handle on the activity_exam_answer_card layout. It holds the seven views that layout
 * exposes by id and the answer-card view model that the layout's expressions read. Callers get an
 * instance from an inflate or bind factory, and every one of them reaches ViewDataBinding with
 * this layout's resource id. They then hand in the model through setAnswerCardViewModel, which a
 * concrete subclass implements to store the model and update the views.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel;

public abstract class ActivityExamAnswerCardBinding extends ViewDataBinding {
  
  @androidx.annotation.NonNull
  public final View viewTop;
  
  @androidx.annotation.NonNull
  public final View viewBottom;
  
  @androidx.annotation.NonNull
  public final ImageView ivBack;
  
  @androidx.annotation.NonNull
  public final TextView tvTitle;
  
  @androidx.annotation.NonNull
  public final TextView tvCount;
  
  @androidx.annotation.NonNull
  public final TextView tvDone;
  
  @androidx.annotation.NonNull
  public final TextView tvTotal;
  
  /**
   * Returned as is by getAnswerCardViewModel and written through the abstract setter; it is null
   * until a model is set and again after null is passed.
   */
  @androidx.databinding.Bindable
  protected ExamAnswerCardViewModel answerCardViewModel;
  
  /**
   * Each view arrives already found in the inflated tree, and the fields are final, so each one
   * points at the same view for the binding's whole life.
   */
  protected ActivityExamAnswerCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewTop, View viewBottom, ImageView ivBack, TextView tvTitle,
      TextView tvCount, TextView tvDone, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvTotal = tvTotal;
  }
  
  /**
   * Null is accepted, so callers can detach the model when the screen goes away.
   */
  public abstract void setAnswerCardViewModel(
      @androidx.annotation.Nullable ExamAnswerCardViewModel answerCardViewModel);
  
  @androidx.annotation.Nullable
  public ExamAnswerCardViewModel getAnswerCardViewModel() {
    return answerCardViewModel;
  }
  
  /**
   * Inflates with no parent, so the caller must place the returned root, for example with
   * setContentView(binding.getRoot()).
   */
  @androidx.annotation.NonNull
  public static ActivityExamAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToRoot true the layout is added to root at once; with false, root only supplies
   * layout parameters and may be null.
   */
  @androidx.annotation.NonNull
  public static ActivityExamAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityExamAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.activity_exam_answer_card.
    return (ActivityExamAnswerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_answer_card, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityExamAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityExamAnswerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_answer_card, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the cast holds only when the view came from
   * that layout.
   */
  public static ActivityExamAnswerCardBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamAnswerCardBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityExamAnswerCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_exam_answer_card);
  }
}
