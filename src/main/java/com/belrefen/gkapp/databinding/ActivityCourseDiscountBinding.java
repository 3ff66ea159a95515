/*
 * Holds the Android data binding for the activity_course_discount layout. It exposes the layout's
 * toolbar and one bindable CourseDiscountViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_course_discount, and every bind overload
 * ends in ViewDataBinding.bind with that same layout id. Callers therefore get an instance of a
 * concrete subclass that implements setViewModel. The shorter overloads only add DataBindingUtil's
 * default component.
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
import com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityCourseDiscountBinding extends ViewDataBinding {
    @NonNull
    public final GkToolBar toolBar;
    @Bindable
    protected CourseDiscountViewModel viewModel;

    protected ActivityCourseDiscountBinding(Object bindingComponent, View root, int localFieldCount,
            GkToolBar toolBar) {
        // localFieldCount tells ViewDataBinding how many observable fields of the layout the
        // binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable CourseDiscountViewModel viewModel);

    @Nullable
    public CourseDiscountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityCourseDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the parent is null and attachToParent is
        // false: the returned root is detached and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the inflated root is added to parent; if it is false, parent
        // only supplies layout params. The cast relies on the layout id mapping to this binding
        // class.
        return (ActivityCourseDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_discount, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityCourseDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_discount, null, false, bindingComponent);
    }

    public static ActivityCourseDiscountBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_course_discount layout, because the
        // layout id passed down decides which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDiscountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCourseDiscountBinding)bind(bindingComponent, view, R.layout.activity_course_discount);
    }
}
