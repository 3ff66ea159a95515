/*
 * Binds the order list fragment layout, which exposes no view fields, only a bindable
 * OrderListContentViewModel. Each bind and inflate overload funnels into ViewDataBinding with
 * R.layout.fragment_list_order, using DataBindingUtil's default component when none is passed. The
 * abstract setViewModel is left to a concrete subclass, and getViewModel reads the stored field.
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
import com.belrefen.gkapp.ui.order.list.OrderListContentViewModel;

public abstract class FragmentListOrderBinding extends ViewDataBinding {
    @Bindable
    protected OrderListContentViewModel viewModel;

    /**
     * No views are kept as fields; only the registration slot count is passed on to
     * ViewDataBinding.
     */
    protected FragmentListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentListOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id mapping to this binding class.
        return (FragmentListOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_list_order);
    }

    @NonNull
    public static FragmentListOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentListOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_order, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentListOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, leaving placement of the root to the caller.
        return (FragmentListOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_order, null, false, component);
    }

    /**
     * A concrete subclass stores the model; null is allowed and makes getViewModel return null.
     */
    public abstract void setViewModel(@Nullable OrderListContentViewModel orderListContentViewModel);

    @Nullable
    public OrderListContentViewModel getViewModel() {
        return this.viewModel;
    }
}
