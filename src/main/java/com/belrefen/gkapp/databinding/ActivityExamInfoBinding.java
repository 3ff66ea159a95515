/*
 * Binds the exam-info activity layout, exposing its six single-line item rows and toolbar as final
 * fields and holding one bindable ExamInfoViewModel for the layout's expressions. Every static
 * factory ends in ViewDataBinding.inflateInternal or the inherited three-argument bind, always
 * with R.layout.activity_exam_info, so the returned binding's fields already point at the layout's
 * views. The shorter factory forms fill in DataBindingUtil's default component. The view model is
 * supplied afterwards through setViewModel.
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
import com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityExamInfoBinding extends ViewDataBinding {
  @NonNull
  public final GkItemSingleLine itemExamName;

  @NonNull
  public final GkItemSingleLine itemExamDate;

  @NonNull
  public final GkItemSingleLine itemExamPlace;

  @NonNull
  public final GkItemSingleLine itemExamNo;

  @NonNull
  public final GkItemSingleLine itemExamCard;

  @NonNull
  public final GkItemSingleLine itemExamFee;

  @NonNull
  public final GkToolBar toolbar;

  /**
   * Holds the last view model given to the binding; getViewModel returns this field as is, so it
   * reads null until one is assigned.
   */
  @Bindable
  protected ExamInfoViewModel viewModel;

  protected ActivityExamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkItemSingleLine itemExamName, GkItemSingleLine itemExamDate, GkItemSingleLine itemExamPlace,
      GkItemSingleLine itemExamNo, GkItemSingleLine itemExamCard, GkItemSingleLine itemExamFee,
      GkToolBar toolbar) {
    // _localFieldCount is passed through unchanged; the base class uses it to size the slots it
    // keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExamName = itemExamName;
    this.itemExamDate = itemExamDate;
    this.itemExamPlace = itemExamPlace;
    this.itemExamNo = itemExamNo;
    this.itemExamCard = itemExamCard;
    this.itemExamFee = itemExamFee;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ExamInfoViewModel viewModel);

  @Nullable
  public ExamInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ActivityExamInfoBinding.inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamInfoBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityExamInfoBinding.inflate3(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamInfoBinding inflate3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamInfoBinding>inflateInternal(inflater, R.layout.activity_exam_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamInfoBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamInfoBinding>inflateInternal(inflater, R.layout.activity_exam_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_exam_info. The three-argument bind reached through
   * bind2 is the inherited ViewDataBinding method, not this overload.
   */
  public static ActivityExamInfoBinding bind(@NonNull View view) {
    return ActivityExamInfoBinding.bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamInfoBinding bind2(@NonNull View view, @Nullable Object component) {
    return (ActivityExamInfoBinding)bind(component, view, R.layout.activity_exam_info);
  }
}
