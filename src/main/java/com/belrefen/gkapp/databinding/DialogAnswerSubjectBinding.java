/*
 * Base binding for the dialog answer subject layout. It exposes the title, content, submit and
 * cancel text views, two plain views and a bindable AnswerSubjectViewModel. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_answer_subject,
 * so the instance returned is whichever binding the data binding library maps to that layout id.
 * The shorter overloads only add DataBindingUtil's default component before delegating. Recording
 * a model and scheduling a rebind are left to the subclass through the abstract setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.AnswerSubjectViewModel;

abstract public class DialogAnswerSubjectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewBottom;

  /**
   * Written only by the subclass's setViewModel. It is null until a model is set, and getViewModel
   * hands it back unchanged.
   */
  @Bindable
  protected AnswerSubjectViewModel mViewModel;

  /**
   * The views are already located by the subclass and are kept in final fields. _localFieldCount
   * tells the base class how many observable slots the subclass may register.
   */
  protected DialogAnswerSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textContent, TextView textSubmit, TextView textCancel,
      View viewDivider, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textContent = textContent;
    this.textSubmit = textSubmit;
    this.textCancel = textCancel;
    this.viewDivider = viewDivider;
    this.viewBottom = viewBottom;
  }

  public abstract void setViewModel(@Nullable AnswerSubjectViewModel viewModel);

  @Nullable
  public AnswerSubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAnswerSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogAnswerSubjectBinding>inflateInternal(inflater, R.layout.dialog_answer_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAnswerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and no parent layout
    // params are applied to it.
    return androidx.databinding.ViewDataBinding.<DialogAnswerSubjectBinding>inflateInternal(inflater, R.layout.dialog_answer_subject, null, false, component);
  }

  public static DialogAnswerSubjectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view must be the root
    // of this layout for the layout id to match.
    return (DialogAnswerSubjectBinding)bind(component, view, R.layout.dialog_answer_subject);
  }
}
