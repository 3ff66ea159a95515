/*
 * Holds the toolbar and the two entry text views of the paper-collect screen, and the bindable
 * view model that a subclass binds to them. The constructor passes the root and the observed-field
 * count up to ViewDataBinding and then stores the three views. setViewModel is left to the
 * subclass, and getViewModel returns whatever that subclass stored.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.ui.subject.collect.PaperCollectViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

/**
 * Binding of activity_paper_collect: the toolbar and the favourites and wrong-question entries,
 * fed from PaperCollectViewModel.
 */
public abstract class ActivityPaperCollectBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final GkToolBar toolBar;

    @androidx.annotation.NonNull
    public final TextView collectEntry;

    @androidx.annotation.NonNull
    public final TextView wrongEntry;

    /**
     * Written by the subclass's setViewModel and read on each of its rebinds.
     */
    @androidx.databinding.Bindable
    protected PaperCollectViewModel viewModel;

    protected ActivityPaperCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GkToolBar toolBar, TextView collectEntry, TextView wrongEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.collectEntry = collectEntry;
        this.wrongEntry = wrongEntry;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PaperCollectViewModel viewModel);

    @androidx.annotation.Nullable
    public PaperCollectViewModel getViewModel() {
        return viewModel;
    }
}
