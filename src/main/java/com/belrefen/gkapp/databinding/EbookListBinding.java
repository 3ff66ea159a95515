/*
 * Binds an EbookListViewModel to a layout holding two RecyclerViews. The view model's ebook
 * adapter goes to firstList and its page adapter to secondList. Its loading ObservableBoolean is
 * passed to CommonBindingAdapters.bindVisible for secondList. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and updates just the views tied to them. Bit 0x1 marks a loading
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.ebook.EbookListPageAdapter;
import com.belrefen.gkapp.ui.vip.ebook.EbookListViewModel;

public class EbookListBinding
        extends FragmentEbookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;


    public EbookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 views by slot: 0 is the root ConstraintLayout, 1
        // and 2 are the two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EbookListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the number of observable field slots; only the loading flag, at local id 0, is
        // ever registered.
        super(bindingComponent, root, 1
                , (RecyclerView) objects[2]
                , (RecyclerView) objects[1]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies inside both masks tested in executeBindings (0x7 and 0x6), so the first
        // pass runs every branch even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 alone already selects every
            // branch of executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 matches the updateRegistration(0, ...) call for the loading flag in
                // executeBindings.
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean variable, int bindingId) {
        // 0 is the id that stands for "all properties"
        if (bindingId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and needs another pass.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((EbookListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EbookListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is inside both the 0x7 and 0x6 masks, so a new view model refreshes the adapters
            // and re-reads the loading flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean loadingFlag = false;
        EbookListViewModel viewModel = this.mViewModel;
        com.belrefen.gkapp.ui.vip.ebook.EbookAdapter adapterViewModel = null;
        ObservableBoolean viewModelLoading = null;
        EbookListPageAdapter pageAdapterViewModel = null;

        synchronized (this) {
            // Copying and zeroing inside the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (((dirtyFlags & 0x7L) != 0)) {

            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering even a null observable drops the listener on a previous view model's
            // flag, so its later changes stop marking this binding dirty.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                loadingFlag = viewModelLoading.get();
            }
        }
        // Adapters are re-read only for a new view model or full invalidation (0x6); a loading
        // change alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                adapterViewModel = viewModel.getEbookAdapter();
                pageAdapterViewModel = viewModel.getPageAdapter();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both adapters are null here, so both lists are detached from
            // any adapter.
            this.firstList.setAdapter(adapterViewModel);
            this.secondList.setAdapter(pageAdapterViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true passes true to bindVisible; a null view model or null loading
            // field leaves loadingFlag at false.
            CommonBindingAdapters.bindVisible(this.secondList, loadingFlag);
        }
    }
}
