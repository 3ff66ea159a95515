/*
 * Holds the single RecyclerView of the fragment_strengthen_list layout and one bindable
 * StrengthenListViewModel. Instances come only from the static inflate and bind factories. These
 * route through the default component to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and a concrete subclass implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.strengthen.StrengthenListViewModel;

public abstract class FragmentStrengthenListBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes. Its adapter and layout manager must come from the caller
     * or the concrete binding, because nothing here sets them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the concrete setViewModel and returned unchanged by getViewModel. It is null
     * until a view model has been set.
     */
    @Bindable
    protected StrengthenListViewModel mViewModel;

    /**
     * Passes the component, the root and the observable-field count to ViewDataBinding before
     * storing the list view.
     */
    protected FragmentStrengthenListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable StrengthenListViewModel viewModel);

    @Nullable
    public StrengthenListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds DataBindingUtil's default component. With a non-null root and attachToRoot false, root
     * only provides layout parameters.
     */
    @NonNull
    public static FragmentStrengthenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStrengthenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStrengthenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStrengthenListBinding>inflateInternal(inflater, R.layout.fragment_strengthen_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStrengthenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the returned view is detached and gets no
        // parent-derived layout parameters.
        return ViewDataBinding.<FragmentStrengthenListBinding>inflateInternal(inflater, R.layout.fragment_strengthen_list, null, false, component);
    }

    /**
     * Wraps an already inflated view. The cast assumes the view came from
     * fragment_strengthen_list.
     */
    public static FragmentStrengthenListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStrengthenListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStrengthenListBinding)bind(component, view, R.layout.fragment_strengthen_list);
    }
}
