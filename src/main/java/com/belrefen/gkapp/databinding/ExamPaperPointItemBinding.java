/*
 * Binds the item_exam_paper_point layout to an ExamPaperPointData value through Android data
 * binding, and exposes its two text views as final fields. The bind overloads attach to a view
 * tree that already exists, and the inflate overloads build one. All of them reach a
 * ViewDataBinding helper with the same layout id and cast the result. The point data lives in a
 * protected field that the getter returns and that is paired with an abstract setter.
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
import com.belrefen.repository.network.exam.model.ExamPaperPointData;

public abstract class ExamPaperPointItemBinding extends ViewDataBinding {
  @Bindable
  protected ExamPaperPointData paperPoint;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected ExamPaperPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static ExamPaperPointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamPaperPointItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the explicit component, which may be null, instead of the default one.
    return (ExamPaperPointItemBinding)bind(component, view, R.layout.item_exam_paper_point);
  }

  @NonNull
  public static ExamPaperPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamPaperPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only shapes the layout params of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamPaperPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ExamPaperPointItemBinding)inflateInternal(inflater, R.layout.item_exam_paper_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamPaperPointItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ExamPaperPointItemBinding)inflateInternal(inflater, R.layout.item_exam_paper_point, null, false, component);
  }

  public abstract void setPaperPoint(@Nullable ExamPaperPointData paperPoint);

  @Nullable
  public ExamPaperPointData getPaperPoint() {
    return this.paperPoint;
  }
}
