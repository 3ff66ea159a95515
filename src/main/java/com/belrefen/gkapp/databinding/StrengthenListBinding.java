/*
 * Binds a StrengthenListViewModel to a refresh layout, an empty view and a RecyclerView. Two
 * ObservableBooleans from the view model are watched. Loading, at local field 0 (bit 0x1), feeds
 * bindRefresh together with a listener that calls refresh(). Empty, at local field 1 (bit 0x2),
 * feeds GkEmptyView.bindState. A new view model sets bit 0x4 and a full invalidation bit 0x8;
 * executeBindings consumes the bits under the lock and uses the masks 0xd, 0xe and 0xc so that
 * each view is updated only when a bit it depends on is set.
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
import com.belrefen.gkapp.ui.vip.strengthen.StrengthenListViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StrengthenListBinding
        extends FragmentStrengthenListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GKLottieRefreshLayout refreshLayout;
    @NonNull
    private final GkEmptyView emptyView;
    // variables
    private RefreshClickListener listener;

    // runtime
    private long mDirtyFlags = -1L;


    public StrengthenListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the refresh layout, 2 the RecyclerView passed to the base
        // class, 3 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StrengthenListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Two observable field slots, one each for the loading and empty flags.
        super(bindingComponent, root, 2
                , (RecyclerView) objects[2]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (GKLottieRefreshLayout) objects[1];
        this.refreshLayout.setTag(null);
        this.emptyView = (GkEmptyView) objects[3];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies inside every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc), so every
            // view is rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                // Slot 1 matches updateRegistration(1, ...) for the empty flag in executeBindings.
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean variable, int bindingId) {
        // 0 is the id that stands for "all properties"
        if (bindingId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(ObservableBoolean variable, int bindingId) {
        // Same rule as onLoadingChanged: only an all-properties change sets the empty bit 0x2 and
        // asks for a rebind.
        if (bindingId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((StrengthenListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StrengthenListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in 0xd, 0xe and 0xc, so a new view model re-reads both flags, the refresh
            // listener and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.belrefen.gkapp.ui.vip.strengthen.StrengthenListViewModel viewModel = this.mViewModel;
        boolean loadingFlag = false;
        ObservableBoolean viewModelLoading = null;
        boolean emptyFlag = false;
        RefreshClickListener recyclerViewForwardClickListener = null;
        com.belrefen.gkapp.ui.vip.strengthen.adapter.StrengthenChildAdapter adapterViewModel = null;
        ObservableBoolean viewModelEmpty = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock keeps a change that lands during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        if (((dirtyFlags & 0xfL) != 0)) {
            // 0xd combines loading (0x1), view model (0x4) and full (0x8); the empty bit alone
            // skips it. Example: flags 0x2 give 0x2 & 0xd = 0, so only the empty view updates.
            if (((dirtyFlags & 0xdL) != 0)) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();

                    // One RefreshClickListener is created lazily and re-bound to each new view
                    // model.
                    recyclerViewForwardClickListener = ((listener == null) ? (listener = new RefreshClickListener()) : listener).bind(viewModel);
                }
                // Registering even a null observable drops the listener on a previous view model's
                // loading flag.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    loadingFlag = viewModelLoading.get();
                }
            }
            // 0xe combines empty (0x2), view model (0x4) and full (0x8).
            if (((dirtyFlags & 0xeL) != 0)) {

                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(1, viewModelEmpty);

                if (viewModelEmpty != null) {
                    emptyFlag = viewModelEmpty.get();
                }
            }
            // 0xc leaves out both flag bits: the adapter depends only on the view model, so flag
            // changes never reset it.
            if (((dirtyFlags & 0xcL) != 0)) {

                if (viewModel != null) {
                    adapterViewModel = viewModel.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model this passes loading false and a null listener.
            CommonBindingAdapters.bindRefresh(this.refreshLayout, loadingFlag, recyclerViewForwardClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // emptyFlag stays false when the view model or its empty field is null.
            GkEmptyView.bindState(this.emptyView, null, emptyFlag);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model sets a null adapter, detaching the list from any previous adapter.
            this.recyclerView.setAdapter(adapterViewModel);
        }
    }

    // Listener Stub Implementations
    public static class RefreshClickListener implements Function0<Unit> {
        private StrengthenListViewModel value;

        public RefreshClickListener bind(StrengthenListViewModel value) {
            this.value = value;
            // Returns null rather than itself for a null model, so no refresh handler is handed
            // out without a model.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Relies on a non-null value; executeBindings only binds the listener inside a
            // viewModel != null check.
            this.value.refresh();
            return null;
        }
    }
}
