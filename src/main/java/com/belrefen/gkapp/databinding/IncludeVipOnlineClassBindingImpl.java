/*
 * Binds a VIP online-class section to a VipViewModel. An ObservableBoolean from the model controls
 * the title view's visibility, the model's adapter feeds the RecyclerView, and a cached Function0
 * wrapper forwards title-view clicks to onOnlineClassClick. Bits in mDirtyFlags record pending
 * work: 0x1 for the visibility field, 0x2 for a new model and 0x4 for a full refresh. Setters and
 * the field listener set bits and request a rebind, and executeBindings consumes them. A shape
 * background on an inner text view is applied only on full refreshes.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.VipViewModel;

public class IncludeVipOnlineClassBindingImpl extends com.belrefen.gkapp.databinding.IncludeVipOnlineClassBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
                sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tvTitle is placed in slot 4 of the 5-slot bindings array.
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tvTitle, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    // variables
    private VipRefreshAction action;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public IncludeVipOnlineClassBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeVipOnlineClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one listener slot. Slots 2, 1 and 4 go to the base class, while slots 0 and 3 stay
        // here as private fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough because every mask in executeBindings includes it.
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
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the visibility field, the adapter and the click target.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.vip.VipViewModel ViewModel) {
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
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles listener slot 0, the visibility field. Only BR._all marks 0x1 and requests a rebind.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean vmLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so changes made during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel viewModel = this.viewModel;
        com.belrefen.gkapp.ui.vip.VipOnlineClassAdapter vmAdapterAdapter = null;
        boolean vmLoading = false;
        androidx.databinding.ObservableBoolean vmLoadingAndroidxDatabindingObservableFieldConvertInflateVisibilityVmLoadingNull = null;
        com.belrefen.gkapp.databinding.IncludeVipOnlineClassBindingImpl.VipRefreshAction actionActionUnitResultNull = null;

        // Any bit re-reads the visibility field. A null model or field leaves vmLoading false, and
        // that false is what setVisible receives.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        vmLoadingAndroidxDatabindingObservableFieldConvertInflateVisibilityVmLoadingNull = viewModel.getOnlineClassVisible();
                    }
                    // Points slot 0 at the current field, or at null, so later changes arrive as
                    // onFieldChange(0, ...).
                    updateRegistration(0, vmLoadingAndroidxDatabindingObservableFieldConvertInflateVisibilityVmLoadingNull);

                if (vmLoadingAndroidxDatabindingObservableFieldConvertInflateVisibilityVmLoadingNull != null) {
                    // read viewModel.loading.get()
                    vmLoading = vmLoadingAndroidxDatabindingObservableFieldConvertInflateVisibilityVmLoadingNull.get();
                }
            // The adapter and click wrapper are refreshed only for a new model or a full refresh.
            // With a null model both stay null and are applied as null below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {



                        // read viewModel.adapter
                        vmAdapterAdapter = viewModel.getOnlineClassAdapter();

                        // The wrapper is created once and then re-pointed at each new model.
                        if(this.action == null) {
                                this.action = new com.belrefen.gkapp.databinding.IncludeVipOnlineClassBindingImpl.VipRefreshAction();
                        }
                        actionActionUnitResultNull = this.action.setViewModel(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on a full refresh, because the background does not depend on the model.
            DrawableBindingAdapters.setShapeBackground(this.titleText, com.belrefen.gkapp.R.dimen.x4_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FEE9E8, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(vmAdapterAdapter);
            PaperBindingAdapters.setOnClickAction(this.titleView, actionActionUnitResultNull);
        }
        // The visibility is written on any change, because 0x7 includes every bit.
        if ((dirtyFlags & 0x7L) != 0) {

            PaperBindingAdapters.setVisible(this.titleView, vmLoading);
        }
    }
    public static class VipRefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            private VipViewModel value;
        /**
         * Returns null for a null model, so the click setter receives null instead of a wrapper
         * with no model.
         */
        public VipRefreshAction setViewModel(VipViewModel value) {
                    this.value = value;
                    return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onOnlineClassClick();
            return null;
        }
    }
}
