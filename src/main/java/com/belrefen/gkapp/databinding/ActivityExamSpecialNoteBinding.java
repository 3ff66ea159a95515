/*
 * Exposes the toolbar, title text, HTML text view and spacer of the activity_exam_special_note
 * layout, plus an ExamSpecialNoteViewModel field that the subclass's setter fills. Instances come
 * from inflate, which creates the view tree from the layout, or from bind, which wraps a tree
 * already on screen. In both cases ViewDataBinding picks the concrete subclass. The overloads
 * without a component fill in DataBindingUtil's default and forward to the deprecated versions.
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
import com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class ActivityExamSpecialNoteBinding extends ViewDataBinding {

  @Bindable
  protected ExamSpecialNoteViewModel examSpecialNoteViewModel;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GkHtmlTextView htmlText;

  @NonNull
  public final View spaceView;

  /**
   * Keeps the views passed in by the subclass. _localFieldCount is handed to the superclass so it
   * can size its observer slots.
   */
  protected ActivityExamSpecialNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkToolBar toolBar, TextView titleText, GkHtmlTextView htmlText,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.htmlText = htmlText;
    this.spaceView = spaceView;
  }

  public abstract void setExamSpecialNoteViewModel(
      @Nullable ExamSpecialNoteViewModel examSpecialNoteViewModel);

  /**
   * Returns null until setExamSpecialNoteViewModel has stored a view model.
   */
  @Nullable
  public ExamSpecialNoteViewModel getExamSpecialNoteViewModel() {
    return examSpecialNoteViewModel;
  }

  @NonNull
  public static ActivityExamSpecialNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamSpecialNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned tree stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_special_note, null, false, component);
  }

  @NonNull
  public static ActivityExamSpecialNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamSpecialNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_special_note, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which has to come from activity_exam_special_note for the cast below
   * to hold.
   */
  public static ActivityExamSpecialNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamSpecialNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamSpecialNoteBinding) bind(component, view, R.layout.activity_exam_special_note);
  }
}
