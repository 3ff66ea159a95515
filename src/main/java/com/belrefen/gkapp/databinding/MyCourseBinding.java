/*
 * Binds a view model's adapter, refreshing and empty flags, and its back, retry and refresh
 * callbacks to a RecyclerView, a refresh layout, an empty-state view and a toolbar. Pending work
 * is kept as bits in mDirtyFlags (0x1 refreshing changed, 0x2 empty changed, 0x4 view model
 * replaced, 0x8 full invalidation). Those bits are set by the observable callbacks, setViewModel
 * and invalidateAll, and each of these is followed by a rebind request. executeBindings takes and
 * clears the bits and reruns only the adapters whose mask matches. Three small Function0 wrappers
 * are built once and rebound to each new view model, so the views keep the same callback objects
 * across passes.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.adapter.CourseListAdapter;
import com.belrefen.gkapp.ui.course.home.MyCourseViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyCourseBinding extends MyCourseBindingBase {

     @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * This is null because every view here is located by its binding tag, so no id lookup is
      * needed.
      */
     @androidx.annotation.Nullable private static final SparseIntArray sViewsWithIds = null;

     /**
      * Cached callback wrappers, each built on first use in executeBindings and afterwards only
      * rebound to the current view model.
      */
     private RefreshAction mRefreshAction;
     private RetryAction mRetryAction;
     private BackAction mBackAction;
     private long mDirtyFlags = -1L;
     @androidx.annotation.NonNull private final ConstraintLayout rootLayout;
     @androidx.annotation.NonNull private final GkEmptyView emptyView;

    public MyCourseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots hold the root, toolbar, refresh layout, recycler view and empty view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked: refreshing in slot 0 and empty in slot 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (GKLottieRefreshLayout) bindings[2]
            , (GkToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (GkEmptyView) bindings[4];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean emptyObservable = null;
        Function0<Unit> viewModelOnBackClick = null;
        boolean emptyObservableGet = false;
        CourseListAdapter viewModelAdapter = null;
        Function0<Unit> viewModelRetry = null;
        Function0<Unit> viewModelReLoad = null;
        com.belrefen.gkapp.ui.course.home.MyCourseViewModel viewModel = this.mViewModel;
        boolean refreshingObservableGet = false;
        ObservableBoolean refreshingObservable = null;

        // 0xd (0x8|0x4|0x1) covers refreshing and the reload action, 0xc (0x8|0x4) covers retry,
        // back and the adapter, and 0xe (0x8|0x4|0x2) covers the empty flag; so an empty-flag
        // change alone (0x2) reruns only the empty view.
        if ((dirtyFlags & 0xfL) != 0) {



            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // action wrappers are created once and rebound to the current view model
                        viewModelReLoad = (((mRefreshAction == null) ? (mRefreshAction = new RefreshAction()) : mRefreshAction).bind(viewModel));
                        // Refresh state and the reload action share a mask, so a refreshing change
                        // (0x1) also rebinds the reload wrapper, which is the same cached object.
                        refreshingObservable = viewModel.getRefreshing();
                    }
                    // Slot 0 routes the refreshing field's changes to onRefreshingChanged; with no
                    // view model, null is registered and refreshing reads as false.
                    updateRegistration(0, refreshingObservable);


                if (refreshingObservable != null) {
                    refreshingObservableGet = refreshingObservable.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // Retry, back and the adapter depend only on which view model is set, not
                        // on any observable, so they are fetched only under 0xc.
                        viewModelRetry = (((mRetryAction == null) ? (mRetryAction = new RetryAction()) : mRetryAction).bind(viewModel));
                        viewModelOnBackClick = (((mBackAction == null) ? (mBackAction = new BackAction()) : mBackAction).bind(viewModel));
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        emptyObservable = viewModel.getEmpty();
                    }
                    // Slot 1 routes the empty field to onEmptyChanged; the flag reads false when
                    // there is no view model.
                    updateRegistration(1, emptyObservable);


                if (emptyObservable != null) {
                    emptyObservableGet = emptyObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GkEmptyView.bindParams(this.emptyView, null, emptyObservableGet);
        }
        if ((0xcL & dirtyFlags) != 0) {
            // With a null view model the adapter is null, which leaves the list without an
            // adapter.
            this.recyclerView.setAdapter(viewModelAdapter);
            // The retry callback goes to the list's retry binding and is null when no view model
            // is set.
            BindingAdapters.bindRetry(this.recyclerView, null, viewModelRetry);
            GkToolBar.bindToolbar(this.toolBar, R.string.gk_ad9958cff478, null, false, viewModelOnBackClick,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The refresh layout receives both the current refreshing state and the callback that
            // calls refresh on the view model.
            BindingAdapters.bindRefresh(this.refreshLayout, refreshingObservableGet, viewModelReLoad);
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
                // 0x8 makes every mask in executeBindings match, so the next pass rebinds all
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.course.home.MyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.course.home.MyCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so replacing the view model rebinds every view; for
            // example, setViewModel(null) leaves the adapter and all actions null and both flags
            // false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is refreshing
        // and 1 is empty.
        switch (localFieldId) {
            case 0 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(ObservableBoolean ViewModelRefreshing, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onEmptyChanged(ObservableBoolean ViewModelEmpty, int fieldId) {
            // Only BR._all notifications mark the empty flag dirty; returning true tells the base
            // class a rebind is needed.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    public static class BackAction
        implements Function0<Unit>{
        private MyCourseViewModel viewModel ;

        @Override
        public Unit invoke() {

            // Dereferences the stored view model; executeBindings binds these wrappers only when a
            // view model is present.
            viewModel.onBackClick();
            return null;
        }

        public BackAction bind(MyCourseViewModel value)
        {

            this.viewModel = value;

            return value == null ? null : this;
        }
    }

    public static class RetryAction
        implements Function0<Unit>{
        private MyCourseViewModel viewModel ;

        @Override
        public Unit invoke() {

            // Reached through the list's retry binding.
            viewModel.retry();
            return null;
        }

        public RetryAction bind(MyCourseViewModel value)
        {

            this.viewModel = value;

            // As with the other wrappers, a null view model yields no action.
            return value == null ? null : this;
        }
    }

    public static class RefreshAction
        implements Function0<Unit>{
        private MyCourseViewModel viewModel ;

        @Override
        public Unit invoke() {

            // Invoked by the refresh layout binding to reload data through the view model.
            viewModel.refresh();
            return null;
        }

        public RefreshAction bind(MyCourseViewModel value)
        {

            this.viewModel = value;

            return value == null ? null : this;
        }
    }

}
