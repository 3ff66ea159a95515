/*
 * Binds the include_exam_paper_title layout to typed view fields and an ExamPaperViewModel.
 * Instances come from binding an existing root view or from inflating the layout, and every
 * overload passes that one layout id to ViewDataBinding. The subclass supplies
 * setExamPaperViewModel, and getExamPaperViewModel only reads the protected field back.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel;

public abstract class ExamPaperTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * Null until the subclass setter stores a model, so the getter can return null on a fresh
   * binding.
   */
  @Bindable
  protected ExamPaperViewModel examPaperViewModel;

  protected ExamPaperTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView backIcon, TextView titleText, ImageView moreIcon,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.moreIcon = moreIcon;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public abstract void setExamPaperViewModel(@Nullable ExamPaperViewModel examPaperViewModel);

  @Nullable
  public ExamPaperViewModel getExamPaperViewModel() {
    return examPaperViewModel;
  }

  public static ExamPaperTitleBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are the ones that take an explicit binding component. The others fill
   * that argument with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ExamPaperTitleBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
    return (ExamPaperTitleBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.include_exam_paper_title);
  }

  @NonNull
  public static ExamPaperTitleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout parameters but the view is
   * not added to it. With true, the view is added to that parent.
   */
  @NonNull
  public static ExamPaperTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamPaperTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ExamPaperTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_exam_paper_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExamPaperTitleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ExamPaperTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_exam_paper_title, null, false, bindingComponent);
  }
}
