/*
 * Wires a VipViewModel to a header row: a RecyclerView gets the model's ebook adapter, and a
 * TextView gets a click action plus a visibility taken from an ObservableBoolean on the model.
 * Three dirty bits drive it: 0x1 when that observable changes, 0x2 when a new model is set and 0x4
 * on full invalidation. executeBindings re-reads and re-registers the observable for any of the
 * three bits, but replaces the adapter and click handler only for 0x2 or 0x4. The click handler
 * object is created once and re-pointed at each new model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class VipBinding extends IncludeVipEbookBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first pass that has a model and reused afterwards; withViewModel changes its
     * target in place.
     */
    private ViewModelClickHandler mClickHandler;
    private long mDirtyFlags = -1L;

    public VipBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 the root layout, 1 and 2 the tagged views, 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, which updateRegistration(0, ...) in
        // executeBindings fills.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.vip.VipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks 0x6 and 0x7, so a new model refreshes the adapter and
            // click target as well as the observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other id falls through to false.
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks bit 0x1; returning true lets the base class queue a
        // rebind, while other field ids are ignored.
        if (fieldId == com.belrefen.gkapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading0 = false;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        com.belrefen.gkapp.ui.vip.VipViewModel viewModel = this.viewModel;
        com.belrefen.gkapp.databinding.VipBinding.ViewModelClickHandler viewModelClickHandler = null;
        com.belrefen.gkapp.ui.vip.EbookAdapter viewModelAdapter = null;

        // Example: if only the observable changed, flags are 0x1; 0x1 & 0x7 is nonzero, so
        // visibility is recomputed, while 0x1 & 0x6 is 0, so the adapter and click handler are
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = viewModel.getEbookVisible();
                }
                // Runs even when the observable is null, so a listener left on a previous model's
                // observable is dropped.
                updateRegistration(0, ViewModelLoading);


                // Without a model or observable the local stays false, and false is what
                // setVisible receives.
                if (ViewModelLoading != null) {
                    // read ViewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading0 = ViewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel::onBackClick
                    viewModelClickHandler = (mClickHandler == null) ? (mClickHandler = new ViewModelClickHandler()) : mClickHandler;
                    viewModelClickHandler = viewModelClickHandler.withViewModel(viewModel);
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.getEbookAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives a null adapter when there is no model.
            this.recyclerView.setAdapter(viewModelAdapter);
            CommonBindingAdapters.setOnClick(this.titleText, viewModelClickHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapters.setVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading0);
        }
    }
    /**
     * Adapts a model method to Kotlin's no-argument Function0, which is the form passed to
     * setOnClick above.
     */
    public static class ViewModelClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            // Calls onEbookClick on whichever model withViewModel stored last; Function0's Unit
            // result is returned as null.
            this.viewModel.onEbookClick();
            return null;
        }
        public ViewModelClickHandler withViewModel(com.belrefen.gkapp.ui.vip.VipViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller clear the click action; the instance
            // itself still holds the null reference.
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
