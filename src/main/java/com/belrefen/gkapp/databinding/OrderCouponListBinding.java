/*
 * Binds a list screen's four views (root layout, pull-to-refresh layout, recycler view and empty
 * view) to an OrderCouponListViewModel, and on each pass rebinds only the views whose inputs
 * changed. Setting the view model, or a change in one of three observed ObservableBoolean values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes the values out through binding adapters. Slot 0 watches getGreyBackground(),
 * slot 1 watches getRefreshing() and slot 2 watches getShowEmpty(). Refresh and load-more gestures
 * reach the view model through two reused callback objects.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.GkEmptyView;

public class OrderCouponListBinding extends FragmentListCouponBinding {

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
    private com.belrefen.gkapp.databinding.OrderCouponListBinding.ActionTwoCallback mCallbackTwo;
    private com.belrefen.gkapp.databinding.OrderCouponListBinding.ActionOneCallback mCallbackOne;
    /**
     * Dirty bits: 0x1 is slot 0, 0x2 slot 1, 0x4 slot 2, 0x8 a new view model and 0x10 a full
     * invalidation. The field starts as -1L with every bit set, and the constructor's
     * invalidateAll narrows it to 0x10; hasPendingBindings reports true while any bit remains.
     */
    private long mDirtyFlags = -1L;

    public OrderCouponListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's 4 tagged views into the bindings array; with sIncludes
        // and sViewsWithIds null, views are found by binding tag alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderCouponListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tag was only needed by mapBindings to locate the view, so it is cleared
        // here; each of the four views gets the same treatment.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.belrefen.gkapp.widgets.GKLottieRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[3];
        this.emptyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel ViewModel) {
        // Bit 0x8 is in every mask of executeBindings, so a new view model (or null) rebinds all
        // four views and re-reads all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of this binding are told that viewModel changed; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 is the getGreyBackground()
        // observable, 1 is getRefreshing() and 2 is getShowEmpty(). A true return marks the
        // binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyDataChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id is ignored and returns
        // false. The two handlers below follow the same rule, with bits 0x2 and 0x4.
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
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are snapshotted and cleared under the lock, so changes arriving during
        // binding set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshing1 = false;
        androidx.databinding.ObservableBoolean viewModelEmptyData = null;
        boolean viewModelEmptyData1 = false;
        int rootLayoutViewColorGreyRootLayoutViewColorWhite = 0;
        boolean viewModelLoading = false;
        com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel viewModel = mViewModel;
        com.belrefen.gkapp.ui.order.coupon.CouponAdapter viewModelCouponAdapter = null;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        com.belrefen.gkapp.databinding.OrderCouponListBinding.ActionTwoCallback viewModelRefreshCallback = null;
        com.belrefen.gkapp.databinding.OrderCouponListBinding.ActionOneCallback viewModelLoadMoreCallback = null;

        // 0x1f is the union of every bit. The submasks are 0x19 for the background (slot 0), 0x1a
        // for the refresh layout (slot 1), 0x18 for the adapter and load-more, and 0x1c for the
        // empty view (slot 2); each includes 0x8 and 0x10. Example: only getRefreshing() changes,
        // so dirtyFlags is 0x2; 0x2 & 0x1a is nonzero and the other masks give zero, so only
        // bindRefresh runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGreyBackground()
                        viewModelRefreshing = viewModel.getGreyBackground();
                    }
                    // Keeps slot 0 subscribed to the current observable so later changes reach
                    // onFieldChange; with no view model null is passed, which drops any earlier
                    // registration for the slot.
                    updateRegistration(0, viewModelRefreshing);


                if ((dirtyFlags & 0x19L) != 0) {
                    // A missing observable reads as false.
                    viewModelRefreshing1 = (viewModelRefreshing != null) ? viewModelRefreshing.get() : false;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelRefreshing1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // True selects the color_F6F6F6 resource; false, or no view model, selects
                    // color_FFFFFF. Only the resource id is passed on to bindBackground.
                    rootLayoutViewColorGreyRootLayoutViewColorWhite = ((viewModelRefreshing1) ? (com.belrefen.gkapp.R.color.color_F6F6F6) : (com.belrefen.gkapp.R.color.color_FFFFFF));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        viewModelEmptyData = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelEmptyData);


                if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelEmptyData1 = (viewModelEmptyData != null) ? viewModelEmptyData.get() : false;
                }

                    // The refresh callback is rebuilt with the rest of the slot-1 group and stays
                    // null without a view model, so bindRefresh then gets no action.
                    if (viewModel != null) {
                        // One ActionTwoCallback is created lazily and reused; wrap only repoints
                        // it at the current view model.
                        if (mCallbackTwo == null) {
                            mCallbackTwo = new com.belrefen.gkapp.databinding.OrderCouponListBinding.ActionTwoCallback();
                        }
                        viewModelRefreshCallback = mCallbackTwo.wrap(viewModel);
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    if (mCallbackOne == null) {
                        mCallbackOne = new com.belrefen.gkapp.databinding.OrderCouponListBinding.ActionOneCallback();
                    }
                    // The load-more callback and the adapter are read only when the view model
                    // changes or everything is invalidated (mask 0x18), never on an observable
                    // change.
                    viewModelLoadMoreCallback = mCallbackOne.wrap(viewModel);
                    // read viewModel.getCouponAdapter()
                    viewModelCouponAdapter = viewModel.getCouponAdapter();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowEmpty()
                        viewModelLoading1 = viewModel.getShowEmpty();
                    }
                    // Same registration rule as slot 0, this time for the getShowEmpty()
                    // observable in slot 2.
                    updateRegistration(2, viewModelLoading1);


                if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelLoading = (viewModelLoading1 != null) ? viewModelLoading1.get() : false;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for bits 0x1, 0x8 or 0x10; every other argument is fixed, so the only
            // view-model input is the color resource chosen above.
            ViewStyleAdapters.bindBackground(this.rootLayout, R.dimen.x0_dp, null, null, null, null, rootLayoutViewColorGreyRootLayoutViewColorWhite, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.belrefen.gkapp.databinding.BindingAdapters.bindRefresh(this.refreshLayout, viewModelEmptyData1, viewModelRefreshCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no view model, the adapter is cleared and no load-more callback is passed.
            this.recyclerView.setAdapter(viewModelCouponAdapter);
            com.belrefen.gkapp.databinding.BindingAdapters.bindRecyclerView(this.recyclerView, null, viewModelLoadMoreCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The empty view's state comes from getShowEmpty(), and is false when that is
            // unavailable.
            GkEmptyView.bindState(this.emptyView, null, viewModelLoading);
        }
    }
    // Listener Stub Implementations
    public static class ActionOneCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that invoke() calls loadMore() on; it is set by wrap, and invoke relies
         * on it being non-null.
         */
        private com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.loadMore();
            return null;
        }

        /**
         * Stores the value even when it is null, but then returns null so the binding adapter
         * receives no callback at all.
         */
        public ActionOneCallback wrap(com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel value) {
            this.viewModel = value;
            if (value == null) {
                 return null;
            }
            return this;
        }
    }
    /**
     * Same pattern as ActionOneCallback, but invoke() calls refresh(); this object is handed to
     * bindRefresh.
     */
    public static class ActionTwoCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.refresh();
            return null;
        }

        public ActionTwoCallback wrap(com.belrefen.gkapp.ui.order.coupon.OrderCouponListViewModel value) {
            this.viewModel = value;
            if (value == null) {
                 return null;
            }
            return this;
        }
    }
}
