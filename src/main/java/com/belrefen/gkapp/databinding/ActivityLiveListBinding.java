/*
 * Holds the Android data binding for the activity_live_list layout. It exposes the toolbar and one
 * bindable LiveListViewModel. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_live_list, and each bind overload reaches ViewDataBinding.bind with the same
 * id. The overloads without a component pass DataBindingUtil's default one.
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
import com.belrefen.gkapp.ui.vip.live.LiveListViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityLiveListBinding extends ViewDataBinding {
    @NonNull
    public final GkToolBar toolBar;
    @Bindable
    protected LiveListViewModel viewModel;

    protected ActivityLiveListBinding(Object bindingComponent, View root, int localFieldCount,
            GkToolBar toolBar) {
        // localFieldCount is handed to ViewDataBinding as the number of observable fields to
        // track.
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

    @Nullable
    public LiveListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A true attachToParent adds the root to parent. A false one uses parent only for layout
        // params.
        return (ActivityLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_list, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Shorthand for a null parent and no attaching, with an explicit binding component.
        return (ActivityLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_list, null, false, bindingComponent);
    }

    public static ActivityLiveListBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_live_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLiveListBinding)bind(bindingComponent, view, R.layout.activity_live_list);
    }
}
