/*
 * Binds the monthly report screen: a toolbar and three included sub-layouts (header, list and
 * footer) inside a content container. The screen's MonthlyReportViewModel arrives through
 * setViewModel or setVariable. executeBindings then gives its basic info, data summary and other
 * data to the three child bindings and wires the toolbar's back action. Bits in mDirtyFlags record
 * what changed. Every pass ends by flushing all three children, and invalidation and the lifecycle
 * owner are passed on to each child as well.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityMonthlyReportBindingImpl extends MonthlyReportBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. Slot 2, the content container, holds three includes in slots 3, 4 and
        // 5, and each is paired with the layout resource at the same array position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"include_monthly_report_basic_info", "include_monthly_report_data_summarize", "include_monthly_report_other_data"},
                new int[]{3, 4, 5}, new int[]{com.belrefen.gkapp.R.layout.include_monthly_report_basic_info,
                        com.belrefen.gkapp.R.layout.include_monthly_report_data_summarize, com.belrefen.gkapp.R.layout.include_monthly_report_other_data});
        // No views are found by id here; each slot comes from a layout binding tag or from the
        // include table above.
        sViewsWithIds = null;
    }

    /**
     * Cached back-click adapter. It is created on the first pass that has a view model, then
     * pointed at each later model instead of being reallocated.
     */
    private MonthlyReportBackClickListener mBackClickListener;

    /**
     * Bits: 0x1 footer include, 0x2 list include, 0x4 header include, 0x8 view model replaced,
     * 0x10 full invalidation. The constructor's invalidateAll replaces the starting all-ones value
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;

    public ActivityMonthlyReportBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMonthlyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 3 is the number of local observable ids, matching the three cases in onFieldChange.
        // Slot 1 is the toolbar.
        super(bindingComponent, root, 3,
                (com.belrefen.gkapp.databinding.IncludeMonthlyReportBasicInfoBinding) bindings[3],
                (com.belrefen.gkapp.databinding.IncludeMonthlyReportDataSummarizeBinding) bindings[4],
                (com.belrefen.gkapp.databinding.MonthlyReportOtherDataBinding) bindings[5],
                (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]);
        // Marks the include as contained, so its rebind requests go through this binding instead
        // of being scheduled on their own.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.listLayout);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the inflater put on the view, now that it is captured in a field.
        this.mRootLayout.setTag(null);
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mContentLayout.setTag(null);
        setContainedBinding(this.footerLayout);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x10 bit alone passes the 0x18 test in executeBindings,
            // so every binding of this class reruns.
            mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        listLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child counts too, because executeBindings flushes all three children.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // The field is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOtherData((com.belrefen.gkapp.databinding.MonthlyReportOtherDataBinding) object, fieldId);
            case 1:
                return onChangeDataSummary((com.belrefen.gkapp.databinding.IncludeMonthlyReportDataSummarizeBinding) object, fieldId);
            case 2:
                return onChangeBasicInfo((com.belrefen.gkapp.databinding.IncludeMonthlyReportBasicInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOtherData(com.belrefen.gkapp.databinding.MonthlyReportOtherDataBinding OtherData, int fieldId) {
        // Only whole-object notifications mark the include dirty. A property-specific id is
        // reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // This bit lies outside the 0x18 mask, so this binding rebinds none of its own views;
            // the child's own work is flushed by executeBindingsOn.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeDataSummary(com.belrefen.gkapp.databinding.IncludeMonthlyReportDataSummarizeBinding DataSummary, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeBasicInfo(com.belrefen.gkapp.databinding.IncludeMonthlyReportBasicInfoBinding BasicInfo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.schedule.report.MonthlyReportViewModel viewModel = this.mViewModel;
        com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel dataSummaryViewModel1 = null;
        com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyStudyStats viewModelCMonthlyStudyStats = null;
        MonthlyReportBackClickListener backClickListener = null;
        com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportBasicInfoViewModel basicInfoViewModel = null;

        // Example: after setViewModel the flags are 0x8, and 0x8 & 0x18 is non-zero, so the
        // sub-models are read. After only a header change the flags are 0x4, this test fails, and
        // only the child flushes at the end do work.
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model the reads are skipped, so the children receive null models
            // and the toolbar gets a null back listener.
            if (viewModel != null) {
                dataSummaryViewModel1 = viewModel.getDataSummary();
                viewModelCMonthlyStudyStats = viewModel.getOtherData();
                basicInfoViewModel = viewModel.getBasicInfo();
                backClickListener = (mBackClickListener == null ? (mBackClickListener = new MonthlyReportBackClickListener()) : mBackClickListener).bind(viewModel);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerLayout.setViewModel(basicInfoViewModel);
            this.listLayout.setViewModel(dataSummaryViewModel1);
            this.footerLayout.setItem(viewModelCMonthlyStudyStats);
            // The title comes from a string resource and the toolbar uses the light style. The
            // back listener is the only callback supplied; the other trailing arguments are null.
            GkToolBar.setupToolbar(this.toolbar, com.belrefen.gkapp.R.string.gk_b1fc2d50d801, GkToolBar.Style.LIGHT, false, backClickListener, null, null, null, null);
        }
        // Children are flushed after their new view models are set, so they bind those values in
        // this same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(listLayout);
        executeBindingsOn(footerLayout);
    }

    // Listener Stub Implementations
    public static class MonthlyReportBackClickListener implements Function0<Unit> {
        /**
         * Holds the model that the toolbar's back action calls. The instance is reused across
         * passes and only its model changes.
         */
        private MonthlyReportViewModel viewModel;

        /**
         * Returns this adapter, or null when the model is null, so a caller gets no listener
         * rather than one with nothing behind it.
         */
        public MonthlyReportBackClickListener bind(MonthlyReportViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls whichever model the most recent bind stored.
            viewModel.onBackClick();
            return null;
        }
    }
}
