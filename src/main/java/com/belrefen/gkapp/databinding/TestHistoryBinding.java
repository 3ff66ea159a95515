/*
 * Binds the test-history screen's refresh layout, list and empty view to a TestHistoryViewModel.
 * The view model's refreshing and showEmpty ObservableBoolean fields sit in slots 0 and 1 with
 * bits 0x1 and 0x2; 0x4 marks a new view model and 0x8 a full rebind. executeBindings snapshots
 * and clears that mask and updates only the views tied to dirty bits. Refresh and load-more
 * requests from the views reach the view model through two reusable Kotlin callback objects that
 * are re-pointed at the current view model on each relevant pass.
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
import com.belrefen.gkapp.ui.home.history.test.TestHistoryAdapter;
import com.belrefen.gkapp.ui.home.history.test.TestHistoryViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TestHistoryBinding extends FragmentTestHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once on first need and then reused; each pass calls setValue to point it at the
     * current view model.
     */
    private RefreshAction mViewModelRefreshAction;
    private RetryAction mViewModelRetryAction;
    /**
     * Begins as all ones and is reset to 0x8 by the constructor's invalidateAll; it is only read
     * or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final GkEmptyView mboundView3;

    public TestHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root at 0, the refresh layout at 1, the list at 2 and the empty view
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for the refreshing observable in slot 0. Only BR._all sets bit 0x1 and returns true;
     * onSecondFlagChanged does the same with 0x2 for showEmpty.
     */
    private boolean onFirstFlagChanged(ObservableBoolean ViewModelFirstFlag, int fieldId) {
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
    private boolean onSecondFlagChanged(ObservableBoolean ViewModelSecondFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TestHistoryViewModel viewModel = this.viewModel;
        boolean viewModelRefreshing = false;
        RetryAction viewModelRetry = null;
        TestHistoryAdapter viewModelAdapter = null;
        RefreshAction viewModelRefreshAction = null;
        boolean viewModelSecondIsEmpty = false;
        // viewModelSecondIsEmpty ? R.color.color_FFFFFF : R.color.color_F6F6F6
        int viewModelSecondFlagViewModelSecondIsEmptyColor_FFFFFFViewModelSecondFlagViewModelSecondIsEmptyColor_F6F6F6 = 0;

        // 0xf covers both flag bits, the new-view-model bit and the full-rebind bit.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 together, so the refreshing state and refresh callback are
            // rebuilt on a refreshing change, a new view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelFirstFlag = null;
                if (viewModel != null) {
                    // With a null view model, both the callback and the observable stay null, so
                    // bindRefreshing gets false and a null callback.
                    viewModelRefreshAction = ((mViewModelRefreshAction == null) ? (mViewModelRefreshAction = new RefreshAction()) : mViewModelRefreshAction).setValue(viewModel);
                    viewModelFirstFlag = viewModel.getRefreshing();
                }
                updateRegistration(0, viewModelFirstFlag);

                if (viewModelFirstFlag != null) {
                    viewModelRefreshing = viewModelFirstFlag.get();
                }
            }
            // 0xc: the load-more callback and the adapter change only with a new view model or a
            // full rebind, never on either flag.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelRetry = ((mViewModelRetryAction == null) ? (mViewModelRetryAction = new RetryAction()) : mViewModelRetryAction).setValue(viewModel);
                viewModelAdapter = viewModel.getAdapter();
            }
            // 0xe is 0x8, 0x4 and 0x2 together, so showEmpty feeds both the root background color
            // and the empty view.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelSecondIsEmpty1 = null;
                if (viewModel != null) {
                    viewModelSecondIsEmpty1 = viewModel.getShowEmpty();
                }
                updateRegistration(1, viewModelSecondIsEmpty1);

                if (viewModelSecondIsEmpty1 != null) {
                    viewModelSecondIsEmpty = viewModelSecondIsEmpty1.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSecondIsEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // For example, showEmpty true picks color_FFFFFF, while false or a missing
                // observable picks color_F6F6F6.
                viewModelSecondFlagViewModelSecondIsEmptyColor_FFFFFFViewModelSecondFlagViewModelSecondIsEmptyColor_F6F6F6 = ((viewModelSecondIsEmpty) ? (com.belrefen.gkapp.R.color.color_FFFFFF) : (com.belrefen.gkapp.R.color.color_F6F6F6));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The root background and the empty view both depend on the showEmpty bits, so
                // they are redone together.
                DrawableBindingAdapters.bindDrawable(this.mboundView0, com.belrefen.gkapp.R.dimen.x0_dp, null, null, null, null, viewModelSecondFlagViewModelSecondIsEmptyColor_FFFFFFViewModelSecondFlagViewModelSecondIsEmptyColor_F6F6F6, null, null, null, null, null, null, null, null, null, null);
                GkEmptyView.bindParams(this.mboundView3, null, viewModelSecondIsEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model, the list gets a null adapter and bindRecyclerView gets a
                // null callback.
                this.mboundView2.setAdapter(viewModelAdapter);
                PaperBindingAdapters.bindRecyclerView(this.mboundView2, null, viewModelRetry);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                PaperBindingAdapters.bindRefreshing(this.refreshLayout, viewModelRefreshing, viewModelRefreshAction);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-rebind bit suffices because every group mask above
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TestHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // BR.viewModel is the one variable id that setVariable maps to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TestHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private TestHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count; bindings[1] becomes the parent's refreshLayout field.
        super(bindingComponent, root, 2
            , (GKLottieRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GkEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Calls viewModel.loadMore() as a Kotlin callback
    public static class RetryAction implements Function0<Unit> {

        /**
         * Set by setValue. invoke dereferences it, so the callback must not be invoked before a
         * non-null model is set.
         */
        private TestHistoryViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.loadMore();

            return null;
        }

        public RetryAction setValue(TestHistoryViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets executeBindings hand the views no callback at
            // all instead of one pointing at nothing.
            return value == null ? null : this;
        }
    }

    // Calls viewModel.refresh() as a Kotlin callback
    public static class RefreshAction implements Function0<Unit> {

        private TestHistoryViewModel viewModel;

        @Override
        public Unit invoke() {
            // Runs when the views fire the refresh callback passed to bindRefreshing.
            viewModel.refresh();

            return null;
        }

        public RefreshAction setValue(TestHistoryViewModel value) {
            this.viewModel = value;
            // Same null rule as RetryAction.setValue: a null model yields a null callback.
            return value == null ? null : this;
        }
    }
}
