/*
 * Base binding for the paper collection list screen that exposes the toolbar from
 * activity_paper_collect_list and a bindable PaperCollectListViewModel. Each inflate and bind
 * overload forwards to a variant that takes a component. That variant passes the layout id to
 * ViewDataBinding, so a concrete subclass is created and then cast here. Callers set the model
 * through setViewModel after inflating.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.collect.PaperCollectListViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityPaperCollectListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final GkToolBar toolBar;

    /**
     * Left null until a subclass's setViewModel stores a value; getViewModel returns whatever was
     * set last, including null.
     */
    @androidx.databinding.Bindable
    protected PaperCollectListViewModel viewModel;

    protected ActivityPaperCollectListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GkToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PaperCollectListViewModel viewModel);

    @androidx.annotation.Nullable
    public PaperCollectListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates to the two-argument form with the default component, which inflates with a null
     * parent and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static ActivityPaperCollectListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityPaperCollectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload that takes a parent ends here; attachToRoot true adds the inflated
     * root to root during inflation.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityPaperCollectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (ActivityPaperCollectListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_paper_collect_list, root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so the root's own layout parameters are dropped until the view is
     * attached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityPaperCollectListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivityPaperCollectListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_paper_collect_list, null, false, component);
    }

    /**
     * Binds an existing view rather than inflating; the view is expected to be the root of
     * activity_paper_collect_list.
     */
    public static ActivityPaperCollectListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaperCollectListBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (ActivityPaperCollectListBinding) bind(component, view,
                R.layout.activity_paper_collect_list);
    }
}
