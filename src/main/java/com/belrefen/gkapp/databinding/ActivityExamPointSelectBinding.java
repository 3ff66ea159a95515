/*
 * Holds the Android data binding for the activity_exam_point_select layout. It offers two text
 * views, titleText and subtitleText, and one bindable ExamPointSelectViewModel. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_exam_point_select, and
 * all bind overloads end in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so a normal caller needs only an inflater or a view.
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
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel;

public abstract class ActivityExamPointSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected ExamPointSelectViewModel viewModel;

    protected ActivityExamPointSelectBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText) {
        // Both text views are passed by position. Because they share the TextView type, swapping
        // the two arguments would compile but cross-wire the title and subtitle.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable ExamPointSelectViewModel viewModel);

    @Nullable
    public ExamPointSelectViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityExamPointSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path: the parent is null and attachToParent is false, so the caller
        // must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExamPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the root is added to parent right away; with false, parent
        // only shapes the layout params.
        return (ActivityExamPointSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_point_select, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityExamPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as passing a null parent with attachToParent false, using the given binding
        // component.
        return (ActivityExamPointSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_point_select, null, false, bindingComponent);
    }

    public static ActivityExamPointSelectBinding bind(@NonNull View view) {
        // The view must come from activity_exam_point_select, because that layout id picks the
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamPointSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityExamPointSelectBinding)bind(bindingComponent, view, R.layout.activity_exam_point_select);
    }
}
