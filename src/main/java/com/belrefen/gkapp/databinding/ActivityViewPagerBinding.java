/*
 * Connects a layout that holds a toolbar, a tab layout and a pager to an EmptyViewModel, but wires
 * only the toolbar's title and back action. Construction maps the inflated tree into view slots
 * and marks everything dirty. setViewModel and invalidateAll then set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under the lock to decide
 * what to push into the toolbar. A reusable BackClickListener forwards toolbar back presses to the
 * current view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.base.EmptyViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public class ActivityViewPagerBinding extends PaperHistoryBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are found by view id. Slots 0 and 1 are not listed here, so mapBindings
        // finds them through the layout's view tags, which gives the four slots passed to it.
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tab_layout, 2);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.pager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ActivityViewPagerBinding.BackClickListener backClickListener;

    public ActivityViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.belrefen.gkapp.widgets.GKTabLayout) bindings[2]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            );
        // Slot 0 is the root layout. Its tag and the toolbar's are cleared because mapBindings
        // located these two by tag, and setRootTag then marks the root as belonging to this
        // binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only bit 0x2, the full-rebind bit. Bit
                // 0x1 is the view-model bit, and executeBindings tests both through mask 0x3.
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
        // Only the viewModel variable is known here. Any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.base.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.base.EmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit and notifies property observers before asking for a
            // rebind, so the toolbar is refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable slots exist and
        // nothing here can mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.base.EmptyViewModel viewModel = this.mViewModel;
        ActivityViewPagerBinding.BackClickListener viewModelOnBackClickViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the listener stays null, so the toolbar is bound with no
                // back callback. Otherwise the cached listener is pointed at the new model and
                // reused rather than re-created.
                if (viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClickViewModel = (backClickListener == null) ? (backClickListener = new ActivityViewPagerBinding.BackClickListener()).setViewModel(viewModel) : backClickListener.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GkToolBar.bindToolBar(this.toolBar, com.belrefen.gkapp.R.string.gk_7ca48857a7c3, null, false, viewModelOnBackClickViewModel, null, null, null, null);
        }
    }
// Listener Stub Implementations
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.base.EmptyViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        public ActivityViewPagerBinding.BackClickListener setViewModel(EmptyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
