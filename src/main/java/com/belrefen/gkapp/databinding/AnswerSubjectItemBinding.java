/*
 * Concrete DialogAnswerSubjectBinding. It maps the layout's views, wires click handlers on
 * textTitle, textSubmit and textCancel to AnswerSubjectViewModel methods, and paints shape
 * backgrounds. setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the work the
 * bits call for. Each action object is created once per binding and then pointed at each new
 * model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.AnswerSubjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AnswerSubjectItemBinding extends DialogAnswerSubjectBinding  { 

    /**
     * Null because this layout maps no included layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding tag; mapBindings puts them at slots 5 and 6 of its
        // 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 6);
    }

    /**
     * Turns a click into onRefreshClick as a Kotlin no-argument function, the type
     * BindingAdapters.setOnClick is given here.
     */
    public static class RefreshAction implements Function0<Unit>{
        private AnswerSubjectViewModel viewModel;
        public RefreshAction(){
        }

        /**
         * Returns null for Function0 null model, so the caller clears the click handler instead of
         * installing one with no model behind it.
         */
        public RefreshAction bindModel(AnswerSubjectViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {this.viewModel.onRefreshClick();
            return null;
        }
    }

    /**
     * Same pattern as RefreshAction, calling onUpdateClick.
     */
    public static class UpdateAction implements Function0<Unit>{
        private AnswerSubjectViewModel viewModel;
        public UpdateAction(){
        }

        public UpdateAction bindModel(AnswerSubjectViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {this.viewModel.onUpdateClick();
            return null;
        }
    }

    /**
     * Same pattern again, calling onQuestionClick.
     */
    public static class QuestionAction implements Function0<Unit>{
        private AnswerSubjectViewModel viewModel;
        public QuestionAction(){
        }

        public QuestionAction bindModel(AnswerSubjectViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {this.viewModel.onQuestionClick();
            return null;
        }
    }



    /**
     * Slot 0 of the mapped array.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Cached across rebinds so a model change re-points the existing object instead of allocating
     * a new one; the same holds for the two fields below.
     */
    private QuestionAction questionAction;

    private UpdateAction updateAction;

    private RefreshAction refreshAction;

    // 0x1: viewModel 变更，0x2: 全部重新绑定
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 7-slot array: slots 5 and 6 come from sViewsWithIds,
     * the rest from the layout's binding tags.
     */
    public AnswerSubjectItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnswerSubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false. The array slots must line up with the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views once they are held in fields.
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubmit.setTag(null);
        this.textCancel.setTag(null);
        this.viewDivider.setTag(null);
        // Links the root view back to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass paints the backgrounds as well as the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the listener block's 0x3 mask and the background
                // block's 0x2 mask both include 0x2, so 0x2 alone covers all work. It also
                // replaces the initial -1L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start at -1L and the constructor sets 0x2, so a new binding reports pending
            // work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here; any other id returns false, so the caller learns the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AnswerSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AnswerSubjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable viewModel; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setViewModel during this pass sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerSubjectViewModel viewModel = mViewModel;
        QuestionAction viewModelQAndroidxDatabindingAbsViewModelLiveDataUnit = null;
        UpdateAction viewModelUAndroidxDatabindingAbsViewModelLiveDataUnit = null;
        RefreshAction viewModelRAndroidxDatabindingAbsViewModelLiveDataUnit = null;

        // With Function0 null model the three actions stay null, and the next block clears the click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // Reuses the cached action and re-points it through bindModel, so repeated model
                // changes create no new objects.
                QuestionAction oldViewModel = this.questionAction;
                if (oldViewModel == null) {
                    oldViewModel = new QuestionAction();
                    this.questionAction = oldViewModel;
                }
                viewModelQAndroidxDatabindingAbsViewModelLiveDataUnit = oldViewModel.bindModel(viewModel);
                UpdateAction oldViewModelU = this.updateAction;
                if (oldViewModelU == null) {
                    oldViewModelU = new UpdateAction();
                    this.updateAction = oldViewModelU;
                }
                viewModelUAndroidxDatabindingAbsViewModelLiveDataUnit = oldViewModelU.bindModel(viewModel);
                RefreshAction oldViewModelR = this.refreshAction;
                if (oldViewModelR == null) {
                    oldViewModelR = new RefreshAction();
                    this.refreshAction = oldViewModelR;
                }
                viewModelRAndroidxDatabindingAbsViewModelLiveDataUnit = oldViewModelR.bindModel(viewModel);
        }
        // 监听器的统一处理
        if ((dirtyFlags & 0x3L) != 0) {
            // textTitle gets the question action, textSubmit the refresh action and textCancel the
            // update action.
            BindingAdapters.setOnClick(this.textTitle, viewModelQAndroidxDatabindingAbsViewModelLiveDataUnit);
            BindingAdapters.setOnClick(this.textSubmit, viewModelRAndroidxDatabindingAbsViewModelLiveDataUnit);
            BindingAdapters.setOnClick(this.textCancel, viewModelUAndroidxDatabindingAbsViewModelLiveDataUnit);
        }
        // These style arguments are constants, so they are applied only on Function0 full rebind, not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setShapeBackground(this.textSubmit,
                R.dimen.x22_dp,
                null,
                null,
                null,
                null,
                R.color.color_theme,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            BindingAdapters.setShapeBackground(this.textCancel,
                R.dimen.x22_dp,
                null,
                null,
                null,
                null,
                R.color.color_theme,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
            // textSubmit and textCancel above use identical arguments. viewDivider passes x22_dp
            // in the second and third positions instead of the first, and color_FFFFFF instead of
            // color_theme.
            BindingAdapters.setShapeBackground(this.viewDivider,
                null,
                R.dimen.x22_dp,
                R.dimen.x22_dp,
                null,
                null,
                R.color.color_FFFFFF,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        }
    }
}
