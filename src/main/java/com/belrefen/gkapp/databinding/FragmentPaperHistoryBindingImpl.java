/*
 * Binds a paper-history screen's view model to a constraint container, a recycler view, an empty
 * view and a refresh layout, and redraws only the parts whose inputs changed. Each change is
 * stored as a bit in mDirtyFlags: 0x1 when the refreshing observable fires, 0x2 when the empty
 * observable fires, 0x4 when a view model is set and 0x8 on full invalidation. requestRebind later
 * runs executeBindings, which clears the bits and applies three view groups guarded by masks 0xc,
 * 0xd and 0xe. Two cached callback objects hold the view model and route refresh and load-more
 * requests to it.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.history.paper.PaperHistoryViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;

/**
 * 试卷记录列表 binding
 */
public class FragmentPaperHistoryBindingImpl extends FragmentPaperHistoryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout container;
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final GkEmptyView emptyView;
    // control
    private long mDirtyFlags = -1L;


    /**
     * Maps the inflated tree into a four-slot array (container, refresh layout, recycler view,
     * empty view) before the private constructor casts each slot.
     */
    public FragmentPaperHistoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPaperHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register, matching local ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (GKLottieRefreshLayout) bindings[1]
        );
        // init
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (GkEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside all three masks checked in executeBindings, so the first pass after
            // construction binds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PaperHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 also hits masks 0xc, 0xd and 0xe, so setting a view model, or null, rebinds the
            // adapter, both callbacks and both observable registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed and cleared every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaperHistoryViewModel) variable);
        } else {
            // Only BR.viewModel is accepted; returning false tells the caller the id names no
            // variable of this binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration for the view model's refreshing observable and id 1 the
        // one for its empty observable, as made by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeStateFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeThemeFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateFlag(ObservableBoolean stateFlag, int sign) {
        // Only field id 0, the whole-object notification an ObservableBoolean sends on set, marks
        // the binding dirty; returning true lets the base class schedule a rebind.
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeThemeFlag(ObservableBoolean themeFlag, int sign) {
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Flags are copied and reset under the lock so a change that arrives while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // unset mDirtyFlags
            mDirtyFlags = 0;
        }
        // field
        PaperHistoryViewModel localViewModel = this.viewModel;
        RecyclerView.Adapter adapter = null;
        int drawableColor = 0;
        boolean stateFlag = false;
        boolean isDark = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> refreshAction = null;
        PaperHistoryLoadCallback callback = null;
        // flags
        boolean datasetChanged = (dirtyFlag & 0xcL) != 0;
        // For example, refreshing.set(true) sets only 0x1, so only the 0xd block runs: the refresh
        // layout is rebound while the adapter and background stay as they are.
        boolean stateChanged = (dirtyFlag & 0xdL) != 0;
        boolean themeChanged = (dirtyFlag & 0xeL) != 0;

        // viewModel
        if (datasetChanged && localViewModel != null) {
            // The callback object is created once and reused, with bindViewModel swapping its view
            // model. With no view model this block is skipped, so the recycler view gets a null
            // adapter and a null action.
            PaperHistoryRefreshCallback callback2 = this.mRefreshCallback;
            if (callback2 == null) {
                callback2 = new PaperHistoryRefreshCallback();
                this.mRefreshCallback = callback2;
            }
            refreshAction = callback2.bindViewModel(localViewModel);
            adapter = localViewModel.getAdapter();
        }
        if (stateChanged) {
            ObservableBoolean stateBox = null;
            if (localViewModel != null) {
                PaperHistoryLoadCallback callback2 = this.mLoadCallback;
                if (callback2 == null) {
                    callback2 = new PaperHistoryLoadCallback();
                    this.mLoadCallback = callback2;
                }
                callback = callback2.bindViewModel(localViewModel);

                stateBox = localViewModel.getRefreshing();
            }
            // Registering null drops any earlier observable, so a replaced view model stops
            // reaching onChangeStateFlag.
            updateRegistration(0, stateBox);
            if (stateBox != null) {
                stateFlag = stateBox.get();
            }
        }
        if (themeChanged) {
            ObservableBoolean isDarkBox = null;
            if (localViewModel != null) {
                // isDark holds the value of the empty observable; it picks the container color and
                // is passed to the empty view.
                isDarkBox = localViewModel.getEmpty();
            }
            updateRegistration(1, isDarkBox);
            if (isDarkBox != null) {
                isDark = isDarkBox.get();
            }
            if (themeChanged) {
                if (isDark) {
                    dirtyFlag |= 0x20L;
                } else {
                    dirtyFlag |= 0x10L;
                }
            }
            // True gives color_FFFFFF; false, including when no view model is set, gives
            // color_F6F6F6.
            drawableColor = isDark ? R.color.color_FFFFFF : R.color.color_F6F6F6;
        }
        // ::end viewModel

        if ((dirtyFlag & 0xeL) != 0) {
            // drawables
            DrawableBindingAdapter.setDrawable(this.container, R.dimen.x0_dp, null, null, null, null, drawableColor, null, null, null, null, null, null, null, null, null, null);
            // params
            GkEmptyView.bindParams(this.emptyView, null, isDark);
        }
        if ((dirtyFlag & 0xcL) != 0) {
            // recyclerView
            this.recyclerView.setAdapter(adapter);
            // The action passed here calls loadMore on the view model.
            CommonBindingAdapter.bindRecyclerView(this.recyclerView, null, refreshAction);
        }
        // The callback here calls refresh on the view model, and stateFlag stays false when no
        // view model is set.
        if ((dirtyFlag & 0xdL) != 0) {
            // refreshLayout
            CommonBindingAdapter.bindRefreshLayout(this.refreshLayout, stateFlag, callback);
        }
    }

    //
    // Load Callback
    //

    private PaperHistoryLoadCallback mLoadCallback;

    /**
     * Wraps the view model as a no-argument function that calls refresh. bindViewModel returns
     * null rather than itself when given null, so the binding adapter receives no callback instead
     * of one whose invoke would dereference a null view model.
     */
    public static class PaperHistoryLoadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private PaperHistoryViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.refresh();
            // The kotlin.Unit result is always null.
            return null;
        }

        public PaperHistoryLoadCallback bindViewModel(PaperHistoryViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
    }

    //
    // Refresh Callback
    //

    private PaperHistoryRefreshCallback mRefreshCallback;

    /**
     * Follows the same pattern as the load callback, except invoke calls loadMore; this is the
     * action handed to the recycler view binding.
     */
    public static class PaperHistoryRefreshCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private PaperHistoryViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.loadMore();
            return null;
        }

        public PaperHistoryRefreshCallback bindViewModel(PaperHistoryViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
    }
}
