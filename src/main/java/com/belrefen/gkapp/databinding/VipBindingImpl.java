/*
 * Binds a VipViewModel to a layout holding a ConstraintLayout root, a RecyclerView and three
 * TextViews. Each change is recorded as a bit in dirtyFlags under a lock: 0x1 when the view
 * model's pending ObservableBoolean changes, 0x2 when a view model is set, and 0x4 on full
 * invalidation. setViewModel and invalidateAll mark their bits and request a rebind, while
 * onPendingChanged marks 0x1 and returns true. executeBindings then takes and clears the flags and
 * updates only the views whose inputs are covered by the set bits.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.VipLiveAdapter;
import com.belrefen.gkapp.ui.vip.VipViewModel;

public class VipBindingImpl extends IncludeVipLiveBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tvTitle, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvTip;
    // listeners
    private ViewModelCallback viewModelCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public VipBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared, and setRootTag
        // then ties the root view back to this binding.
        this.rootLayout.setTag(null);
        this.tvTip = (TextView) bindings[3];
        this.tvTip.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because every mask in executeBindings (0x4,
                // 0x6, 0x7) includes that bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VipViewModel ViewModel) {
        this.bind = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, matching the field count of 1 passed to the
        // superclass and the updateRegistration(0, ...) call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPendingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPendingChanged(ObservableBoolean BindPending, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == BR._all) {
            // Only a whole-object change marks 0x1. Any other field id leaves the flags untouched
            // and returns false.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bindPendingValue = false;
        ObservableBoolean BindPending = null;
        VipViewModel viewModel = bind;
        VipLiveAdapter adapter = null;
        ViewModelCallback viewModelActionClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after setViewModel the flags are 0x2, so this block reads the adapter
                // and click callback. After only a pending change (0x1) it is skipped and adapter
                // stays null, but the 0x6 block below is skipped too, so the RecyclerView keeps
                // its current adapter.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    ViewModelCallback callback = this.viewModelCallback;
                    if (callback == null) {
                        callback = new ViewModelCallback();
                        this.viewModelCallback = callback;
                    }
                    viewModelActionClick = callback.bind(viewModel);
                    // read viewModel.getLiveAdapter()
                    adapter = viewModel.getLiveAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.getPending()
                    BindPending = viewModel.getPending();
                }
            // Ties local field 0 to the current pending observable, so that its later changes
            // reach onFieldChange.
            updateRegistration(0, BindPending);

            if (BindPending != null) {
                bindPendingValue = BindPending.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewStyleAdapters.setShapeBackground(this.tvTip, com.belrefen.gkapp.R.dimen.x4_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FEE9E8, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
            BindingAdapters.setOnClick(this.tvTitle, viewModelActionClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.tvTitle, bindPendingValue);
        }
    }

    // forwards the click to the view model
    public static class ViewModelCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private VipViewModel viewModel;
        /**
         * Returns null for a null view model, so the click binding gets no listener. Otherwise the
         * same cached instance is reused across passes.
         */
        public ViewModelCallback bind(VipViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
               viewModel.onActionClick();
               return null;
        }
    }
}
