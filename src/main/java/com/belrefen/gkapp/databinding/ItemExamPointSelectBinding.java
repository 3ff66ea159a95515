/*
 * Holds the Android data binding for the item_exam_point_select layout. It exposes one TextView,
 * pointText, and one bindable PointSelectItemViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_exam_point_select, and the bind overloads end
 * in ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.belrefen.gkapp.ui.mine.pointselect.PointSelectItemViewModel;

public abstract class ItemExamPointSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView pointText;
    @Bindable
    protected PointSelectItemViewModel viewModel;

    protected ItemExamPointSelectBinding(Object bindingComponent, View root, int localFieldCount,
            TextView pointText) {
        // localFieldCount is passed to ViewDataBinding as the count of observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.pointText = pointText;
    }

    public abstract void setViewModel(@Nullable PointSelectItemViewModel viewModel);

    @Nullable
    public PointSelectItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemExamPointSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExamPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // If attachToParent is true, the root is added to parent; if it is false, parent gives
        // only layout params.
        return (ItemExamPointSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_point_select, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemExamPointSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Shorthand for a null parent and no attaching, with a chosen component.
        return (ItemExamPointSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_point_select, null, false, bindingComponent);
    }

    public static ItemExamPointSelectBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_exam_point_select layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamPointSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemExamPointSelectBinding)bind(bindingComponent, view, R.layout.item_exam_point_select);
    }
}
