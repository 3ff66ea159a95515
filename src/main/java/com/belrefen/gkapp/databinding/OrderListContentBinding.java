/*
 * Binds an order list screen to an OrderListContentViewModel. The adapter and refresh handler go
 * to the RecyclerView, and the loadMore handler and Refreshing state go to the refresh layout. The
 * Loading state picks the root background colour, and the Empty state drives the empty view. The
 * three ObservableBoolean fields are registered as local fields 0 to 2. A change in any of them
 * sets its own dirty bit through onFieldChange and triggers a rebind. executeBindings takes one
 * snapshot of the bits, runs only the blocks whose mask they hit, and re-reads each value from the
 * view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.order.list.OrderListContentViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;

public class OrderListContentBinding extends FragmentListOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Handler adapters are created on first use and reused; each bind() call repoints them at the
     * current view model.
     */
    private LoadMoreAction loadMoreAction;
    private RefreshAction refreshAction;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GKLottieRefreshLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final GkEmptyView emptyView;

    
    public OrderListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private OrderListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields. The ids 0, 1 and 2 passed to
        // updateRegistration must stay below it and match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.belrefen.gkapp.widgets.GKLottieRefreshLayout) bindings[1] ;
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2] ;
        this.recyclerView.setTag(null);
        this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[3] ;
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x1f, 0x19,
                // 0x1a, 0x18, 0x1c) contains it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderListContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderListContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case casts to the registered
        // type and sets one bit: 0 for Loading sets 0x1, 1 for Refreshing sets 0x2, and 2 for
        // Empty sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // ObservableBoolean reports a value change with BR._all, so only that id marks the bit.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableBoolean Empty, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so bits set by a change during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshingGet = false;
        boolean viewModelEmptyGet = false;
        int viewModelLoadingBackgroundColor = 0;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        RefreshAction viewModelRefreshActiontoUnitUnitResult = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        com.belrefen.gkapp.ui.order.list.OrderListAdapter viewModelGetAdapter = null;
        LoadMoreAction viewModelLoadMoreActiontoUnitUnitResult = null;
        com.belrefen.gkapp.ui.order.list.OrderListContentViewModel viewModel = this.viewModel;

        // 0x1f is the union of all five bits, so this guard only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registering null, as happens without a view model, drops the listener on
                        // any Loading field watched before.
                        updateRegistration(0, viewModelLoading);

                        // A missing Loading field reads as false, which selects the white
                        // background.
                        boolean viewModelLoadingGet = false;
                        if (viewModelLoading != null) {
                            // read viewModel.getLoading().get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                        if ((dirtyFlags & 0x19L) != 0) {
                            dirtyFlags |= viewModelLoadingGet ? 0x40L : 0x20L;
                        }
                        // grey background while loading, white otherwise
                        viewModelLoadingBackgroundColor = viewModelLoadingGet ? R.color.color_F6F6F6 : R.color.color_FFFFFF;
                }
            // The loadMore handler is bound here because it travels with the Refreshing value into
            // setRefreshing. Both are therefore refreshed when Refreshing, the view model (0x8) or
            // a full invalidate (0x10) is dirty.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel::loadMore
                        if (loadMoreAction == null) {
                          loadMoreAction = new LoadMoreAction();
                        }
                        viewModelLoadMoreActiontoUnitUnitResult = loadMoreAction.bind(viewModel);
                        // read viewModel.getRefreshing()
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelRefreshing);

                    if (viewModelRefreshing != null) {
                        // read viewModel.getRefreshing().get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            // Adapter and refresh handler depend only on the view model. For example, a
            // Loading-only change gives 0x1 & 0x18 = 0 and skips this block.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::refresh
                        if (refreshAction == null) {
                          refreshAction = new RefreshAction();
                        }
                        viewModelRefreshActiontoUnitUnitResult = refreshAction.bind(viewModel);
                        // read viewModel.getAdapter()
                        viewModelGetAdapter = viewModel.getAdapter();
                    }
            }
            // Example: Empty flips and onEmptyChanged sets 0x4. Then 0x4 & 0x19, 0x4 & 0x1a and
            // 0x4 & 0x18 are all 0, so only this block and bindParams run.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getEmpty()
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateRegistration(2, viewModelEmpty);

                    if (viewModelEmpty != null) {
                        // read viewModel.getEmpty().get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            ViewStyleAdapters.setShapeStyle(this.rootLayout, R.dimen.x0_dp, null, null, null, null, viewModelLoadingBackgroundColor, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setRefreshing(this.refreshLayout, viewModelRefreshingGet, viewModelLoadMoreActiontoUnitUnitResult);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setAdapter(viewModelGetAdapter);
            // Without a view model both values are null: the adapter is cleared and setListAction
            // receives no refresh handler.
            BindingAdapters.setListAction(this.recyclerView, null, viewModelRefreshActiontoUnitUnitResult);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            GkEmptyView.bindParams(this.emptyView, null, viewModelEmptyGet);
        }
    }


    /**
     * Forwards invoke() to loadMore() and returns null in place of Unit. A null model makes bind()
     * return null, so then no handler is passed.
     */
    public static class LoadMoreAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.order.list.OrderListContentViewModel value;
        public kotlin.Unit invoke()  {
        this.value.loadMore();
        return null;
        }
        public LoadMoreAction bind(com.belrefen.gkapp.ui.order.list.OrderListContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as LoadMoreAction, but forwarding to refresh().
     */
    public static class RefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.order.list.OrderListContentViewModel value;
        public kotlin.Unit invoke()  {
        this.value.refresh();
        return null;
        }
        public RefreshAction bind(com.belrefen.gkapp.ui.order.list.OrderListContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Loading
        flag 1 (0x2L): viewModel.Refreshing
        flag 2 (0x4L): viewModel.Empty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
