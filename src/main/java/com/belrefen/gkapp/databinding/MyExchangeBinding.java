/*
 * Binds a MyExchangeViewModel to a screen with a toolbar, an empty view, a pull-to-refresh layout
 * and a list. Two watched observables, loading and the flag read through getEmptyVisible, use
 * dirty bits 0x1 and 0x2; a new view model sets 0x4 and invalidateAll sets 0x8. executeBindings
 * snapshots the bits and updates only the views whose mask overlaps them, and each mask contains
 * 0xc, so a new view model or a full invalidate refreshes everything. Three nested listeners turn
 * the view model's back, refresh and load-more calls into Kotlin lambdas.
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
import com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;

public class MyExchangeBinding extends ActivityMyExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final GkEmptyView mEmptyView;
    @NonNull
    private final GKLottieRefreshLayout mRefreshLayout;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * Created on the first pass that has a view model and reused afterwards, with only the bound
     * view model swapped.
     */
    private RefreshClickListener mRefreshClickListener;
    private RetryClickListener mRetryClickListener;
    private BackClickListener mBackClickListener;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MyExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count: local id 0 for loading and 1 for the getEmptyVisible
        // flag.
        super(bindingComponent, root, 2
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEmptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[1];
        this.mEmptyView.setTag(null);
        this.mRefreshLayout = (com.belrefen.gkapp.widgets.GKLottieRefreshLayout) bindings[3];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mRecyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because it is part of every mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here; unknown ids just return
            // false.
            setMyExchangeViewModel((MyExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyExchangeViewModel(@Nullable MyExchangeViewModel MyExchangeViewModel) {
        this.myExchangeViewModel = MyExchangeViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes every view and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is loading, 1 is the empty-state
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        // Only BR._all counts as a change; returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshing(ObservableBoolean VmRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass start another pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmRefreshingGet = false;
        boolean vmLoadingGet = false;
        RefreshClickListener refreshClickListener = null;
        com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeAdapter vmAdapter = null;
        androidx.databinding.ObservableBoolean vmRefreshing = null;
        androidx.databinding.ObservableBoolean vmLoading = null;
        com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel myExchangeViewModel = this.myExchangeViewModel;
        BackClickListener backClickListener = null;
        RetryClickListener retryClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8|0x4|0x1. Example: loading flips, flags are 0x1, so only this block
                // and bindRefresh run, while the empty view (0xe) and list and toolbar (0xc) are
                // left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (myExchangeViewModel != null) {
                            // The refresh listener is bound in this block, not the 0xc one, so a
                            // loading change also re-binds it to the current view model.
                            refreshClickListener = (((mRefreshClickListener == null) ? (mRefreshClickListener = new RefreshClickListener()) : mRefreshClickListener).bind(myExchangeViewModel));
                            // read vm::loading
                            vmLoading = myExchangeViewModel.getLoading();
                        }
                        // Called even with a null observable, so slot 0 stops listening to an
                        // earlier view model's loading flag.
                        updateRegistration(0, vmLoading);


                        if (vmLoading != null) {
                            // read vm::loading.get()
                            vmLoadingGet = vmLoading.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        if (myExchangeViewModel != null) {
                            // read vm::adapter
                            vmAdapter = myExchangeViewModel.getAdapter();
                            retryClickListener = (((mRetryClickListener == null) ? (mRetryClickListener = new RetryClickListener()) : mRetryClickListener).bind(myExchangeViewModel));
                            backClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).bind(myExchangeViewModel));
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (myExchangeViewModel != null) {
                            // The observable in slot 1 is the view model's empty-visible flag,
                            // which drives the empty view below.
                            vmRefreshing = myExchangeViewModel.getEmptyVisible();
                        }
                        updateRegistration(1, vmRefreshing);


                        if (vmRefreshing != null) {
                            vmRefreshingGet = vmRefreshing.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The empty view gets null as its first argument and the flag as its second; the flag
            // is false when there is no view model.
            com.belrefen.gkapp.widgets.GkEmptyView.bindParams(this.mEmptyView, null, vmRefreshingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The refresh layout's state follows loading, and its refresh callback calls onRefresh
            // through the listener.
            BindingAdapters.bindRefresh(this.mRefreshLayout, vmLoadingGet, refreshClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mRecyclerView.setAdapter(vmAdapter);
            // Load-more on the list calls the view model's onLoadMore through RetryClickListener,
            // or nothing when no view model is set.
            BindingAdapters.bindLoadMore(this.mRecyclerView, null, retryClickListener);
            // The title is resolved to a String from resources here and shown in the light style;
            // back presses go to onBackClick.
            com.belrefen.gkapp.widgets.GkToolBar.bindToolBar(this.toolBar, this.toolBar.getResources().getString(com.belrefen.gkapp.R.string.gk_8b750116e2ef), com.belrefen.gkapp.widgets.GkToolBar.Style.LIGHT, false, backClickListener, null, null, null, null);
        }
    }
    /**
     * Calls onBackClick on the bound view model; invoke returns null where Unit is declared.
     */
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onBackClick();
            return null;
        }

        public BackClickListener bind(com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel value) {
            this.mViewModel = value;
            // A null view model yields a null listener, so the view gets no callback that would
            // dereference null.
            return (value == null) ? null : this;
        }
    }
    /**
     * Calls onRefresh on the bound view model; it is passed to bindRefresh for the refresh layout.
     */
    public static class RefreshClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onRefresh();
            return null;
        }

        public RefreshClickListener bind(com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Its invoke calls onLoadMore on the bound view model; it is passed to bindLoadMore for the
     * list.
     */
    public static class RetryClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onLoadMore();
            return null;
        }

        public RetryClickListener bind(com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
    }
}
