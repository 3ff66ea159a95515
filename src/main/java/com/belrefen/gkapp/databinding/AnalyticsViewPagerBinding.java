/*
 * Declares the binding type for the include_analytics_view_pager layout. It holds the layout's
 * answer view, HTML text view and scroll view, the binding of an included layout, and a bindable
 * QuestionItemViewModel. Callers get an instance from an inflate or bind overload. Each overload
 * ends in inflateInternal or the base bind with the same layout resource. A concrete subclass must
 * supply setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.widgets.GkExamAnswerView;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class AnalyticsViewPagerBinding extends ViewDataBinding {

    /**
     * The getter reads this field directly, but writes are left to setViewModel, which a subclass
     * implements.
     */
    @Bindable
    protected QuestionItemViewModel viewModel;
    @NonNull
    public final GkExamAnswerView examAnswerView;
    /**
     * Holds the binding object of an included layout rather than a View, so that layout's views
     * are reached through its own fields.
     */
    @NonNull
    public final IncludeAnalyticsBottomLayoutBinding titleBar;
    @NonNull
    public final GkHtmlTextView htmlText;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register. The view references are stored once and, being final, never change.
     */
    protected AnalyticsViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                        GkExamAnswerView examAnswerView, IncludeAnalyticsBottomLayoutBinding titleBar, GkHtmlTextView htmlText,
                                        NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.examAnswerView = examAnswerView;
        this.titleBar = titleBar;
        this.htmlText = htmlText;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable QuestionItemViewModel viewModel);

    @Nullable
    public QuestionItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AnalyticsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root element's XML layout params and attaches
        // nothing. Callers that need parent-aware params should use the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnalyticsViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnalyticsViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return (AnalyticsViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_analytics_view_pager, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AnalyticsViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AnalyticsViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_analytics_view_pager, null, false, bindingComponent);
    }

    public static AnalyticsViewPagerBinding bind(@NonNull View view) {
        // The view is expected to be the root of include_analytics_view_pager. The default
        // component is supplied so binding adapters resolve the same way they do for inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnalyticsViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AnalyticsViewPagerBinding) bind(bindingComponent, view, R.layout.include_analytics_view_pager);
    }
}
