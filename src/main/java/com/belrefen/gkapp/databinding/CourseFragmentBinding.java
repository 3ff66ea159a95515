/*
 * Binds a course list screen to a MainCourseViewModel: a toolbar, a pull-to-refresh layout, a
 * recycler view and an empty view. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The two ObservableBoolean values of the view model are watched
 * through listener slots 0 and 1, which onFieldChange maps back to their dirty bits. Three cached
 * listener objects forward refresh, load-more and toolbar-menu calls to the current view model.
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
import com.belrefen.gkapp.ui.mine.course.CourseDetailAdapter;
import com.belrefen.gkapp.ui.mine.course.MainCourseViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;

public class CourseFragmentBinding extends MainCourseBinding {

    /**
     * No included layouts, so mapBindings finds every view directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id R.id.view lands at index 5, which the private constructor hands to the
        // superclass as a plain View.
        sViewsWithIds.put(R.id.view, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final GkEmptyView emptyView;
    /**
     * These listener objects are created once on first need and then reused, so each rebind only
     * swaps the view model they point at.
     */
    private EmptyRetryListener courseAdapterListener;
    private QuestClickListener quitListener;
    private SwipeRefreshListener retryListener;
    // bit 0: loading state, bit 1: empty state, bit 2: view model, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Six slots (indices 0 to 5) are mapped from the inflated tree, matching the highest index 5
     * read in the private constructor.
     */
    public CourseFragmentBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0; any other field id returns false, so no
     * rebind is requested for it.
     */
    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the loading state, but for bit 1, so only the empty view is rebound.
     */
    private boolean onChangeEmptyState(ObservableBoolean emptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCourseViewModel viewModel = this.viewModel;
        SwipeRefreshListener viewModelOnLoadMore;
        QuestClickListener viewModelOnRefresh;
        boolean viewModelLoadingStateGet;
        boolean viewModelEmptyStateGet;
        EmptyRetryListener viewModelOnToolbarMenuClick;
        CourseDetailAdapter viewModelCourseAdapter;

        // 0xf covers all four bits; with no bit set every value falls back to null or false and
        // nothing below is applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the view-model bit plus the invalidate-all bit. The adapter and both
            // listeners are read only when the view model itself changed or everything is rebound;
            // a bare loading or empty flip (0x1 or 0x2) skips them.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                EmptyRetryListener menuListener = this.courseAdapterListener;
                if (menuListener == null) {
                    menuListener = new EmptyRetryListener();
                    this.courseAdapterListener = menuListener;
                }
                viewModelOnToolbarMenuClick = menuListener.setValue(viewModel);
                SwipeRefreshListener loadMoreListener = this.retryListener;
                if (loadMoreListener == null) {
                    loadMoreListener = new SwipeRefreshListener();
                    this.retryListener = loadMoreListener;
                }
                viewModelOnLoadMore = loadMoreListener.setValue(viewModel);
                viewModelCourseAdapter = viewModel.getAdapter();
            } else {
                viewModelOnToolbarMenuClick = null;
                viewModelOnLoadMore = null;
                viewModelCourseAdapter = null;
            }
            // 0xd adds bit 0, so the refresh state is re-read when the loading flag flips, the
            // view model changes or everything is rebound. Example: dirtyFlags 0x1 gives 0x1 & 0xd
            // = 1, so this runs, while 0x1 & 0xc = 0 leaves the adapter alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelLoadingState;
                if (viewModel != null) {
                    QuestClickListener refreshListener = this.quitListener;
                    if (refreshListener == null) {
                        refreshListener = new QuestClickListener();
                        this.quitListener = refreshListener;
                    }
                    viewModelOnRefresh = refreshListener.setValue(viewModel);
                    viewModelLoadingState = viewModel.getRefreshing();
                } else {
                    viewModelOnRefresh = null;
                    viewModelLoadingState = null;
                }
                // Moves listener slot 0 onto the current loading observable, so its later changes
                // come back through onFieldChange case 0.
                updateRegistration(0, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                } else {
                    // With no view model or no observable, the refresh layout is shown as not
                    // refreshing.
                    viewModelLoadingStateGet = false;
                }
            } else {
                viewModelOnRefresh = null;
                viewModelLoadingStateGet = false;
            }
            // 0xe pairs bit 1 with the view-model and invalidate-all bits; the empty state is read
            // and watched through slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelEmptyState;
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmpty();
                } else {
                    viewModelEmptyState = null;
                }
                updateRegistration(1, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                } else {
                    viewModelEmptyStateGet = false;
                }
            } else {
                viewModelEmptyStateGet = false;
            }
        } else {
            viewModelCourseAdapter = null;
            viewModelOnLoadMore = null;
            viewModelOnRefresh = null;
            viewModelOnToolbarMenuClick = null;
            viewModelLoadingStateGet = false;
            viewModelEmptyStateGet = false;
        }
        // Same 0xc mask as above, so these views are set only in the passes that computed the
        // adapter and listeners; a null view model clears the adapter and detaches the callbacks.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(viewModelCourseAdapter);
            BindingAdapters.bindLoadMore(this.recyclerView, null, viewModelOnLoadMore);
            GkToolBar toolBar = this.toolBar;
            // The toolbar gets its title from a string resource, a right-hand icon from a mipmap
            // and the menu-click listener; the other arguments stay null or true.
            GkToolBar.bindToolBar(toolBar, toolBar.getResources().getString(R.string.gk_58983b0dbd37), null, true, null, null, R.mipmap.ic_person_label, null, viewModelOnToolbarMenuClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GkEmptyView.bindParams(this.emptyView, null, viewModelEmptyStateGet);
        }
        // Bound last; a flip of the loading flag alone (0x1) reaches only this call.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindRefresh(this.refreshLayout, viewModelLoadingStateGet, viewModelOnRefresh);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means a rebind is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with the invalidate-all bit 0x8, which every mask in executeBindings
        // includes, so the next pass rebinds every view.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainCourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 2 and requests a rebind; the views change only when
     * executeBindings runs later.
     */
    @Override
    public void setViewModel(@Nullable MainCourseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 is the loading flag and 1 is the empty
     * flag. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Reads the mapped views by index: 0 root, 1 toolbar, 2 refresh layout, 3 recycler view, 4
     * empty view, 5 plain view. The 2 passed to super is the number of observable slots.
     */
    private CourseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (GKLottieRefreshLayout) bindings[2], (View) bindings[5],
                (GkToolBar) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views, so they no longer look like
        // unbound binding targets.
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
        emptyView = (GkEmptyView) bindings[4];
        emptyView.setTag(null);
        refreshLayout.setTag(null);
        toolBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and requests the first full bind.
        invalidateAll();
    }

    /**
     * Calls loadMore on the stored view model; bound as the recycler view's load-more callback.
     */
    public static class SwipeRefreshListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MainCourseViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.loadMore();
            return null;
        }

        /**
         * Returning null for a null model lets the caller bind no callback at all rather than one
         * whose invoke would dereference null.
         */
        public SwipeRefreshListener setValue(MainCourseViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Calls refresh on the stored view model; bound as the refresh layout's callback.
     */
    public static class QuestClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MainCourseViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.refresh();
            return null;
        }

        public QuestClickListener setValue(MainCourseViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Calls openMyCourses on the stored view model; bound as the toolbar menu-click callback.
     */
    public static class EmptyRetryListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MainCourseViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.openMyCourses();
            return null;
        }

        public EmptyRetryListener setValue(MainCourseViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }
}
