/*
 * Connects a VipStrengthenViewModel to the toolbar of the VIP strengthen screen. The constructor
 * maps four views, resets the tags on the root and the toolbar, and marks everything dirty.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and calls GkToolBar.bindToolBar with a title read from
 * resources and a back-click callback. The callback is one reused BackClickListener that forwards
 * to the view model's onBackClick. Every method here reads or writes mDirtyFlags only inside
 * synchronized(this).
 */
package com.belrefen.gkapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VipStrengthenBindingImpl extends ActivityVipStrengthenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives bindings-array slots to views found by id: 2 is the TabLayout and 3 the ViewPager.
        // Slot 0 (the root) and slot 1 (the toolbar) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private VipStrengthenBindingImpl.BackClickListener backClickListenerKtViewModel;

    public VipStrengthenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array whose slots match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipStrengthenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (GkToolBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After mapping, resets the tags of the root and the toolbar to null.
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings binds the toolbar even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Nothing is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId is BR.viewModel. Any other id leaves state unchanged
        // and reports false.
        boolean variableSet = true;
        // 18 is the binding variable id of the view model
        if (BR.viewModel == variableId) {
            setViewModel((VipStrengthenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipStrengthenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change, so the next pass rebinds the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setViewModel that runs during this pass
        // then sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipStrengthenViewModel viewModel = mViewModel;
        VipStrengthenBindingImpl.BackClickListener androidxDatabindingViewDataBindingSafeUnboxUiViewModelOnBackClick = null;
        Resources toolBarResources = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model no listener is attached, and bindToolBar gets null for
                // the back action. Binding before setViewModel therefore leaves back clicks
                // unhandled until a later rebind.
                if (viewModel != null) {
                    // Keeps one listener and points it at each new view model, so rebinding does
                    // not allocate a new callback.
                    if (this.backClickListenerKtViewModel == null){
                        this.backClickListenerKtViewModel = new VipStrengthenBindingImpl.BackClickListener();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxUiViewModelOnBackClick = this.backClickListenerKtViewModel.withViewModel(viewModel);
                }

                toolBarResources = toolBar.getResources();
        }
        // Uses the same 0x3 mask as above, so toolBarResources is always non-null when this branch
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            GkToolBar.bindToolBar(this.toolBar, toolBarResources.getString(R.string.gk_c5b76ae5ebe1), null, false, androidxDatabindingViewDataBindingSafeUnboxUiViewModelOnBackClick, null, null, null, null);
        }
    }
    // Forwards the toolbar's back click to the view model
    public static class BackClickListener implements Function0<Unit> {
        /**
         * The view model recorded by the most recent withViewModel call.
         */
        private VipStrengthenViewModel value;
        /**
         * Returns null instead of this when given null, so the toolbar gets no callback rather
         * than one holding a null view model.
         */
        public VipStrengthenBindingImpl.BackClickListener withViewModel(VipStrengthenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Depends on withViewModel having stored a non-null view model, which the null return
            // above ensures for any listener that was handed out.
            this.value.onBackClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
