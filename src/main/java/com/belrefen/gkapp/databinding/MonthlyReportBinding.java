/*
 * Declares the binding type for the activity_monthly_report layout. It holds the three included
 * sub-bindings and the toolbar as final fields and keeps the @Bindable view model that a subclass
 * sets through setViewModel. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id.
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
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class MonthlyReportBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMonthlyReportBasicInfoBinding headerLayout;
    @NonNull
    public final IncludeMonthlyReportDataSummarizeBinding listLayout;
    @NonNull
    public final MonthlyReportOtherDataBinding footerLayout;
    @NonNull
    public final GkToolBar toolbar;

    @Bindable
    protected MonthlyReportViewModel mViewModel;

    protected MonthlyReportBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMonthlyReportBasicInfoBinding headerLayout, IncludeMonthlyReportDataSummarizeBinding listLayout, MonthlyReportOtherDataBinding footerLayout, GkToolBar toolbar) {
        // Only stores references that the caller has already located in the inflated layout.
        // _localFieldCount is passed on to size the observable slots the superclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MonthlyReportViewModel viewModel);

    @Nullable
    public MonthlyReportViewModel getViewModel() {
        // Null until setViewModel has been given a model.
        return mViewModel;
    }

    @NonNull
    public static MonthlyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component. The root-less path passes a null parent and
        // false, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonthlyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonthlyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is true, the
        // inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_monthly_report, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MonthlyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_monthly_report, null, false, component);
    }

    public static MonthlyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthlyReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of activity_monthly_report. The cast assumes the binding
        // returned for that layout is a MonthlyReportBinding.
        return (MonthlyReportBinding) bind(component, view, R.layout.activity_monthly_report);
    }
}
