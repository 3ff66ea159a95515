/*
 * Binds the include_exam_report_countdown_time layout to two TextViews, minuteText and secondText,
 * and an ExamReportViewModel variable. The static factories either bind a view that is already
 * inflated or inflate the layout. Each factory without a component argument forwards
 * DataBindingUtil's default component to its @Deprecated counterpart, which calls
 * ViewDataBinding.bind or inflateInternal and casts the result. A subclass implements setViewModel
 * and fills the protected field that getViewModel reads.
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
import com.belrefen.gkapp.ui.exam.report.ExamReportViewModel;

public abstract class ExamReportCountdownTimeBinding extends ViewDataBinding {

    @Bindable
    protected ExamReportViewModel viewModel;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView secondText;

    protected ExamReportCountdownTimeBinding(
            Object bindingComponent, View root, int localFieldCount,
            TextView minuteText,
            TextView secondText
    ) {
        // The view references come from the concrete subclass, which finds them in the inflated
        // layout and passes them in after the base class is set up.
        super(bindingComponent, root, localFieldCount);
        this.minuteText = minuteText;
        this.secondText = secondText;
    }

    @Deprecated
    public static ExamReportCountdownTimeBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast succeeds only when the view is the root of include_exam_report_countdown_time,
        // since bind chooses the binding class by that layout id.
        return (ExamReportCountdownTimeBinding) ViewDataBinding.bind(
                bindingComponent, view,
                R.layout.include_exam_report_countdown_time
        );
    }

    public static ExamReportCountdownTimeBinding fromView(@NonNull View view) {
        return ExamReportCountdownTimeBinding.fromViewWithComponent(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ExamReportCountdownTimeBinding fromInflaterAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // root may be null; when it is given and attachToRoot is false, it is used only to build
        // layout params for the returned view.
        return (ExamReportCountdownTimeBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.include_exam_report_countdown_time, root, attachToRoot, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ExamReportCountdownTimeBinding fromInflaterWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a view hierarchy.
        return (ExamReportCountdownTimeBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.include_exam_report_countdown_time, null, false, bindingComponent
        );
    }

    @NonNull
    public static ExamReportCountdownTimeBinding fromInflaterAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return ExamReportCountdownTimeBinding.fromInflaterAttachedWithComponent(
                inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static ExamReportCountdownTimeBinding fromInflater(@NonNull LayoutInflater inflater) {
        // Same as fromInflaterAttached with no parent and no attaching, using the default
        // component.
        return ExamReportCountdownTimeBinding.fromInflaterWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Left to the concrete binding, which stores the model and schedules the rebinding of both
     * text views.
     */
    public abstract void setViewModel(@Nullable ExamReportViewModel viewModel);

    @Nullable
    public ExamReportViewModel getViewModel() {
        return viewModel;
    }
}
