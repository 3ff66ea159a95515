/*
 * Holds the Android data binding for the include_vip_strengthen layout. It exposes a single
 * TextView, vipStrengthenText, and one bindable VipViewModel. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.include_vip_strengthen, and the bind overloads end
 * in ViewDataBinding.bind. Overloads without a component pass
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
import com.belrefen.gkapp.ui.vip.VipViewModel;

public abstract class IncludeVipStrengthenBinding extends ViewDataBinding {
    @NonNull
    public final TextView vipStrengthenText;
    @Bindable
    protected VipViewModel viewModel;

    protected IncludeVipStrengthenBinding(Object bindingComponent, View root, int localFieldCount,
            TextView vipStrengthenText) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.vipStrengthenText = vipStrengthenText;
    }

    public abstract void setViewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static IncludeVipStrengthenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root is free-standing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVipStrengthenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVipStrengthenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A true attachToParent adds the root to parent; a false one only borrows parent's layout
        // params.
        return (IncludeVipStrengthenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_strengthen, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeVipStrengthenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as a null parent with attachToParent false, using the given component.
        return (IncludeVipStrengthenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_strengthen, null, false, bindingComponent);
    }

    public static IncludeVipStrengthenBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated include_vip_strengthen layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVipStrengthenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeVipStrengthenBinding)bind(bindingComponent, view, R.layout.include_vip_strengthen);
    }
}
