/*
 * Binds the years-paper list screen to a YearsListPaperViewModel: a toolbar, two image-and-text
 * rows, a RecyclerView and an empty view. mDirtyFlags bits record what changed: 1 subtitle, 2
 * loading, 4 title, 8 a new view model, 16 a full invalidation. Each group of views is refreshed
 * under a mask that combines its own bit with 8 and 16. executeBindings re-registers the three
 * observables in slots 0 to 2, so their changes come back through onFieldChange as bits 1, 2 and
 * 4. Click handling uses four small Function0 action classes. The binding caches one instance of
 * each and points it at the current model, and each forwards to one view-model click method.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.yearspaper.list.YearsListPaperViewModel;
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperListAdapter;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extends ActivityYearsListBinding, which holds the toolBar, firstText and secondText fields and
 * the view-model field set here.
 */
public class YearsListPaperBinding extends ActivityYearsListBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Only the guideline has an id without expressions; it lands in array slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Cached action instances; each is created on first use in executeBindings and reused on later
     * passes, only being re-pointed at the current model.
     */
    private RetryAction retryAction;

    private BackToListAction backToListAction;

    private BackClickAction backClickAction;

    private ReloadAction reloadAction;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView firstImage;

    @NonNull
    private final ImageView secondImage;

    @NonNull
    private final RecyclerView recyclerView;

    @NonNull
    private final GkEmptyView emptyView;

    /**
     * Bits: 1 subtitle, 2 loading, 4 title, 8 view model, 16 full invalidation; -1 during
     * construction.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
    }

    public YearsListPaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: [0] root, [1] toolbar, [2] and [4] text views, [3] and [5]
        // image views, [6] RecyclerView, [7] empty view, [8] guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private YearsListPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 reserves slots for subtitle, loading and title; array entries 8,
        // 1, 2 and 4 fill the superclass's view fields.
        super(bindingComponent, root, 3
                , (Guideline) bindings[8]
                , (GkToolBar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // Each view whose tag only served to place it in the array has that tag cleared;
        // setRootTag then marks this binding on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (ImageView) bindings[3];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[5];
        this.secondImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.emptyView = (GkEmptyView) bindings[7];
        this.emptyView.setTag(null);
        this.toolBar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which is inside every mask used by executeBindings, so the next
            // pass refreshes every view group.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist, so only this binding's own flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            this.setYearsListPaperViewModel((YearsListPaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setYearsListPaperViewModel(@Nullable YearsListPaperViewModel yearsListPaperViewModel) {
        // Bit 8 belongs to the 24, 25, 26 and 28 masks, so a new model rebinds actions, adapter,
        // loading state, title and subtitle.
        this.yearsListPaperViewModel = yearsListPaperViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        YearsPaperListAdapter yearsPaperListAdapter = null;
        boolean androidXDatabindingLiveDataGetValueViewModelLOADING = false;
        BackClickAction yearsPaperListViewModelLoadMoreFalseViewModelBackClick = null;
        boolean getAndroidXDatabindingLiveDataGetValueViewModelLOADING = false;
        ReloadAction yearsPaperListViewModelLoadMoreFalseViewModelReload = null;
        String androidXDatabindingLiveDataGetValue = null;
        RetryAction yearsPaperListViewModelLoadMoreFalseViewModelRetry = null;
        BackToListAction yearsPaperListViewModelLoadMoreFalseViewModelBackToList = null;
        String androidXDatabindingLiveDataGetValue1 = null;
        // The flags are taken and cleared under the lock so that notifications during the pass set
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        YearsListPaperViewModel yearsListPaperViewModel = this.yearsListPaperViewModel;

        // Mask 31 is all five bits; it is a single outer check around the per-group masks below.
        if ((dirtyFlags & 31L) != 0L) {

            // Builds actions and the adapter only for a new model or a full invalidation. With a
            // null model they stay null, so the views below receive null actions and a null
            // adapter.
            if ((dirtyFlags & 24L) != 0L && yearsListPaperViewModel != null) {
                // click actions are cached and rebound to the current view model
                RetryAction retryAction = this.retryAction;
                if (retryAction == null) {
                    retryAction = new RetryAction();
                    this.retryAction = retryAction;
                }
                // bindViewModel returns the action itself for a non-null model; the same instance
                // is reused on every pass.
                yearsPaperListViewModelLoadMoreFalseViewModelRetry = retryAction.bindViewModel(yearsListPaperViewModel);
                BackToListAction backToListAction = this.backToListAction;
                if (backToListAction == null) {
                    backToListAction = new BackToListAction();
                    this.backToListAction = backToListAction;
                }
                yearsPaperListViewModelLoadMoreFalseViewModelBackToList = backToListAction.bindViewModel(yearsListPaperViewModel);
                yearsPaperListAdapter = yearsListPaperViewModel.getAdapter();
                BackClickAction backClickAction = this.backClickAction;
                if (backClickAction == null) {
                    backClickAction = new BackClickAction();
                    this.backClickAction = backClickAction;
                }
                yearsPaperListViewModelLoadMoreFalseViewModelBackClick = backClickAction.bindViewModel(yearsListPaperViewModel);
                ReloadAction reloadAction = this.reloadAction;
                if (reloadAction == null) {
                    reloadAction = new ReloadAction();
                    this.reloadAction = reloadAction;
                }
                yearsPaperListViewModelLoadMoreFalseViewModelReload = reloadAction.bindViewModel(yearsListPaperViewModel);
            }
            // Mask 25 means the subtitle changed, a new model was set or everything was
            // invalidated; slot 0 is then moved to the current subtitle field.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<String> subtitle = null;
                if (yearsListPaperViewModel != null) {
                    subtitle = yearsListPaperViewModel.getSubtitle();
                }
                this.updateRegistration(0, subtitle);
                if (subtitle != null) {
                    androidXDatabindingLiveDataGetValue = subtitle.get();
                }
            }
            // Mask 26 covers loading changes; for example, a loading notification alone sets flags
            // to 2, so 2 & 26 is non-zero, while 2 & 24, 2 & 25 and 2 & 28 are zero, so only this
            // block and its view updates run.
            if ((dirtyFlags & 26L) != 0L) {
                ObservableBoolean loading = null;
                if (yearsListPaperViewModel != null) {
                    loading = yearsListPaperViewModel.getLoading();
                }
                this.updateRegistration(1, loading);
                if (loading != null) {
                    getAndroidXDatabindingLiveDataGetValueViewModelLOADING = loading.get();
                }
                // The image and text views get the inverse of loading, while the empty view gets
                // the raw value. For example, loading true passes false to the four views and true
                // to the empty view.
                androidXDatabindingLiveDataGetValueViewModelLOADING = !getAndroidXDatabindingLiveDataGetValueViewModelLOADING;
            }
            // Mask 28 covers title changes; slot 2 follows the current title field.
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> title = null;
                if (yearsListPaperViewModel != null) {
                    title = yearsListPaperViewModel.getTitle();
                }
                this.updateRegistration(2, title);
                if (title != null) {
                    androidXDatabindingLiveDataGetValue1 = title.get();
                }
            }
        }
        if ((dirtyFlags & 24L) != 0L) {
            // Retry is wired to firstImage and one text view, and reload to secondImage and the
            // other, so both parts of each row act the same.
            BindingAdapters.setClickAction(this.firstImage, yearsPaperListViewModelLoadMoreFalseViewModelRetry);
            BindingAdapters.setClickAction(this.secondImage, yearsPaperListViewModelLoadMoreFalseViewModelReload);
            this.recyclerView.setAdapter(yearsPaperListAdapter);
            // Passes two string resources together with the back and back-to-list actions to the
            // toolbar; with a null model, both actions are null.
            GkToolBar.configure(this.toolBar
                    , R.string.gk_fc549633214b, null, false, yearsPaperListViewModelLoadMoreFalseViewModelBackClick
                    , R.string.gk_7ca48857a7c3, null, null, yearsPaperListViewModelLoadMoreFalseViewModelBackToList);
            BindingAdapters.setClickAction(this.firstText, yearsPaperListViewModelLoadMoreFalseViewModelRetry);
            BindingAdapters.setClickAction(this.secondText, yearsPaperListViewModelLoadMoreFalseViewModelReload);
        }

        if ((dirtyFlags & 26L) != 0L) {
            BindingAdapters.setVisible(this.firstImage, androidXDatabindingLiveDataGetValueViewModelLOADING);
            BindingAdapters.setVisible(this.secondImage, androidXDatabindingLiveDataGetValueViewModelLOADING);
            // The empty view gets the raw loading value, the opposite of the four views around it.
            GkEmptyView.bindParams(this.emptyView, null, getAndroidXDatabindingLiveDataGetValueViewModelLOADING);
            BindingAdapters.setVisible(this.firstText, androidXDatabindingLiveDataGetValueViewModelLOADING);
            BindingAdapters.setVisible(this.secondText, androidXDatabindingLiveDataGetValueViewModelLOADING);
        }
        if ((dirtyFlags & 28L) != 0L) {
            // The title text goes to firstText.
            TextViewBindingAdapter.setText(this.firstText, androidXDatabindingLiveDataGetValue1);
        }
        if ((dirtyFlags & 25L) != 0L) {
            // The subtitle text goes to secondText.
            TextViewBindingAdapter.setText(this.secondText, androidXDatabindingLiveDataGetValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 subtitle, 1 loading, 2 title; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> objViewModelSubtitle, int fieldId) {
        // Only a whole-value change marks bit 1, which the next pass handles under mask 25.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean objViewModelLoading, int fieldId) {
        // Marks bit 2, which the next pass handles under mask 26 to refresh visibility and the
        // empty view.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> objViewModelTitle, int fieldId) {
        // Marks bit 4, which the next pass handles under mask 28 to reset firstText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Holds the model it was last bound to; the binding reuses one instance across passes instead
     * of creating a new one on each rebind.
     */
    public static class RetryAction implements Function0<Unit> {
        private YearsListPaperViewModel viewModel;


        public RetryAction bindViewModel(YearsListPaperViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so a view given the result has no retry action.
            return viewModel == null ? null : this;
        }


        @Override
        public Unit invoke() {
            viewModel.onRetryClick();
            return null;
        }
    }

    public static class ReloadAction implements Function0<Unit> {
        private YearsListPaperViewModel viewModel;


        public ReloadAction bindViewModel(YearsListPaperViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model leaves the reload views with no action.
            return viewModel == null ? null : this;
        }


        @Override
        public Unit invoke() {
            viewModel.onReloadClick();
            return null;
        }
    }

    public static class BackClickAction implements Function0<Unit> {
        private YearsListPaperViewModel viewModel;


        public BackClickAction bindViewModel(YearsListPaperViewModel viewModel) {
            this.viewModel = viewModel;
            // Null for a null model, which leaves the toolbar's back action empty.
            return viewModel == null ? null : this;
        }


        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }
    }

    public static class BackToListAction implements Function0<Unit> {
        private YearsListPaperViewModel viewModel;


        public BackToListAction bindViewModel(YearsListPaperViewModel viewModel) {
            this.viewModel = viewModel;
            // Null for a null model, which leaves the toolbar's second action empty.
            return viewModel == null ? null : this;
        }


        @Override
        public Unit invoke() {
            viewModel.onBackToListClick();
            return null;
        }
    }
}
