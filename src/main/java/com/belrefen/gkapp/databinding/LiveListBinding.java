/*
 * Binds the live course list screen's view model to an empty view, a pull-to-refresh layout, a
 * list with load-more and a toolbar. setViewModel, invalidateAll and changes to the view model's
 * loading and empty ObservableBoolean fields set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates each view only when its mask is hit, so
 * a loading change touches only the refresh layout. The refresh, load-more and back actions reach
 * the view model through three reusable listener holders.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.live.LiveCourseAdapter;
import com.belrefen.gkapp.ui.vip.live.LiveListViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LiveListBinding extends ActivityLiveListBinding {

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
    private LeaveClickListener mRetryListener;
    // holder for viewModel method references
    private RetryClickListener mPlaybackListener;
    // holder for viewModel method references
    private BackClickListener mBackListener;
    /**
     * The constructor's invalidateAll overwrites this with 0x8 before any rebind.
     */
    private long mDirtyFlags = -1L;

    public LiveListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used, local id 0 for loading and 1 for empty; the toolbar at
        // index 2 goes to the parent class.
        super(bindingComponent, root, 2
            , (GkToolBar) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mEmptyView = (GkEmptyView) bindings[1];
        this.mEmptyView.setTag(null);
        this.mRefreshLayout = (GKLottieRefreshLayout) bindings[3];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[4];
        this.mRecyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Queues a first full bind so every view is set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, since every mask used in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local ids registered in executeBindings back to dirty bits; unknown ids return
        // false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        // Only BR._all, the id ObservableBoolean.set reports, counts as a change; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(ObservableBoolean viewModelEmpty, int fieldId) {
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
            // Any variable id other than BR.viewModel returns false.
            if (BR.viewModel == variableId) {
                setViewModel((LiveListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LiveListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new or null view model rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set during this pass wait
            // for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        ObservableBoolean viewModelLoading = null;
        // Field
        ObservableBoolean viewModelEmpty = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelEmptyGet = false;
        LiveListViewModel viewModel = this.viewModel;
        // variable
        LeaveClickListener viewModelRefresh = null;
        // variable
        RetryClickListener viewModelLoadMore = null;
        // variable
        BackClickListener viewModelOnBackClick = null;
        // variable
        LiveCourseAdapter viewModelAdapter = null;

        // 0xf covers every bit; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading, view model or full invalidate. Example: an empty change alone gives
            // 0x2, which fails 0xd and 0xc and passes only 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                        // setValue returns null for a null view model, so the refresh layout then
                        // gets no action.
                        if (viewModel != null) {
                            // read viewModel::refresh
                            viewModelRefresh = (((mRetryListener == null) ? (mRetryListener = new LeaveClickListener()) : mRetryListener).setValue(viewModel));
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-points loading observation to the current field; a null field leaves
                        // nothing observed and the value false.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
            }
            // 0xc is only a view model change or full invalidate, because the adapter and actions
            // are not observable.
            if ((dirtyFlags & 0xcL) != 0) {

                        // With a null view model, the list gets no load-more action and no
                        // adapter, and the toolbar gets no back action.
                        if (viewModel != null) {
                            // read viewModel::loadMore
                            viewModelLoadMore = (((mPlaybackListener == null) ? (mPlaybackListener = new RetryClickListener()) : mPlaybackListener).setValue(viewModel));
                            // read viewModel::onBackClick
                            viewModelOnBackClick = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setValue(viewModel));
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
            }
            // 0xe is empty, view model or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.getEmpty();
                        }
                        // Same registration rule as for loading, under local id 1.
                        updateRegistration(1, viewModelEmpty);


                        if (viewModelEmpty != null) {
                            // read viewModel.empty.get()
                            viewModelEmptyGet = viewModelEmpty.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                    GkEmptyView.bindParams(this.mEmptyView, null, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // Receives the loading state and the refresh action together, which are false
                    // and null when there is no view model.
                    PaperBindingAdapters.bindRefresh(this.mRefreshLayout, viewModelLoadingGet, viewModelRefresh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    this.mRecyclerView.setAdapter(viewModelAdapter);
                    // Attached after the adapter is set, with null as the second argument.
                    PaperBindingAdapters.bindLoadMore(this.mRecyclerView, null, viewModelLoadMore);
                    // The title is passed as a resource id rather than resolved text; only the
                    // back action depends on the view model.
                    GkToolBar.bindToolBarRes(this.toolBar, com.belrefen.gkapp.R.string.gk_350bc63d4835, null, false, viewModelOnBackClick, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.live.LiveListViewModel value;
        public RetryClickListener setValue(com.belrefen.gkapp.ui.vip.live.LiveListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.loadMore();
            return null;
        }
    }
    /**
     * Cached in mBackListener; it forwards the back action to onBackClick.
     */
    public static class BackClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.live.LiveListViewModel value;
        public BackClickListener setValue(com.belrefen.gkapp.ui.vip.live.LiveListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }
    }
    /**
     * Cached in mRetryListener; it forwards pull-to-refresh to refresh.
     */
    public static class LeaveClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.vip.live.LiveListViewModel value;
        public LeaveClickListener setValue(com.belrefen.gkapp.ui.vip.live.LiveListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.refresh();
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
