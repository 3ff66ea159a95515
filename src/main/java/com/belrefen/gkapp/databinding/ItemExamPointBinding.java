/*
 * Binds the exam-point item layout, exposing its root row, divider, icon, inner container and
 * three text views, and holding an ExamPointItem as its bindable variable. Each factory reaches
 * ViewDataBinding.inflateInternal or the inherited three-argument bind with
 * R.layout.item_exam_point_layout3. The parameterless forms take DataBindingUtil's default
 * component.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;

public abstract class ItemExamPointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Although named viewModel, this holds an ExamPointItem; getViewModel returns it unchanged, null
   * until assigned.
   */
  @Bindable
  protected ExamPointItem viewModel;

  protected ItemExamPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, View divider, ImageView ivIcon, ConstraintLayout clContainer,
      TextView tvTitle, TextView tvContent, TextView tvCount) {
    // The seven views arrive already resolved and are stored as they are passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.clContainer = clContainer;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable ExamPointItem viewModel);

  @Nullable
  public ExamPointItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemExamPointBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller places the root view itself.
    return ItemExamPointBinding.inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamPointBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemExamPointBinding.inflate3(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamPointBinding inflate3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamPointBinding>inflateInternal(inflater, R.layout.item_exam_point_layout3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExamPointBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamPointBinding>inflateInternal(inflater, R.layout.item_exam_point_layout3, null, false, component);
  }

  public static ItemExamPointBinding bind(@NonNull View view) {
    return ItemExamPointBinding.bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamPointBinding bind2(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against item_exam_point_layout3 through the inherited three-argument
    // bind, not this class's one-argument bind.
    return (ItemExamPointBinding)bind(component, view, R.layout.item_exam_point_layout3);
  }
}
