/*
 * Abstract data-binding base for the exam paper screen, holding the view pager, the title child
 * binding and the bindable view model that a concrete subclass fills in. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the activity_exam_paper layout id,
 * and those without a component pass DataBindingUtil's default component.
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
import com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel;
import com.belrefen.gkapp.widgets.NormalSpeedViewPager;

/**
 * Binding base for R.layout.activity_exam_paper. A concrete subclass supplies the views and
 * implements setViewModel.
 */
public abstract class ActivityExamPaperBinding extends ViewDataBinding {
    @NonNull
    public final NormalSpeedViewPager viewPager;
    /**
     * A binding of its own, so the title views are reached through its fields rather than directly
     * from this class.
     */
    @NonNull
    public final ExamPaperTitleBinding toolbarLayout;
    @Bindable
    protected ExamPaperViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivityExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NormalSpeedViewPager viewPager, ExamPaperTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable ExamPaperViewModel viewModel);

    @Nullable
    public ExamPaperViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityExamPaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExamPaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is created.
        return (ActivityExamPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_paper, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExamPaperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated with no parent layout
        // params and returned unattached.
        return (ActivityExamPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_paper, null, false, component);
    }

    public static ActivityExamPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamPaperBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_exam_paper view instead of inflating a new one.
        return (ActivityExamPaperBinding)bind(component, view, R.layout.activity_exam_paper);
    }
}
