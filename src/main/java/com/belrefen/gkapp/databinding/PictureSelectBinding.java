/*
 * Binds a six-view dialog layout to a PictureSelectViewModel. The recycler view gets the view
 * model's adapter, tipView's click calls submit() and textCount's click calls confirm(). Nothing
 * is observed, so rebinds happen only when the view model is set (bit 0x1) or everything is
 * invalidated (bit 0x2). Four of the views are handed to the superclass constructor and two are
 * kept as fields here.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class PictureSelectBinding extends DialogPictureSelecterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_top is located by its id rather than by a binding tag, and lands at index 5 of the
        // bindings array, which mapBindings sizes to 6.
        sViewsWithIds.put(R.id.view_top, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tipView;
    // listeners
    private com.belrefen.gkapp.databinding.PictureSelectBinding.ActionTwoCallback mCallbackTwo;
    private com.belrefen.gkapp.databinding.PictureSelectBinding.ActionOneCallback mCallbackOne;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PictureSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PictureSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The views at indexes 2, 3, 1 and 5 go to the superclass's view
        // fields; index 5 is view_top.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tipView = (android.widget.TextView) bindings[4];
        this.tipView.setTag(null);
        this.listPictures.setTag(null);
        this.textCount.setTag(null);
        // view_top's tag is left untouched because that view was located by id.
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone rebinds the adapter and both click handlers, but not viewDivider's
            // background, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel viewModel = mViewModel;
        com.belrefen.gkapp.ui.essay.adapter.PictureSelectorAdapter viewModelPictureAdapter = null;
        com.belrefen.gkapp.databinding.PictureSelectBinding.ActionTwoCallback viewModelConfirmCallback = null;
        com.belrefen.gkapp.databinding.PictureSelectBinding.ActionOneCallback viewModelSubmitCallback = null;
        // Either 0x1 or 0x2 rebinds the adapter and the clicks; with a null view model the adapter
        // and both callbacks become null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAdapter()
                viewModelPictureAdapter = viewModel.getAdapter();

                if (mCallbackTwo == null) {
                    mCallbackTwo = new com.belrefen.gkapp.databinding.PictureSelectBinding.ActionTwoCallback();
                }
                // One ActionTwoCallback is created lazily and reused; wrap only repoints it at the
                // current view model.
                viewModelConfirmCallback = mCallbackTwo.wrap(viewModel);
                if (mCallbackOne == null) {
                    mCallbackOne = new com.belrefen.gkapp.databinding.PictureSelectBinding.ActionOneCallback();
                }
                viewModelSubmitCallback = mCallbackOne.wrap(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tipView's click goes to submit() and textCount's click goes to confirm().
            BindingAdapters.setOnClick(this.tipView, viewModelSubmitCallback);
            this.listPictures.setAdapter(viewModelPictureAdapter);
            BindingAdapters.setOnClick(this.textCount, viewModelConfirmCallback);
        }
        // Only a full invalidation (0x2) reaches here, because the divider's shape background uses
        // fixed resources and no view-model value. Example: setViewModel leaves 0x1; 0x1 & 0x3 is
        // nonzero, so the block above runs, but 0x1 & 0x2 is zero, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setShapeBackground(this.viewDivider, null, R.dimen.x22_dp, R.dimen.x22_dp, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class ActionOneCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that invoke() calls submit() on; invoke relies on wrap having stored a
         * non-null value.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.submit();
            return null;
        }

        /**
         * Keeps the value even when it is null, but then returns null so setOnClick receives no
         * callback.
         */
        public ActionOneCallback wrap(com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel value) {
            this.viewModel = value;
            if (value == null) {
                 return null;
            }
            return this;
        }
    }
    /**
     * Same pattern as ActionOneCallback, but invoke() calls confirm(); this object is bound to
     * textCount's click.
     */
    public static class ActionTwoCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.confirm();
            return null;
        }

        public ActionTwoCallback wrap(com.belrefen.gkapp.ui.essay.viewmodel.PictureSelectViewModel value) {
            this.viewModel = value;
            if (value == null) {
                 return null;
            }
            return this;
        }
    }
}
