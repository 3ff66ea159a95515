/*
 * Binds the VIP ebook include layout: a RecyclerView, a title text and a count text, plus a
 * bindable VipViewModel. Every bind and inflate overload ends in ViewDataBinding with
 * R.layout.include_vip_ebook, and the overloads without a component use DataBindingUtil's default
 * one. The model is set through an abstract setter left to a concrete subclass and read back
 * unchanged by getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;

public abstract class IncludeVipEbookBinding extends ViewDataBinding {
    @Bindable
    protected VipViewModel viewModel;
    /**
     * Stored as passed in; any adapter or layout manager is attached elsewhere.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    /**
     * num sizes ViewDataBinding's observable-registration slots; the three views are stored in
     * argument order.
     */
    protected IncludeVipEbookBinding(final Object component, final View root, final int num,
                                     final RecyclerView recyclerView, final TextView titleText,
                                     final TextView countText) {
        super(component, root, num);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

    public static IncludeVipEbookBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVipEbookBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds because R.layout.include_vip_ebook maps to this binding class.
        return (IncludeVipEbookBinding) ViewDataBinding.bind(component, view, R.layout.include_vip_ebook);
    }

    @NonNull
    public static IncludeVipEbookBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVipEbookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVipEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.include_vip_ebook into container, attaching only when attachToParent
        // is true.
        return (IncludeVipEbookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_ebook, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IncludeVipEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null container and false, so the returned root must be attached by the caller.
        return (IncludeVipEbookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_vip_ebook, null, false, component);
    }

    /**
     * Returns the last model stored by setViewModel, or null if none has been set.
     */
    @Nullable
    public VipViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by a concrete subclass; null is accepted as the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable final VipViewModel viewModel);
}
