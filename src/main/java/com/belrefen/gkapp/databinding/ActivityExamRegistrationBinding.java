/*
 * Binds the activity_exam_registration layout to an ExamRegistrationViewModel and exposes fifteen
 * of its views as final, non-null fields: text views, a ConstraintLayout Group, a ShadowLayout, a
 * toolbar and an HTML text view. The constructor assigns all of them once, and the static inflate
 * and bind factories are the only shown way to get an instance. Factories without a component
 * argument substitute DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_exam_registration. The view model
 * sits in the bindable mViewModel field, which is read through getViewModel and written through
 * the abstract setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;
import com.lihang.ShadowLayout;

public abstract class ActivityExamRegistrationBinding extends ViewDataBinding {
  @Bindable
  protected ExamRegistrationViewModel mViewModel;

  @NonNull
  public final TextView tvHint;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing group can show or hide several of the widgets below at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as GkHtmlTextView rather than TextView, so code that fills it can use that widget's own
   * API instead of plain setText.
   */
  @NonNull
  public final GkHtmlTextView htmlContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The six label views are separate fields with no array or list over them, so adding a seventh
   * label needs a new field, a new constructor parameter and a new assignment.
   */
  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvLabelThird;

  @NonNull
  public final TextView tvLabelFourth;

  @NonNull
  public final TextView tvLabelFifth;

  @NonNull
  public final TextView tvLabelSixth;

  /**
   * Each view argument is copied to the field of the same name. Thirteen of the parameters share
   * the TextView type, so swapping two of them still compiles but leaves the fields pointing at
   * the wrong views.
   */
  protected ActivityExamRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint, Group group, ShadowLayout shadowLayout,
      GkToolBar toolBar, TextView tvName, TextView tvIdCard, TextView tvPhone,
      GkHtmlTextView htmlContent, TextView tvSubmit, TextView tvLabelFirst, TextView tvLabelSecond,
      TextView tvLabelThird, TextView tvLabelFourth, TextView tvLabelFifth, TextView tvLabelSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.group = group;
    this.shadowLayout = shadowLayout;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvIdCard = tvIdCard;
    this.tvPhone = tvPhone;
    this.htmlContent = htmlContent;
    this.tvSubmit = tvSubmit;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
    this.tvLabelFourth = tvLabelFourth;
    this.tvLabelFifth = tvLabelFifth;
    this.tvLabelSixth = tvLabelSixth;
  }

  /**
   * Declared abstract, so the concrete subclass decides how a new view model is stored and pushed
   * to the views; until a value is assigned, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ExamRegistrationViewModel viewModel);

  @Nullable
  public ExamRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExamRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets LayoutInflater size the root from that
    // parent's layout params without adding it as a child. The caller adds it later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamRegistrationBinding>inflateInternal(inflater, R.layout.activity_exam_registration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExamRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamRegistrationBinding>inflateInternal(inflater, R.layout.activity_exam_registration, null, false, component);
  }

  public static ActivityExamRegistrationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_exam_registration,
    // the id passed to the base bind.
    return (ActivityExamRegistrationBinding)bind(component, view, R.layout.activity_exam_registration);
  }
}
