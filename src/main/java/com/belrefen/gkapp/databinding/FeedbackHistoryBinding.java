/*
 * Implements the feedback-history screen binding: it maps the five views of its layout, keeps four
 * of them private and hands the tool bar to the parent type. It then pushes
 * FeedbackHistoryViewModel state into those views. Changes arrive through setViewModel or through
 * the three observables the view model exposes (title, refreshing, empty), and each sets one bit
 * in mDirtyFlags. executeBindings takes the accumulated bits and re-reads only the affected
 * values. Refresh, load-more and back callbacks are small Function0 wrappers, created once per
 * binding and retargeted to the current view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryAdapter;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FeedbackHistoryBinding extends FeedbackHistoryActivityBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GKLottieRefreshLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final GkEmptyView emptyView;

    /**
     * Each wrapper is created lazily on the first bind with a non-null view model and reused
     * afterwards; only the view model inside it is swapped.
     */
    private FeedbackHistoryRefreshAction mRefreshAction;
    private FeedbackHistoryLoadMoreAction mLoadMoreAction;
    private FeedbackHistoryBackAction mBackAction;
    // bit 0: title, bit 1: refreshing, bit 2: empty, bit 3: viewModel, bit 4: everything
    private long mDirtyFlags = -1L;

    public FeedbackHistoryBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 5 is the number of view slots in the layout, so the resulting array is indexed 0 to 4 by
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackHistoryBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // 3 is the number of observable slots registered in executeBindings, matching the local
        // field ids handled in onFieldChange.
        super(bindingComponent, root, 3,
                (GkToolBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.refreshLayout = (GKLottieRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.emptyView = (GkEmptyView) bindings[4];
        this.emptyView.setTag(null);
        this.toolBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the everything bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the everything bit already reaches every
            // section of executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 3 alone reaches every section of executeBindings, since each mask there includes
            // 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is title, 1 is refreshing and 2
        // is empty. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        // Observable fields report a change of their value as BR._all, so only that id marks the
        // title dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRefreshingChanged(ObservableBoolean viewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(ObservableBoolean viewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleD = null;
        FeedbackHistoryViewModel viewModel = this.viewModel;
        FeedbackHistoryBackAction viewModelBackAction = null;
        FeedbackHistoryRefreshAction viewModelRefreshAction = null;
        FeedbackHistoryLoadMoreAction viewModelLoadMoreAction = null;
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingD = false;
        ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyD = false;
        FeedbackHistoryAdapter viewModelAdapter = null;

        // 0x1f covers all five bits. Each nested mask pairs one observable bit with the view-model
        // and everything bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means title, view model or everything. Example: only the title field fires, so
            // dirtyFlags is 0x1. Then 0x1 & 0x19 is nonzero and the tool bar is updated, while 0x1
            // & 0x1a is zero and the refresh layout is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read back action
                    FeedbackHistoryBackAction backAction = this.mBackAction;
                    if (backAction == null) {
                        backAction = new FeedbackHistoryBackAction();
                        this.mBackAction = backAction;
                    }
                    // Inside this branch the view model is non-null, so the wrapper itself comes
                    // back and is passed to the tool bar.
                    viewModelBackAction = backAction.bindViewModel(viewModel);
                }
                // This runs even when viewModel is null. Passing null drops the listener on the
                // previously observed field; otherwise the new field is observed in slot 0.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleD = viewModelTitle.get();
                }
            }
            // 0x1a means refreshing, view model or everything.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read refresh action
                    FeedbackHistoryRefreshAction refreshAction = this.mRefreshAction;
                    if (refreshAction == null) {
                        refreshAction = new FeedbackHistoryRefreshAction();
                        this.mRefreshAction = refreshAction;
                    }
                    viewModelRefreshAction = refreshAction.bindViewModel(viewModel);
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingD = viewModelRefreshing.get();
                }
            }
            // 0x18 has no observable bit: the adapter and load-more callback change only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read load more action
                    FeedbackHistoryLoadMoreAction loadMoreAction = this.mLoadMoreAction;
                    if (loadMoreAction == null) {
                        loadMoreAction = new FeedbackHistoryLoadMoreAction();
                        this.mLoadMoreAction = loadMoreAction;
                    }
                    viewModelLoadMoreAction = loadMoreAction.bindViewModel(viewModel);
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            // 0x1c means empty, view model or everything.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateRegistration(2, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyD = viewModelEmpty.get();
                }
            }
        }
        // In the apply phase, each view is written under the same mask that produced its values,
        // so locals left at their defaults are never pushed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model, refreshing is pushed as false and the action as null.
            ViewBindingAdapters.bindRefresh(this.refreshLayout, viewModelRefreshingD, viewModelRefreshAction);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
            ViewBindingAdapters.bindLoadMore(this.recyclerView, null, viewModelLoadMoreAction);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            GkEmptyView.bindParams(this.emptyView, null, viewModelEmptyD);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title is null when the view model or its title field is absent.
            GkToolBar.bindToolBar(this.toolBar, viewModelTitleD, null, false, viewModelBackAction, null, null, null, null);
        }
    }

    /**
     * Each wrapper holds one view model reference. bindViewModel replaces that reference and
     * returns the wrapper itself, or null when given null.
     */
    public static class FeedbackHistoryRefreshAction implements Function0<Unit> {
        private FeedbackHistoryViewModel viewModel;

        public FeedbackHistoryRefreshAction bindViewModel(FeedbackHistoryViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards to the view model most recently passed to bindViewModel.
            viewModel.refresh();
            return null;
        }
    }

    public static class FeedbackHistoryLoadMoreAction implements Function0<Unit> {
        private FeedbackHistoryViewModel viewModel;

        public FeedbackHistoryLoadMoreAction bindViewModel(FeedbackHistoryViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.loadMore();
            return null;
        }
    }

    public static class FeedbackHistoryBackAction implements Function0<Unit> {
        private FeedbackHistoryViewModel viewModel;

        public FeedbackHistoryBackAction bindViewModel(FeedbackHistoryViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }
    }
}
