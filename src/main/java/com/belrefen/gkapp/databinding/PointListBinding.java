/*
 * Binds a PointListViewModel to a block made of an exam-point list view and a paper-type title.
 * The list and the title are observables from the view model, registered at ids 0 and 1. Their
 * change events, setViewModel and invalidateAll OR bits into mDirtyFlags, and executeBindings
 * rereads and pushes only the affected parts. One PointListCallback is kept and rebound to the
 * current view model, so a title tap calls showPaperTypeDialog on it.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.PointListViewModel;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.GkExamPointListView2;
import com.lihang.ShadowLayout;

public class PointListBinding extends IncludeHomePointListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout container2;
    @androidx.annotation.NonNull
    private final GkExamPointListView2 examPointListView;
    // control
    private long mDirtyFlags = -1L;

    static {
        // Of the six slots, the views with ids title, tv and list go into 3, 4 and 5; slot 0 is
        // the root, 1 the title text and 2 the list view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public PointListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PointListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local registrations: 0 for the point list, 1 for the paper-type field.
        super(bindingComponent, root, 2
                , (ShadowLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // init
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        this.examPointListView = (GkExamPointListView2) bindings[2];
        this.examPointListView.setTag(null);
        this.pointTitle.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 list changed, 0x2 title field changed, 0x4 new view model, 0x8 full
            // refresh. 0x8 is in every mask in executeBindings, so assigning it rebinds
            // everything, including the fixed title background.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PointListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in 0xd, 0xe and 0xc, so a new view model refreshes the list, the title text
            // and the click callback, but not the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointVm);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pointVm == variableId) {
            setViewModel((PointListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangePointList((ObservableList<ExamPointItem>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePointList(ObservableList<ExamPointItem> pageData, int sign) {
        // Only a change event with field id 0 marks the list dirty; others return false and
        // request no rebind.
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeTitleText(ObservableField<String> paperType, int sign) {
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // unset mDirtyFlags
            mDirtyFlags = 0;
        }
        // field
        PointListViewModel localViewModel = this.viewModel;
        kotlin.jvm.functions.Function2<ExamPointItem, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit> listItemClick = null;
        PointListCallback titleClick = null;
        ObservableList<ExamPointItem> pointList = null;
        String titleText = null;
        // flags
        boolean pageDataChanged = (dirtyFlag & 0xdL) != 0;
        // The flags split the dirty bits: 0xd is the list bit, view-model bit or full refresh; 0xe
        // is the same with the title bit; 0xc is view model or full refresh only. Example: the
        // title field fires, dirty is 0x2, so only titleTextChanged is true and just the text is
        // reset.
        boolean titleTextChanged = (dirtyFlag & 0xeL) != 0;
        boolean callbackChanged = (dirtyFlag & 0xcL) != 0;

        // viewModel
        if (pageDataChanged) {
            if (localViewModel != null) {
                // The click handler and the list are read together, so a list change also passes
                // the current handler again.
                listItemClick = localViewModel.getOnItemClick();
                pointList = localViewModel.getPageData();
            }

            // Runs with a null list when there is no view model, which drops the old listener; the
            // list view then receives null for both the list and the handler.
            updateRegistration(0, pointList);
        }
        if (titleTextChanged) {
            ObservableField<String> titleEdit = null;
            if (localViewModel != null) {
                titleEdit = localViewModel.getPaperType();
            }
            updateRegistration(1, titleEdit);
            if (titleEdit != null) {
                titleText = titleEdit.get();
            }
        }
        // Without a view model titleClick stays null, and bindCallback receives null.
        if (callbackChanged && localViewModel != null) {
            PointListCallback callback = this.mPointListCallback;
            if (callback == null) {
                // Created once and reused; each pass points it at the current view model.
                callback = new PointListCallback();
                this.mPointListCallback = callback;
            }
            titleClick = callback.bindViewModel(localViewModel);
        }
        // ::end viewModel

        if ((dirtyFlag & 0xdL) != 0) {
            // exam point list
            GkExamPointListView2.bindExamPointList(this.examPointListView, pointList, listItemClick);
        }
        if ((dirtyFlag & 0xeL) != 0) {
            // paper type title text
            TextViewBindingAdapter.setText(this.pointTitle, titleText);
        }
        if ((dirtyFlag & 0xcL) != 0) {
            // paper type title
            CommonBindingAdapter.bindCallback(this.pointTitle, titleClick);
        }
        // The background is applied only on a full refresh, since its arguments are constant
        // resources.
        if ((dirtyFlag & 0x8L) != 0) {
            // drawables
            DrawableBindingAdapter.setDrawable(this.pointTitle, R.dimen.x4_dp, null, null, null, null, R.color.color_FFEBCC, null, null, null, null, null, null, null, null, null, null);
        }
    }

    //
    // Point List Click Callback
    //

    private PointListCallback mPointListCallback;

    public static class PointListCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Set by bindViewModel and read by invoke, so invoke needs a prior bind with a non-null
         * model.
         */
        private PointListViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.showPaperTypeDialog();
            return null;
        }

        /**
         * Returns null for a null view model so no listener is passed. executeBindings calls it
         * only with a non-null model, so there it always returns this.
         */
        public PointListCallback bindViewModel(PointListViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
    }
}
