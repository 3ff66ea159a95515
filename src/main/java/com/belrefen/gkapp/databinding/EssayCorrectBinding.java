/*
 * Binds the essay-correction screen's toolbar to an EssayCorrectViewModel. Setting the view model
 * marks bit 0x1 dirty and invalidateAll marks bit 0x2; both then call requestRebind, which leads
 * to executeBindings. That pass clears the flags and hands GkToolBar.setParams a title string and
 * a back callback. The callback is one EssayCorrectBackListener, kept in mListener and repointed
 * at whichever view model is current. The tab layout and pager are only looked up and never
 * receive data.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EssayCorrectBinding extends ActivityEssayCorrectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id; each number is the view's slot in the
        // array mapBindings returns, here slots 2 and 3 of 4.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // listeners
    private EssayCorrectBackListener mListener;

    public EssayCorrectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a 4-slot array: slot 0 is the root, slot 1 the toolbar (found by its
		// binding tag), slot 2 the tab layout and slot 3 the pager.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EssayCorrectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to do.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (GkToolBar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the root and toolbar leaves those
        // views without binding tags.
        this.mRoot.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the toolbar is configured even if setEssayCorrectViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but it lies inside the 0x3 mask that executeBindings
                // tests, so a full invalidate still reruns the toolbar setup.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setEssayCorrectViewModel((EssayCorrectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEssayCorrectViewModel(@Nullable EssayCorrectViewModel essayCorrectViewModel) {
        this.essayCorrectViewModel = essayCorrectViewModel;
        synchronized(this) {
            // ORing keeps any bit already pending, so a view-model swap never cancels a queued
            // full invalidate.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectViewModel essayCorrectViewModel = this.essayCorrectViewModel;
        EssayCorrectBinding.EssayCorrectBackListener essayCorrectViewModelOnBackClickEssayCorrectViewModel = null;

        // When the view model is null the callback stays null and the toolbar gets no back action;
        // otherwise mListener is created on first use and reused afterwards.
        if ((dirtyFlags & 0x3L) != 0) {
                // read essayCorrectViewModel.onBackClick()
                essayCorrectViewModelOnBackClickEssayCorrectViewModel = ((dirtyFlags & 0x3L) != 0) ? (essayCorrectViewModel != null) ? mListener == null ? (mListener = new EssayCorrectBackListener()).withViewModel(essayCorrectViewModel) : mListener.withViewModel(essayCorrectViewModel) : null : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title is resolved to a String through the toolbar's resources before it is
            // passed on.
            com.belrefen.gkapp.widgets.GkToolBar.setParams(this.toolBar, toolBar.getResources().getString(R.string.gk_78b5f393a55e), null, false, essayCorrectViewModelOnBackClickEssayCorrectViewModel, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class EssayCorrectBackListener implements Function0<Unit>{
        private EssayCorrectViewModel mViewModel;
        public EssayCorrectBackListener withViewModel(EssayCorrectViewModel viewModel) {
            this.mViewModel = viewModel;
            // Returning null for a null view model lets the caller treat "no view model" as "no
            // callback" in a single expression.
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Forwards the toolbar's back press to the current view model; the Unit result is
            // simply null.
            mViewModel.onBackClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
