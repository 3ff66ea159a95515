/*
 * Binds one item_question_answer item, a title TextView and an answer GkHtmlTextView, to an
 * AnswerOptionViewModel. Instances come from the static bind and inflate methods, which hand the
 * item_question_answer layout id to the data binding library and cast the result. setViewModel is
 * implemented by a concrete subclass, and getViewModel reads back the stored field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class ItemQuestionAnswerBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected AnswerOptionViewModel mViewModel;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * answerText is a GkHtmlTextView while titleText is a plain TextView, so only answerText offers
   * that widget's extra methods without a cast.
   */
  @androidx.annotation.NonNull
  public final GkHtmlTextView answerText;

  protected ItemQuestionAnswerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleText, final GkHtmlTextView answerText) {
    // Stores both views once the base class has the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.answerText = answerText;
  }

  /**
   * The parameter is nullable. getViewModel reports whatever the subclass stored, and null before
   * the first call.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable AnswerOptionViewModel viewModel);

  @androidx.annotation.Nullable
  public AnswerOptionViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemQuestionAnswerBinding bind(@androidx.annotation.NonNull final View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionAnswerBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // view must be the root of an item_question_answer tree, as the result is cast to this type.
    return (ItemQuestionAnswerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_answer);
  }

  @androidx.annotation.NonNull
  public static ItemQuestionAnswerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemQuestionAnswerBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemQuestionAnswerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // When root is non-null and attachToRoot is false, root supplies layout parameters but the
    // view is not added to it.
    return (ItemQuestionAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_question_answer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemQuestionAnswerBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // Passes a null root and false, so nothing is attached and no parent layout parameters apply.
    return (ItemQuestionAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_question_answer, null, false, bindingComponent);
  }
}
