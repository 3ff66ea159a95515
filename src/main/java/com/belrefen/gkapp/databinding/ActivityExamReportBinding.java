/*
 * Exposes the views of the activity_exam_report layout as final fields and carries one binding
 * variable, the ExamReportViewModel. The constructor fills the fields once and nothing reassigns
 * them, so views are read from these fields rather than found again by id. An instance comes from
 * inflate, which builds a fresh tree, or from bind, which works on an existing root view. Every
 * overload ends in the ViewDataBinding helpers with the activity_exam_report id, and the model
 * reaches the layout only through the abstract setter.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.report.ExamReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.piechart.GkLineChart;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityExamReportBinding extends ViewDataBinding {
  @NonNull
  public final View topBackground;

  @NonNull
  public final GkLineChart scoreChart;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Guideline only positions the siblings constrained to it and draws nothing, so changing its
   * percent or offset moves every view attached to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  /**
   * summaryPart is a nested binding object rather than a View, so the views inside it are reached
   * through its own fields, for example summaryPart.getRoot() for its top view.
   */
  @NonNull
  public final IncludeReportSummarizeBinding summaryPart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout firstCard;

  @NonNull
  public final ShadowLayout secondCard;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final GkToolBar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView wrongText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelFirstText;

  @NonNull
  public final TextView labelSecondText;

  /**
   * The seven dividers are typed only as View, so only View methods such as setVisibility are
   * available on them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @Bindable
  protected ExamReportViewModel examReportViewModel;

  /**
   * Arguments are matched by position, and many share the TextView or View type. A call that swaps
   * two of them still compiles and silently puts the wrong view in a field, so the argument order
   * must follow this list exactly.
   */
  protected ActivityExamReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topBackground, GkLineChart scoreChart, ConstraintLayout contentLayout,
      Guideline guideline, RoundedImageView avatarImage, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, IncludeReportSummarizeBinding summaryPart, NestedScrollView scrollView,
      ShadowLayout firstCard, ShadowLayout secondCard, View headerDivider, GkToolBar toolbar,
      TextView nameText, TextView scoreText, TextView rankText, TextView timeText,
      TextView accuracyText, TextView totalText, TextView correctText, TextView wrongText,
      TextView skipText, TextView averageText, TextView suggestionText, TextView detailText,
      TextView labelFirstText, TextView labelSecondText, View dividerOne, View dividerTwo,
      View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven) {
    // The base constructor runs first and records the root view that getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBackground = topBackground;
    this.scoreChart = scoreChart;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.summaryPart = summaryPart;
    this.scrollView = scrollView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.headerDivider = headerDivider;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.timeText = timeText;
    this.accuracyText = accuracyText;
    this.totalText = totalText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.skipText = skipText;
    this.averageText = averageText;
    this.suggestionText = suggestionText;
    this.detailText = detailText;
    this.labelFirstText = labelFirstText;
    this.labelSecondText = labelSecondText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }

  /**
   * Abstract, so the instance returned by inflate or bind is a subclass that supplies how the
   * model is stored.
   */
  public abstract void setExamReportViewModel(@Nullable ExamReportViewModel examReportViewModel);

  @Nullable
  public ExamReportViewModel getExamReportViewModel() {
    return examReportViewModel;
  }

  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is not attached; the caller
    // adds it, for example with setContentView.
    return ViewDataBinding.<ActivityExamReportBinding>inflateInternal(inflater, R.layout.activity_exam_report, null, false, component);
  }

  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamReportBinding>inflateInternal(inflater, R.layout.activity_exam_report, root, attachToRoot, component);
  }

  public static ActivityExamReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_exam_report inflation; otherwise the lookup does
    // not yield this type.
    return (ActivityExamReportBinding)bind(component, view, R.layout.activity_exam_report);
  }
}
