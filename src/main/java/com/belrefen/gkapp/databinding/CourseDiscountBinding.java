/*
 * Binds the course discount screen's view model to its root layout, empty view, pull-to-refresh
 * layout, list and toolbar. Setting a view model, or a change in its loading or empty
 * ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask they hit. The loading and empty
 * fields are watched through updateRegistration, and onFieldChange maps their local ids 0 and 1
 * back to dirty bits. The refresh and back actions reach the view model through the reusable
 * RetryClickListener and BackClickListener holders.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel;
import com.belrefen.gkapp.ui.vip.discount.DiscountCourseAdapter;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CourseDiscountBinding extends ActivityCourseDiscountBinding {

    /**
     * Both tables stay null because the layout includes no other binding layouts and names no
     * views by id alone, so mapBindings collects only tagged views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final GkEmptyView mEmptyView;
    @androidx.annotation.NonNull
    private final GKLottieRefreshLayout mRefreshLayout;
    @androidx.annotation.NonNull
    private final RecyclerView mRecyclerView;
    // variables
    // holder for viewModel method references
    private RetryClickListener mRetryListener;
    // holder for viewModel method references
    private BackClickListener mBackListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public CourseDiscountBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     // mapBindings fills an array of 5 views, one slot per tagged view, in the index order the
     // private constructor reads them.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseDiscountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding may watch, matching the local ids 0
        // and 1 used in onFieldChange; the toolbar at index 2 is handed to the parent class.
        super(bindingComponent, root, 2
            , (GkToolBar) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mRoot.setTag(null);
        this.mEmptyView = (GkEmptyView) bindings[1];
        this.mEmptyView.setTag(null);
        this.mRefreshLayout = (GKLottieRefreshLayout) bindings[3];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[4];
        this.mRecyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading field and 1 the empty field, as registered by
        // updateRegistration in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so only that id marks the loading
        // bit; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(ObservableBoolean viewModelEmpty, int fieldId) {
        // Same rule as onLoadingChanged, but for the empty field and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than BR.viewModel, so callers can tell that this
            // layout has no such variable.
            if (BR.viewModel == variableId) {
                setViewModel((CourseDiscountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CourseDiscountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks in executeBindings, so a new view model, even a null
            // one, rebinds the empty view, refresh layout, list and toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change flagged while this method runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        ObservableBoolean viewModelLoading = null;
        // Field
        ObservableBoolean viewModelEmpty = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelEmptyGet = false;
        // Field
        DiscountCourseAdapter viewModelAdapter = null;
        CourseDiscountViewModel viewModel = this.viewModel;
        // variable
        RetryClickListener viewModelRefresh = null;
        // variable
        BackClickListener viewModelOnBackClick = null;

        // 0xf covers all four bits; with no dirty bit set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading, view model or full invalidate. Example: a loading change alone gives
            // 0x1, which hits 0xd but not 0xe or 0xc, so only the refresh layout is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                        // setValue returns null for a null view model, so the refresh layout then
                        // gets no action.
                        if (viewModel != null) {
                            // read viewModel::refresh
                            viewModelRefresh = (((mRetryListener == null) ? (mRetryListener = new RetryClickListener()) : mRetryListener).setValue(viewModel));
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-points observation to the current loading field; when that field is
                        // null the earlier observer is dropped and the value stays false.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
            }
            // 0xe is empty, view model or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.getEmpty();
                        }
                        updateRegistration(1, viewModelEmpty);


                        if (viewModelEmpty != null) {
                            // read viewModel.empty.get()
                            viewModelEmptyGet = viewModelEmpty.get();
                        }
            }
            // 0xc is only a view model change or full invalidate, since the adapter and back
            // action are not observable.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onBackClick
                            viewModelOnBackClick = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setValue(viewModel));
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                    GkEmptyView.bindParams(this.mEmptyView, null, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // Receives the current loading value together with the refresh action, which
                    // are false and null when no view model is set.
                    PaperBindingAdapters.bindRefresh(this.mRefreshLayout, viewModelLoadingGet, viewModelRefresh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    this.mRecyclerView.setAdapter(viewModelAdapter);
                    // The title comes from a fixed string resource resolved through the toolbar's
                    // resources; only the back action varies with the view model.
                    GkToolBar.bindToolBar(this.toolBar, this.toolBar.getResources().getString(com.belrefen.gkapp.R.string.gk_e0936e36d5d0), null, false, viewModelOnBackClick, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel value;
        public RetryClickListener setValue(com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls refresh on whichever view model the last setValue stored.
            this.value.refresh();
            return null;
        }
    }
    /**
     * Cached in mBackListener and rebound the same way; it forwards the back action to
     * onBackClick.
     */
    public static class BackClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel value;
        public BackClickListener setValue(com.belrefen.gkapp.ui.vip.discount.CourseDiscountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
