/*
 * Binds a TestReportViewModel and a nullable visibility flag to an answer-card block. The card
 * RecyclerView gets the view model's adapter, the unanswered-count view gets a click callback and
 * a visibility value, and two shape backgrounds are applied on a full refresh. There are no
 * observable fields, so only the two setters and invalidateAll set dirty bits, which
 * executeBindings takes and clears under the lock. A reused TestReportCallback forwards clicks to
 * the view model's onButtonClick.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;

public class TestReportBinding extends IncludeReportAnswerCardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout container;
    // control
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root frame, 1 the container, 2 the card list, 3 the
        // unanswered-count text, and the view with id card_list is mapped into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_list, 4);
    }

    public TestReportBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TestReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // init
        this.cardList.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.unansweredCount.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 new view model, 0x2 new visibility flag, 0x4 full refresh. 0x4 lies in
            // both masks 0x5 and 0x6, so assigning it rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TestReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAnswerCardVisible(@androidx.annotation.Nullable Boolean answerCardVisible) {
        this.answerCardVisible = answerCardVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The visibility setter is published and looked up under BR.canContinue, matching the
        // branch in setVariable.
        notifyPropertyChanged(BR.canContinue);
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
        // Two variable ids are accepted; each cast throws ClassCastException on a value of the
        // wrong type, and unknown ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TestReportViewModel) variable);
        } else if (BR.canContinue == variableId) {
            setAnswerCardVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Declared before the lock but only assigned below; it stays null when no view model is
        // set.
        RecyclerView.Adapter adapter2 = null;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // unset mDirtyFlags
            mDirtyFlags = 0;
        }
        // field
        TestReportViewModel localViewModel = this.viewModel;
        Boolean cardVisible = this.answerCardVisible;

        kotlin.jvm.functions.Function0<kotlin.Unit> unAnsweredCallback = null;

        // Without a view model nothing is read. The pass below then sets a null adapter, which
        // detaches any earlier one, and a null click callback.
        if ((dirtyFlag & 0x5L) != 0 && localViewModel != null) {
            // cardList recyclerView
            adapter2 = localViewModel.getCardAdapter();
            // unAnswered
            TestReportCallback callback = this.mTestReportCallback;
            // One callback instance lives as long as the binding and is retargeted on each pass.
            if (callback == null) {
                callback = new TestReportCallback();
                this.mTestReportCallback = callback;
            }
            unAnsweredCallback = callback.bindViewModel(localViewModel);
        }

        // Backgrounds use fixed resources, so they are applied only on a full refresh, not on
        // view-model or flag changes.
        if ((dirtyFlag & 0x4L) != 0) {
            // drawables
            // background
            BindingAdapters.setShapeBackground(this.container, R.dimen.x10_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            // btn
            BindingAdapters.setShapeBackground(this.unansweredCount, R.dimen.x22_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
        }

        if ((dirtyFlag & 0x5L) != 0) {
            // card list
            this.cardList.setAdapter(adapter2);
            // button click
            BindingAdapters.setOnClick(this.unansweredCount, unAnsweredCallback);
        }
        // Example: only setAnswerCardVisible ran, so dirty is 0x2; the adapter and click are left
        // untouched and just the visibility is reset.
        if ((dirtyFlag & 0x6L) != 0) {
            // answer card visible
            BindingAdapters.setVisible(this.unansweredCount, cardVisible);
        }

    }

    /**
     * Created lazily in executeBindings and reused across passes.
     */
    private TestReportCallback mTestReportCallback;

    /**
     * 按钮点击回调
     */
    public static class TestReportCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Must be bound to a non-null model before invoke runs.
         */
        private TestReportViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.onButtonClick();
            return null;
        }

        /**
         * Returns null for a null model. executeBindings calls it only with a non-null one, so
         * there it always gets this back.
         */
        public TestReportCallback bindViewModel(TestReportViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
    }
}
