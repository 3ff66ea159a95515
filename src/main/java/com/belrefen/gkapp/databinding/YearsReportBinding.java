/*
 * Declares the binding type for activity_years_report. Three included sub-bindings (header, chart
 * and footer), the divider, guideline, scroll and empty views, the toolbar and two text views are
 * exposed as final fields. The @Bindable YearsReportViewModel is set by a subclass through
 * setViewModel. The static inflate and bindView overloads pick DataBindingUtil's default component
 * when none is given, and all use this layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class YearsReportBinding extends ViewDataBinding {
    @NonNull
    public final IncludeReportAnswerCardBinding headerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final IncludeReportHeaderBinding chartLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final IncludeReportSummarizeBinding footerLayout;
    @NonNull
    public final GkToolBar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView summaryView;

    @Bindable
    protected YearsReportViewModel mViewModel;

    /**
     * Only stores references, which the caller supplies in parameter order from the inflated
     * layout. _localFieldCount is passed to the superclass.
     */
    protected YearsReportBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeReportAnswerCardBinding headerLayout, View divider, Guideline guideline, IncludeReportHeaderBinding chartLayout, NestedScrollView scrollView, View emptyView, IncludeReportSummarizeBinding footerLayout, GkToolBar toolbar, TextView titleView, TextView summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.guideline = guideline;
        this.chartLayout = chartLayout;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }

    public abstract void setViewModel(@Nullable YearsReportViewModel viewModel);

    @Nullable
    public YearsReportViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static YearsReportBinding inflate(@NonNull LayoutInflater inflater) {
        // The root-less overloads inflate detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YearsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YearsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As in LayoutInflater, root supplies layout parameters and becomes the parent when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_years_report, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static YearsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_years_report, null, false, component);
    }

    public static YearsReportBinding bindView(@NonNull View view) {
        // Binds an existing view tree of this layout. The cast assumes the binding found for it is
        // a YearsReportBinding.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearsReportBinding bindView(@NonNull View view, @Nullable Object component) {
        return (YearsReportBinding) bind(component, view, R.layout.activity_years_report);
    }
}
