/*
 * Binds a layout holding a toolbar, a tab layout and a ViewPager2 to an EmptyViewModel, wiring
 * only the toolbar's title and back action. The constructor collects the views by index, hands
 * them to the superclass and marks everything dirty. setViewModel sets a dirty bit and requests a
 * rebind, and executeBindings later reads and clears those bits under the lock before binding the
 * toolbar. A single reused TabBackAction forwards toolbar back clicks to the view model's
 * onBackClick.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.EmptyViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewPagerBinding extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    private TabBackAction mBackAction;
    // dirty bits: 0x1 view model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The indexes 2 and 3 must match the bindings slots the private constructor casts to
        // TabLayout and ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }


    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 4 covers bindings slots 0 to 3: the root, the toolbar, the tab layout and the
        // pager.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Marking all dirty makes the first executeBindings bind the toolbar even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing drops a pending 0x1 bit, which loses nothing because
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((EmptyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel racing with this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabBackAction viewModelOnBackClickAndroidx = null;
        EmptyViewModel viewModel = this.viewModel;

        // Mask 0x3 matches either bit, e.g. 0x2 right after construction or 0x1 after
        // setViewModel.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onBackClick
                    TabBackAction vmOnBackClickAndroidx = (mBackAction == null) ? (mBackAction = new TabBackAction()) : mBackAction;
                    viewModelOnBackClickAndroidx = vmOnBackClickAndroidx.bind(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the back action passed here is null.
            GkToolBar.bindToolBar(this.toolBar, R.string.gk_a7387278a451, null, false, viewModelOnBackClickAndroidx, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class TabBackAction implements Function0<Unit> {
        private EmptyViewModel mViewModel;
        public TabBackAction bind(EmptyViewModel value) {
            this.mViewModel = value;
            // Returning null for a null view model means invoke is only reachable after binding a
            // non-null one.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.mViewModel.onBackClick();
            return null;
        }
    }
}
