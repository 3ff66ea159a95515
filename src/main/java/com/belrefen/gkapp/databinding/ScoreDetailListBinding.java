/*
 * Wires a view model to a layout holding a RecyclerView and an empty-state view. Setting the view
 * model, or a change to the ObservableBoolean that its getEmpty() returns, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads only
 * the values the set bits cover, and pushes them to the views. A single reusable ReloadAction lets
 * the RecyclerView adapter call the view model's reload().
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;

public class ScoreDetailListBinding extends FragmentListScoreDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.belrefen.gkapp.widgets.GkEmptyView emptyView;
    // listener
    private ReloadAction mCallback;

    public ScoreDetailListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 bound views into an array: index 0 is the root, 1
        // the RecyclerView and 2 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreDetailListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, id 0, and bindings[1] becomes the
        // inherited recyclerView field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind; assigning rather than OR-ing drops the narrower bits,
                // which a full pass covers anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes both the empty view and the list rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered in executeBindings from getEmpty().
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids return false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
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
            // Copy and clear under the lock, so a change made while binding sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.mine.score.ScoreItemAdapter viewModelAdapter = null;
        boolean viewModelLoadingGet = false;
        ScoreDetailListBinding.ReloadAction viewModelViewModelReloadAndroidViewModelPropertyOfScoreDetailListAndroidUiMineScoreScoreDetailListBindingViewModel = null;
        com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // With only 0x1 set, 0x1 & 0x7 is nonzero, so the empty view rebinds, but 0x1 & 0x6 is
        // zero, so the adapter is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getEmpty();
                }
                // Moves slot 0 to the current observable, or to none when it is null, so later
                // changes reach onFieldChange.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::reload
                    viewModelViewModelReloadAndroidViewModelPropertyOfScoreDetailListAndroidUiMineScoreScoreDetailListBindingViewModel = (((mCallback == null) ? (mCallback = new ScoreDetailListBinding.ReloadAction()) : mCallback).bind(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The flag is false when the view model or its observable is null.
            com.belrefen.gkapp.widgets.GkEmptyView.bindParams(this.emptyView, null, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model gives a null adapter, which clears the list.
            this.recyclerView.setAdapter(viewModelAdapter);
            com.belrefen.gkapp.databinding.BindingAdapters.bindRecycler(this.recyclerView, null, viewModelViewModelReloadAndroidViewModelPropertyOfScoreDetailListAndroidUiMineScoreScoreDetailListBindingViewModel);
        }
    }
    // Listener Stub Implementations
    public static class ReloadAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel viewModel;
        @Override
        public kotlin.Unit invoke(){
            // Calls reload() on the most recently bound view model and returns null to the Kotlin
            // caller.
            this.viewModel.reload();
            return null;
        }
        public ReloadAction bind(com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel value) {
            this.viewModel = value;
            // A null view model yields a null callback rather than an action that would fail when
            // invoked.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
