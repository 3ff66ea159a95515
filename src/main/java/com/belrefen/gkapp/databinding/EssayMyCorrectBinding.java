/*
 * Binds an essay-correction view model to a screen with three views: a root ConstraintLayout, an
 * empty-state view and a RecyclerView. Setting the view model, or a change to its loading
 * ObservableBoolean, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the object lock and pushes only the affected values to the views.
 * Every pass with a dirty bit updates the empty view. The adapter is reattached only when the view
 * model changes or everything is invalidated.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;

public class EssayMyCorrectBinding extends com.belrefen.gkapp.databinding.MyEssayCorrectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: loading changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.belrefen.gkapp.widgets.GkEmptyView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public EssayMyCorrectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from the inflated root. There are no included layouts and no
        // id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EssayMyCorrectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable listener slot, used as local field id 0 for the loading
        // flag.
        super(bindingComponent, root, 1
            );
        // Each view's binding tag is cleared once the view has been collected from the bindings
        // array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass shows the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-field bits fold into 0x4. Both
                // masks in executeBindings (0x7 and 0x6) include 0x4, so it refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // An ObservableBoolean reports a set through BR._all, so only that id marks the loading
        // bit. Returning true asks for a rebind; other ids return false and trigger nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while the views update then set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        com.belrefen.gkapp.ui.essay.adapter.EssayCorrectAdapter viewModelAdapter = null;
        com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves listener slot 0 onto the current view model's loading object and drops
                    // any listener on a previous one. With a null view model the slot is
                    // unregistered and loading reads false.
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.belrefen.gkapp.widgets.GkEmptyView.setParams(this.mboundView1, null, viewModelLoadingGet);
        }
        // Example: a loading change alone gives dirtyFlags 0x1. That passes the 0x7 check but not
        // 0x6, so only the empty view is updated and the list adapter stays in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setAdapter(viewModelAdapter);
        }
    }
}
