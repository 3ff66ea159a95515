/*
 * Wraps the fragment_test_history layout, whose only exposed view is a GKLottieRefreshLayout, and
 * carries a TestHistoryViewModel. bind attaches to an inflated view, and inflate creates one. Both
 * routes pass R.layout.fragment_test_history to ViewDataBinding and cast the result to this type.
 * setViewModel is left to the concrete subclass, while getViewModel returns the stored field.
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
import com.belrefen.gkapp.ui.home.history.test.TestHistoryViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;

public abstract class FragmentTestHistoryBinding extends ViewDataBinding {

    @Bindable
    protected TestHistoryViewModel viewModel;

    @NonNull
    public final GKLottieRefreshLayout refreshLayout;

    /**
     * Stores the refresh layout; localFieldCount tells the superclass how many observables the
     * subclass tracks.
     */
    protected FragmentTestHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , GKLottieRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    /**
     * Expects root to be the top view of a fragment_test_history tree; uses the default component.
     */
    public static FragmentTestHistoryBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestHistoryBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentTestHistoryBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_test_history);
    }

    @NonNull
    public static FragmentTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The common inflate path; root provides layout params and is attached to only when
        // attachToRoot is true.
        return (FragmentTestHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to a null parent with attachToRoot false.
        return (FragmentTestHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_history, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete binding; getViewModel reads the field directly.
     */
    public abstract void setViewModel(@Nullable TestHistoryViewModel viewModel);

    @Nullable
    public TestHistoryViewModel getViewModel() {
        return viewModel;
    }
}
