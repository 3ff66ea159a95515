/*
 * Holds the views of the monthly report data-summary section and links them to a
 * MonthlyReportDataSummaryViewModel. The constructor takes twenty-six views, including a
 * GkPieChart, a GKTimeView, a ConstraintLayout Group, five ImageViews and ten TextViews. It also
 * takes the three base arguments, which it passes unchanged to ViewDataBinding. A caller obtains
 * an instance through an inflate overload, which creates views from
 * include_monthly_report_data_summarize, or through bind for an existing view. The caller then
 * passes the model to setViewModel and reads it back with getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.R;

/**
 * Base binding for include_monthly_report_data_summarize, bound to MonthlyReportDataSummaryViewModel. Only
 * setViewModel is left to the subclass; all view fields are final and set once.
 */
public abstract class IncludeMonthlyReportDataSummarizeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel viewModel;

  /**
   * Views are matched to fields purely by position. Many neighbours share a type, for example
   * textOne to textTen as TextView and the dividers as plain View. So a call that swaps two of
   * them still compiles but wires the wrong views, and any change to this list must keep the
   * argument order and the assignments below in step.
   */
  protected IncludeMonthlyReportDataSummarizeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View sectionDividerTop, com.belrefen.gkapp.widgets.piechart.GkPieChart pieChart, android.view.View sectionDivider, android.view.View itemDivider, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.view.View headerDivider, androidx.constraintlayout.widget.Group dataGroup, android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.ImageView iconThree, android.widget.ImageView iconFour, android.widget.ImageView iconFive, android.view.View dividerLeft, android.view.View dividerRight, com.belrefen.gkapp.widgets.GKTimeView timeView, android.widget.TextView textOne, android.widget.TextView textTwo, android.widget.TextView textThree, android.widget.TextView textFour, android.widget.TextView textFive, android.widget.TextView textSix, android.widget.TextView textSeven, android.widget.TextView textEight, android.widget.TextView textNine, android.widget.TextView textTen, android.view.View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionDividerTop = sectionDividerTop;
    this.pieChart = pieChart;
    this.sectionDivider = sectionDivider;
    this.itemDivider = itemDivider;
    this.contentLayout = contentLayout;
    this.headerDivider = headerDivider;
    this.dataGroup = dataGroup;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.timeView = timeView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.footerDivider = footerDivider;
  }

    /**
     * Nullable parameter, so the signature permits clearing the model as well as setting it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel ViewModel);

    /**
     * Returns the held field as is, so it is null before any model is stored.
     */
    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel getViewModel() {
        return viewModel;
    }

  @androidx.annotation.NonNull
  public final android.view.View sectionDividerTop;
  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.widgets.piechart.GkPieChart pieChart;
  @androidx.annotation.NonNull
  public final android.view.View sectionDivider;
  @androidx.annotation.NonNull
  public final android.view.View itemDivider;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @androidx.annotation.NonNull
  public final android.view.View headerDivider;
  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. A visibility
   * set directly on one of those views can be overridden by the group, so toggling them together
   * belongs on this field.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group dataGroup;
  /**
   * iconOne to iconFive are numbered by position only, and nothing in this class links a number to
   * particular data.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconOne;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconTwo;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconThree;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconFour;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconFive;
  @androidx.annotation.NonNull
  public final android.view.View dividerLeft;
  @androidx.annotation.NonNull
  public final android.view.View dividerRight;
  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.widgets.GKTimeView timeView;
  /**
   * textOne to textTen are numbered like the icons, so check the layout before relying on what a
   * given TextView shows.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView textOne;
  @androidx.annotation.NonNull
  public final android.widget.TextView textTwo;
  @androidx.annotation.NonNull
  public final android.widget.TextView textThree;
  @androidx.annotation.NonNull
  public final android.widget.TextView textFour;
  @androidx.annotation.NonNull
  public final android.widget.TextView textFive;
  @androidx.annotation.NonNull
  public final android.widget.TextView textSix;
  @androidx.annotation.NonNull
  public final android.widget.TextView textSeven;
  @androidx.annotation.NonNull
  public final android.widget.TextView textEight;
  @androidx.annotation.NonNull
  public final android.widget.TextView textNine;
  @androidx.annotation.NonNull
  public final android.widget.TextView textTen;
  @androidx.annotation.NonNull
  public final android.view.View footerDivider;

  /**
   * Chains through the (inflater, Object) overload into inflateInternal with a null root and
   * false, so the inflated section is returned detached.
   */
  @androidx.annotation.NonNull
  public static IncludeMonthlyReportDataSummarizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated view to root; the
   * binding component defaults.
   */
  @androidx.annotation.NonNull
  public static IncludeMonthlyReportDataSummarizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeMonthlyReportDataSummarizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast narrows the base binding created for this layout id to this type.
    return (IncludeMonthlyReportDataSummarizeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_monthly_report_data_summarize, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeMonthlyReportDataSummarizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
    // The parent and the attach flag are fixed to null and false, so this overload never attaches
    // the view.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_monthly_report_data_summarize, null, false, _bindingComponent);
  }

  /**
   * For a view already inflated from this layout; no new views are created, and the component
   * defaults.
   */
  public static IncludeMonthlyReportDataSummarizeBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMonthlyReportDataSummarizeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object _bindingComponent) {
    // The base class's static bind resolves the binding from the view and this layout id.
    return (IncludeMonthlyReportDataSummarizeBinding) bind(_bindingComponent, view, R.layout.include_monthly_report_data_summarize);
  }
}
