/*
 * Keeps a paper collection screen's toolbar, item list and empty view in step with a
 * PaperCollectListViewModel. Setting the view model, or a change in one of its six observables,
 * sets a bit in dirtyFlags; the onFieldChange slot decides which bit. Each later executeBindings
 * pass takes and clears those bits under the lock. It then re-reads and re-registers only the
 * observables whose view group is dirty, and pushes values to the toolbar, the list or the empty
 * view. Toolbar taps go to the view model through two cached listener objects that are reused
 * across passes.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.home.collect.PaperCollectListViewModel;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.GkExamPointListView2;
import com.belrefen.gkapp.widgets.exampoint.GkExamPointListView3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class PaperCollectListBinding extends ActivityPaperCollectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GkEmptyView emptyView;
    @NonNull
    private final GkExamPointListView3 examPointListView;
    private ActionListener actionListener;
    private BackClickListener backClickListener;
    // Bit set of the bindings that still have to be evaluated
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PaperCollectListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a 4-slot array: index 0 is the root ConstraintLayout, 1 the empty
        // view, 2 the toolbar and 3 the list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaperCollectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, that onFieldChange handles; the toolbar
        // goes to the parent class, which keeps it as toolBar.
        super(bindingComponent, root, 6,
                (GkToolBar) bindings[2]);
        // Marks everything dirty, but invalidateAll below replaces this with the full-refresh bit
        // 128.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each view, so they do not
        // stay on the views.
        this.rootLayout.setTag(null);
        this.emptyView = (GkEmptyView) bindings[1];
        this.emptyView.setTag(null);
        this.examPointListView = (GkExamPointListView3) bindings[3];
        this.examPointListView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Like the other onChange handlers, this handler sets one dirty bit and returns true only for
     * BR._all; returning true makes the base class schedule a rebind. For any other field id it
     * returns false and changes nothing.
     */
    private boolean onChangeEmptyViewState(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExamPointList(ObservableField<List<ExamPointItem>> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<Object> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentPage(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the indexes given to updateRegistration in executeBindings:
        // slot 0 maps to bit 1, slot 1 to 2, slot 2 to 4, slot 3 to 8, slot 4 to 16 and slot 5 to
        // 32.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPage((ObservableInt) object, fieldId);
            case 1:
                return onChangeTotalCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeTitleText((ObservableField<Object>) object, fieldId);
            case 3:
                return onChangeExamPointList((ObservableField<List<ExamPointItem>>) object, fieldId);
            case 4:
                return onChangeEmptyVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeEmptyViewState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaperCollectListViewModel viewModel = this.viewModel;
        int currentPage;
        int totalCount;
        List<ExamPointItem> examPointList;
        BackClickListener backClickListener;
        Object titleText;
        ActionListener actionListener;
        Integer emptyViewState;
        Function2<ExamPointItem, Function0<Unit>, Unit> itemClick;
        boolean emptyVisible;
        // 0xff covers every bit in use, so this branch is skipped only when nothing is dirty.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xc7 is bits 1, 2 and 4 (the toolbar observables) plus 64 (new view model) and 128
            // (full refresh).
            if ((dirtyFlags & 0xc7L) != 0L) {
                ObservableInt currentPageField;
                ObservableInt totalCountField;
                ObservableField<Object> titleTextField;
                if (viewModel != null) {
                    // The three toolbar values are read from getTitle, getRightImage and
                    // getRightText, in that order, into slots 0, 1 and 2.
                    currentPageField = viewModel.getTitle();
                    totalCountField = viewModel.getRightImage();
                    titleTextField = viewModel.getRightText();
                    // The listener objects are created once and rebound to each new view model, so
                    // the toolbar gets the same instances across passes.
                    if (this.actionListener == null) {
                        this.actionListener = new ActionListener();
                    }
                    actionListener = this.actionListener.setViewModel(viewModel);
                    if (this.backClickListener == null) {
                        this.backClickListener = new BackClickListener();
                    }
                    backClickListener = this.backClickListener.setViewModel(viewModel);
                } else {
                    currentPageField = null;
                    totalCountField = null;
                    backClickListener = null;
                    titleTextField = null;
                    actionListener = null;
                }
                // Registering each observable under its slot is what routes its later changes to
                // onFieldChange with that slot id.
                updateRegistration(0, currentPageField);
                updateRegistration(1, totalCountField);
                updateRegistration(2, titleTextField);
                // A missing view model or observable gives 0 for the counts and null for the
                // title.
                currentPage = currentPageField != null ? currentPageField.get() : 0;
                totalCount = totalCountField != null ? totalCountField.get() : 0;
                titleText = titleTextField != null ? titleTextField.get() : null;
            } else {
                currentPage = 0;
                totalCount = 0;
                backClickListener = null;
                titleText = null;
                actionListener = null;
            }
            // 0xc8 is the list bit 8 plus 64 and 128, so the list is rebuilt only when its data or
            // the view model changes.
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<List<ExamPointItem>> examPointListField;
                if (viewModel != null) {
                    itemClick = viewModel.getOnItemClick();
                    examPointListField = viewModel.getPageData();
                } else {
                    examPointListField = null;
                    itemClick = null;
                }
                updateRegistration(3, examPointListField);
                examPointList = examPointListField != null ? examPointListField.get() : null;
            } else {
                examPointList = null;
                itemClick = null;
            }
            // 0xf0 is bits 16 and 32 for the empty view plus 64 and 128.
            if ((dirtyFlags & 0xf0L) != 0L) {
                ObservableBoolean emptyVisibleField;
                ObservableField<Integer> emptyViewStateField;
                if (viewModel != null) {
                    emptyVisibleField = viewModel.getEmpty();
                    emptyViewStateField = viewModel.getEmptyText();
                } else {
                    emptyViewStateField = null;
                    emptyVisibleField = null;
                }
                updateRegistration(4, emptyVisibleField);
                updateRegistration(5, emptyViewStateField);
                emptyVisible = emptyVisibleField != null ? emptyVisibleField.get() : false;
                emptyViewState = emptyViewStateField != null ? emptyViewStateField.get() : null;
            } else {
                emptyVisible = false;
                emptyViewState = null;
            }
        } else {
            itemClick = null;
            currentPage = 0;
            totalCount = 0;
            examPointList = null;
            emptyVisible = false;
            emptyViewState = null;
            backClickListener = null;
            titleText = null;
            actionListener = null;
        }
        // For example, a change to the currentPage observable sets only bit 1: 1 & 0xc7 is
        // nonzero, so the toolbar is rebound, while 1 & 0xf0 and 1 & 0xc8 are 0, so the empty view
        // and the list keep their state.
        if ((dirtyFlags & 0xf0L) != 0L) {
            GkEmptyView.bindParams(this.emptyView, emptyViewState, emptyVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            GkExamPointListView2.bindExamPointList(this.examPointListView, examPointList, itemClick);
        }
        if ((dirtyFlags & 0xc7L) != 0L) {
            // Arguments are passed in the order bindToolBar expects; three of them are fixed as
            // null or false.
            GkToolBar.bindToolBar(this.toolBar, currentPage, null, false, backClickListener, titleText, totalCount,
                    null, actionListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 128 from invalidateAll, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of all three group masks, so the next pass rebinds every view and
            // re-registers every observable.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // 18 is the id of the view model variable
        if (BR.viewModel == variableId) {
            // Any other object type for this id throws ClassCastException; the cast accepts null.
            setViewModel((PaperCollectListViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaperCollectListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is also part of every group mask, so a new view model rebinds every view on the
            // next pass.
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public static class ActionListener implements Function0<Unit> {

        private PaperCollectListViewModel viewModel;

        public ActionListener setViewModel(PaperCollectListViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null when no view model is set means the toolbar receives no callback
            // rather than one with nothing to call.
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.viewModel.showActionPopup();
            return null;
        }
    }

    public static class BackClickListener implements Function0<Unit> {

        private PaperCollectListViewModel viewModel;

        public BackClickListener setViewModel(PaperCollectListViewModel viewModel) {
            this.viewModel = viewModel;
            // Same rule as ActionListener: the instance is returned only when a view model is
            // present.
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }
    }
}
