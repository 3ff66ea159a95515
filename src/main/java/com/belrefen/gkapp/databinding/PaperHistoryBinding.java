/*
 * Holds the views of the paper-history screen, R.layout.activity_paper_history: a ViewPager, a
 * GKTabLayout and a GkToolBar, plus an EmptyViewModel slot for layout expressions. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the subclass returned there implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.EmptyViewModel;
import com.belrefen.gkapp.widgets.GKTabLayout;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class PaperHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final GKTabLayout tabLayout;
    @NonNull
    public final GkToolBar toolBar;
    @Bindable
    protected EmptyViewModel mViewModel;

    /**
     * The three views come from the inflated hierarchy and are fixed in final fields.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected PaperHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager viewPager, GKTabLayout tabLayout, GkToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

    @Nullable
    public EmptyViewModel getViewModel() {
        // Returns the current mViewModel, which is null until something stores a view model there.
        return mViewModel;
    }

    @NonNull
    public static PaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PaperHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return (PaperHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_history, null, false, component);
    }

    public static PaperHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaperHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from activity_paper_history and casts the result to
        // this type.
        return (PaperHistoryBinding)bind(component, view, R.layout.activity_paper_history);
    }
}
