/*
 * Binds a list screen's root, pull-to-refresh layout, recycler view and empty view to a
 * VipCourseListViewModel. It uses two observed slots and has no background binding. Slot 0 holds
 * getRefreshing(), which drives the refresh layout, and slot 1 holds getEmpty(), which drives the
 * empty view. Bits 0x1 and 0x2 mark those slots, 0x4 a new view model and 0x8 a full invalidation;
 * executeBindings takes and clears them and calls only the adapters whose mask matches. Refresh
 * and load-more gestures reach the view model through two reused callback objects.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.GkEmptyView;

public class VipCourseBinding extends FragmentVipCourseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.belrefen.gkapp.widgets.GKLottieRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final com.belrefen.gkapp.widgets.GkEmptyView emptyView;
    // listeners
    private com.belrefen.gkapp.databinding.VipCourseBinding.ActionTwoCallback mCallbackTwo;
    private com.belrefen.gkapp.databinding.VipCourseBinding.ActionOneCallback mCallbackOne;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public VipCourseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four views are mapped by their binding tags; nothing is included or looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, numbered 0 and 1.
        super(bindingComponent, root, 2);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.belrefen.gkapp.widgets.GKLottieRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[3];
        this.emptyView.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets every view, even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this single bit rebinds all
                // views.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also sits in every mask, so a new or null view model re-reads both
            // observables and resets the adapter and both callbacks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getRefreshing() observable and slot 1 is getEmpty(); a true return asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyDataChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only BR._all counts as a change; the slot-1 handler below applies the same rule with bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyDataChanged(androidx.databinding.ObservableBoolean ViewModelEmptyData, int fieldId) {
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
        // The bits are taken and cleared under the lock, so bits set during binding survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelEmptyData1 = false;
        boolean viewModelRefreshing1 = false;
        androidx.databinding.ObservableBoolean viewModelEmptyData = null;
        com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel viewModel = mViewModel;
        com.belrefen.gkapp.ui.vip.course.VipCourseAdapter viewModelCourseAdapter = null;
        com.belrefen.gkapp.databinding.VipCourseBinding.ActionTwoCallback viewModelRefreshCallback = null;
        com.belrefen.gkapp.databinding.VipCourseBinding.ActionOneCallback viewModelLoadMoreCallback = null;

        // 0xf is every bit. The masks are 0xd for the refresh layout (0x1|0x4|0x8), 0xc for the
        // adapter and load-more (0x4|0x8) and 0xe for the empty view (0x2|0x4|0x8). Example:
        // getEmpty() changes, so dirtyFlags is 0x2; 0x2 & 0xd and 0x2 & 0xc are zero while 0x2 &
        // 0xe is nonzero, so only bindState runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Keeps slot 0 subscribed to the current observable; passing null drops the
                    // old registration.
                    updateRegistration(0, viewModelRefreshing);


                if ((dirtyFlags & 0xdL) != 0) {
                    // A missing observable reads as false.
                    viewModelRefreshing1 = (viewModelRefreshing != null) ? viewModelRefreshing.get() : false;
                }

                    if (viewModel != null) {
                        // Created once and reused; wrap repoints it at the current view model, or
                        // yields null when there is none.
                        if (mCallbackTwo == null) {
                            mCallbackTwo = new com.belrefen.gkapp.databinding.VipCourseBinding.ActionTwoCallback();
                        }
                        viewModelRefreshCallback = mCallbackTwo.wrap(viewModel);
                    }
            }
            // The adapter and load-more callback change only with the view model or a full
            // invalidation, never with an observable.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    if (mCallbackOne == null) {
                        mCallbackOne = new com.belrefen.gkapp.databinding.VipCourseBinding.ActionOneCallback();
                    }
                    viewModelLoadMoreCallback = mCallbackOne.wrap(viewModel);
                    // read viewModel.getAdapter()
                    viewModelCourseAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmpty()
                        viewModelEmptyData = viewModel.getEmpty();
                    }
                    // Same registration rule as slot 0, this time for the getEmpty() observable in
                    // slot 1.
                    updateRegistration(1, viewModelEmptyData);


                if ((dirtyFlags & 0xeL) != 0) {
                    viewModelEmptyData1 = (viewModelEmptyData != null) ? viewModelEmptyData.get() : false;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.belrefen.gkapp.databinding.BindingAdapters.bindRefresh(this.refreshLayout, viewModelRefreshing1, viewModelRefreshCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, the adapter is cleared and no load-more callback is passed.
            this.recyclerView.setAdapter(viewModelCourseAdapter);
            com.belrefen.gkapp.databinding.BindingAdapters.bindRecyclerView(this.recyclerView, null, viewModelLoadMoreCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The empty view's state comes from getEmpty(), and is false when that is unavailable.
            GkEmptyView.bindState(this.emptyView, null, viewModelEmptyData1);
        }
    }
    // Listener Stub Implementations
    public static class ActionOneCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that invoke() calls loadMore() on; invoke relies on wrap having stored a
         * non-null value.
         */
        private com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.loadMore();
            return null;
        }

        /**
         * Stores the value even when it is null, but then returns null, leaving bindRecyclerView
         * without a callback.
         */
        public ActionOneCallback wrap(com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel value) {
            this.viewModel = value;
            if (value == null) {
                 return null;
            }
            return this;
        }
    }
    /**
     * Same pattern as ActionOneCallback, but invoke() calls refresh(); this object is passed to
     * bindRefresh.
     */
    public static class ActionTwoCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.refresh();
            return null;
        }

        public ActionTwoCallback wrap(com.belrefen.gkapp.ui.vip.course.VipCourseListViewModel value) {
            this.viewModel = value;
            if (value == null) {
                 return null;
            }
            return this;
        }
    }
}
