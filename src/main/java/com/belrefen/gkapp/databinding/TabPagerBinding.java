/*
 * Binds a tab pager screen's toolbar to an EmptyViewModel: the toolbar shows a fixed title from
 * string resources and, once a model is set, a back action that calls its onBackClick. Views are
 * found through the id table built in the static block plus binding tags, which gives the base
 * class a TabLayout, the toolbar and a ViewPager2. With no observable fields there are only two
 * dirty bits, a new view model and invalidateAll, and either one re-runs the whole toolbar
 * binding.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.GkToolBar;

public class TabPagerBinding extends BaseTabPagerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the view the constructor casts to TabLayout.
        sViewsWithIds.put(2131297377, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first rebind that has a non-null model and reused after that; only its model
     * reference changes.
     */
    private TabPagerBinding.BackClickListener callback;

    public TabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0, the toolbar at 1, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and no updateRegistration
        // calls appear.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tab layout and pager are not cleared here because they were found through
        // sViewsWithIds, not through tags on the root and toolbar.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass binds the toolbar even before a
                // model is set.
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
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type fails the cast.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so setting a model, or clearing it to null,
            // rebinds the toolbar.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's viewModel property about the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can be routed here and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock so a model set while this runs causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.base.EmptyViewModel viewModel = this.viewModel;
        TabPagerBinding.BackClickListener viewModelOnBackClickAndroidxDatabindingI_2LambdaInterface = null;

        // Both bits lead to the same work; with a null model the listener stays null and the
        // toolbar gets no back action.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel::onBackClick
                    if (this.callback == null) {
                        this.callback = new TabPagerBinding.BackClickListener();
                    }
                    viewModelOnBackClickAndroidxDatabindingI_2LambdaInterface = this.callback.bindViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is a fixed string resource, read again on each rebind; only the back
            // action depends on the model.
            GkToolBar.bindToolBar(this.toolBar, toolBar.getResources().getString(R.string.gk_badc15e1a910)
            , null
            , false
            , viewModelOnBackClickAndroidxDatabindingI_2LambdaInterface
            , null
            , null
            , null
            , null);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Set by bindViewModel and reused across rebinds; invoke forwards the back click to it.
         */
        private com.belrefen.gkapp.base.EmptyViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        public TabPagerBinding.BackClickListener bindViewModel(com.belrefen.gkapp.base.EmptyViewModel viewModel) {
            this.viewModel = viewModel;
            // Null for a null model, so the toolbar receives no listener rather than one that
            // would call onBackClick on null.
            return (viewModel == null) ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
