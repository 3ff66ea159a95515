/*
 * Binds the message list screen to a MessageViewModel. The screen has a toolbar, a
 * GKLottieRefreshLayout wrapping a RecyclerView, and a GkEmptyView. Two ObservableBoolean fields
 * are watched: refreshing (slot 0, bit 0x1) and empty (slot 1, bit 0x2). A new view model sets 0x4
 * and invalidateAll sets 0x8. executeBindings uses these bits to choose which of three groups to
 * refresh: the refresh state with the load-more callback, the empty-state views, or the adapter
 * with the refresh and back callbacks. Each callback is a small Function0 listener that is cached
 * and repointed at the current view model.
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
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.message.MessageAdapter;
import com.belrefen.gkapp.ui.mine.message.MessageViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MessageBinding extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone; every mapped view carries a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final GKLottieRefreshLayout mRefreshLayout;
    @NonNull
    private final GkEmptyView mEmptyView;
    // listeners
    private MessageLoadMoreListener mLoadMoreListener;
    private MessageRefreshListener mRefreshListener;
    private MessageBackListener mBackListener;

    public MessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 5 slots are: 0 root, 1 toolbar, 2 refresh layout, 3 recycler view and 4 empty view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the refreshing and empty fields.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (GkToolBar) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRefreshLayout = (GKLottieRefreshLayout) bindings[2];
        this.mRefreshLayout.setTag(null);
        this.mEmptyView = (GkEmptyView) bindings[4];
        this.mEmptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xc, 0xd and 0xe masks, so one full invalidate rebinds
                // all three view groups.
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
            setMessageViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageViewModel(@Nullable MessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every data mask, so swapping the view model re-reads both flags,
            // the adapter and all three listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the refreshing flag and slot 1 the empty flag, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessageViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModelRefreshing(androidx.databinding.ObservableBoolean MessageViewModel_refreshing, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks refreshing dirty; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageViewModelEmpty(androidx.databinding.ObservableBoolean MessageViewModel_empty, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2 so that only the empty-state group (mask 0xe) reruns.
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
        com.belrefen.gkapp.ui.mine.message.MessageViewModel messageViewModel = this.messageViewModel;
        MessageBinding.MessageLoadMoreListener messageViewModelLoadDataMessageViewModel = null;
        boolean messageViewModelRefreshingGet = false;
        MessageAdapter messageViewModelAdapter = null;
        boolean messageViewModelEmptyGet = false;
        MessageBinding.MessageBackListener messageViewModelOnBackClickMessageViewModel = null;
        boolean messageViewModelEmptyGetNot = false;
        MessageBinding.MessageRefreshListener messageViewModelLoadDataMessageViewModel2 = null;

        // Masks: 0xd is refreshing, view model or full; 0xc is view model or full; 0xe is empty,
        // view model or full. Example: the empty flag becomes true, giving 0x2; only the 0xe group
        // runs, the refresh layout is hidden and the empty view gets true, while the refresh state
        // and adapter are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableBoolean messageViewModelRefreshing = null;
                        if (messageViewModel != null) {
                            // read messageViewModel.loadMore()
                            messageViewModelLoadDataMessageViewModel = mLoadMoreListener == null ? (mLoadMoreListener = new MessageLoadMoreListener()).withViewModel(messageViewModel) : mLoadMoreListener.withViewModel(messageViewModel);
                            // read messageViewModel.getRefreshing()
                            messageViewModelRefreshing = messageViewModel.getRefreshing();
                        }
                        // Registering a null field when the view model is null drops the listener
                        // on the old refreshing field.
                        updateRegistration(0, messageViewModelRefreshing);
                        if (messageViewModelRefreshing != null) {
                            messageViewModelRefreshingGet = messageViewModelRefreshing.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        // The adapter and the refresh and back listeners depend only on which view
                        // model is set, so they are refreshed only for bits 0x4 and 0x8.
                        if (messageViewModel != null) {
                            // read messageViewModel.refresh()
                            messageViewModelLoadDataMessageViewModel2 = (messageViewModel != null) ? mRefreshListener == null ? (mRefreshListener = new MessageRefreshListener()).withViewModel(messageViewModel) : mRefreshListener.withViewModel(messageViewModel) : null;
                            // read messageViewModel.onBackClick()
                            messageViewModelOnBackClickMessageViewModel = (messageViewModel != null) ? mBackListener == null ? (mBackListener = new MessageBackListener()).withViewModel(messageViewModel) : mBackListener.withViewModel(messageViewModel) : null;
                            // read messageViewModel.getAdapter()
                            messageViewModelAdapter = messageViewModel.getAdapter();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableBoolean messageViewModelEmpty = null;
                        if (messageViewModel != null) {
                            // read messageViewModel.getEmpty()
                            messageViewModelEmpty = messageViewModel.getEmpty();
                        }
                        updateRegistration(1, messageViewModelEmpty);
                        if (messageViewModelEmpty != null) {
                            messageViewModelEmptyGet = messageViewModelEmpty.get();
                        }
                        // The inverted flag drives the refresh layout's visibility, so the list
                        // and the empty view are shown as opposites; with a null view model the
                        // empty flag is false and the list stays visible.
                        messageViewModelEmptyGetNot = !messageViewModelEmptyGet;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.mRefreshLayout, messageViewModelEmptyGetNot);
            com.belrefen.gkapp.widgets.GkEmptyView.bindParams(this.mEmptyView, null, messageViewModelEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The current refreshing value and the load-more callback are passed together, so the
            // layout always receives both.
            BindingAdapters.setRefreshState(this.mRefreshLayout, messageViewModelRefreshingGet, messageViewModelLoadDataMessageViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model sets a null adapter and null callbacks, which detaches the list
            // from any previous view model.
            this.recyclerView.setAdapter(messageViewModelAdapter);
            BindingAdapters.bindRecyclerView(this.recyclerView, null, messageViewModelLoadDataMessageViewModel2);
            com.belrefen.gkapp.widgets.GkToolBar.setToolBarParams(this.toolBar, R.string.gk_3f5a6da4891c, null, false, messageViewModelOnBackClickMessageViewModel, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class MessageBackListener implements Function0<Unit>{
        private MessageViewModel mViewModel;
        public MessageBackListener withViewModel(MessageViewModel viewModel) {
            this.mViewModel = viewModel;
            // A null view model yields null, so the toolbar has no back action.
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            mViewModel.onBackClick();
            return null;
        }
    }
    public static class MessageRefreshListener implements Function0<Unit>{
        private MessageViewModel mViewModel;
        public MessageRefreshListener withViewModel(MessageViewModel viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Called through the refresh listener that executeBindings passes to bindRecyclerView.
            mViewModel.refresh();
            return null;
        }
    }
    public static class MessageLoadMoreListener implements Function0<Unit>{
        private MessageViewModel mViewModel;
        public MessageLoadMoreListener withViewModel(MessageViewModel viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Called through the load-more listener that executeBindings passes to
            // setRefreshState.
            mViewModel.loadMore();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
