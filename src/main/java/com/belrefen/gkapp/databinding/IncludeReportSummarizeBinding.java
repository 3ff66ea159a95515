/*
 * Holds the views of the include_report_summarize layout, which are nine TextViews and their
 * ConstraintLayout container, and it has two bindable inputs: a ReportSummary and a Boolean pass
 * flag. Instances come from static factories that route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass implements setSummary and
 * setPassed and fills the text views from them. The two inputs are stored separately, so either
 * can be set first.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.status.ReportSummary;

public abstract class IncludeReportSummarizeBinding extends ViewDataBinding {

    @NonNull
    public final TextView accuracyText;

    /**
     * The only non-TextView field, and the parent that holds the text views.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setSummary runs. getSummary returns the stored reference as it is.
     */
    @Bindable
    protected ReportSummary mSummary;

    /**
     * Boxed Boolean, so it has three states: null before setPassed is called, then true or false.
     */
    @Bindable
    protected Boolean mPassed;

    /**
     * The parameter order is not the field order: container comes third, after accuracyText and
     * countText. Because most arguments are TextViews, a misordered subclass call compiles but
     * wires text to the wrong field.
     */
    protected IncludeReportSummarizeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView accuracyText, TextView countText,
        ConstraintLayout container, TextView rankText, TextView remarkText, TextView scoreText,
        TextView statusText, TextView subtitleText, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyText = accuracyText;
        this.countText = countText;
        this.container = container;
        this.rankText = rankText;
        this.remarkText = remarkText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete binding, which stores the summary and requests a rebind.
     */
    public abstract void setSummary(@Nullable ReportSummary summary);

    @Nullable
    public ReportSummary getSummary() {
        return mSummary;
    }

    /**
     * Implemented by the concrete binding. Passing null clears the flag back to its unset state.
     */
    public abstract void setPassed(@Nullable Boolean passed);

    @Nullable
    public Boolean getPassed() {
        return mPassed;
    }

    /**
     * Supplies DataBindingUtil's default component. With a non-null root and attachToRoot false,
     * root only provides layout parameters.
     */
    @NonNull
    public static IncludeReportSummarizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeReportSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReportSummarizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeReportSummarizeBinding>inflateInternal(inflater, R.layout.include_report_summarize, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeReportSummarizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the returned view is detached and has no parent-derived layout
        // parameters.
        return ViewDataBinding.<IncludeReportSummarizeBinding>inflateInternal(inflater, R.layout.include_report_summarize, null, false, component);
    }

    /**
     * Wraps an already inflated view. The cast requires that it came from
     * include_report_summarize.
     */
    public static IncludeReportSummarizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeReportSummarizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeReportSummarizeBinding)bind(component, view, R.layout.include_report_summarize);
    }
}
