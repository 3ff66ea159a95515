/*
 * Holds direct references to the views of the exam entrance layout and the ExamEntranceViewModel
 * bound to them. Callers get an instance from bindView for an already inflated view, or from
 * inflateView to build R.layout.activity_exam_entrance. Each short overload only fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that does the work.
 * The constructor receives every child view once and keeps it in a final field, so the references
 * stay fixed for the life of the binding. A model is attached through the abstract setViewModel
 * and read back through getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceViewModel;
import com.belrefen.gkapp.widgets.GkVerticalTextView;
import com.lihang.ShadowLayout;

/**
 * Abstract because setViewModel has no body here, so only a concrete subclass that supplies it can
 * be instantiated.
 */
public abstract class ExamEntranceBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final GkVerticalTextView verticalTextFirst;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final GkVerticalTextView verticalTextSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final GkVerticalTextView verticalTextThird;

  @NonNull
  public final GkVerticalTextView verticalTextFourth;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final ImageView iconFourth;

  @Bindable
  protected ExamEntranceViewModel viewModel;

  /**
   * Only _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The rest are stored
   * by position, and several share a type (four TextView, four ImageView, four
   * GkVerticalTextView), so swapping two of them still compiles but points a field at the wrong
   * view.
   */
  protected ExamEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, GkVerticalTextView verticalTextFirst, Guideline guideline,
      ImageView iconFirst, ImageView iconSecond, GkVerticalTextView verticalTextSecond,
      RecyclerView recyclerView, ImageView iconThird, ShadowLayout shadowLayout, Space spacer,
      TextView labelFirst, ConstraintLayout rootLayout, TextView labelSecond,
      GkVerticalTextView verticalTextThird, GkVerticalTextView verticalTextFourth,
      TextView labelThird, ImageView iconFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.verticalTextFirst = verticalTextFirst;
    this.guideline = guideline;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.verticalTextSecond = verticalTextSecond;
    this.recyclerView = recyclerView;
    this.iconThird = iconThird;
    this.shadowLayout = shadowLayout;
    this.spacer = spacer;
    this.labelFirst = labelFirst;
    this.rootLayout = rootLayout;
    this.labelSecond = labelSecond;
    this.verticalTextThird = verticalTextThird;
    this.verticalTextFourth = verticalTextFourth;
    this.labelThird = labelThird;
    this.iconFourth = iconFourth;
  }

  /**
   * No body here; the annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable ExamEntranceViewModel viewModel);

  @Nullable
  public ExamEntranceViewModel getViewModel() {
    // Returns the field as stored, which is null before any model has been assigned.
    return viewModel;
  }

  public static ExamEntranceBinding bindView(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // installed.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamEntranceBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind attaches a binding for R.layout.activity_exam_entrance to the already
    // inflated view; the cast throws if that layout maps to a different binding type.
    return (ExamEntranceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_exam_entrance);
  }

  @NonNull
  public static ExamEntranceBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result is neither attached to a parent nor
    // sized by one.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamEntranceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; a non-null parent supplies
    // layout params even when attachToParent is false.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamEntranceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding in one step; with attachToParent
    // true, the root view is added to parent.
    return (ExamEntranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_entrance, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExamEntranceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout params, and the caller adds it to a hierarchy itself.
    return (ExamEntranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_entrance, null, false, bindingComponent);
  }
}
