/*
 * Binds a report screen's toolbar, title, summary views and three included layouts to a
 * YearsReportViewModel. Setters and change callbacks OR bits into mDirtyFlags, and executeBindings
 * snapshots them. Under matching masks it reads the view model's summary, progress and click
 * callbacks. It then applies one-time styling, hands values to the includes, sets up the toolbar
 * and applies a progress-driven title style. The four callback holders are created lazily and
 * rebound to whichever view model is current. The includes are invalidated, given the lifecycle
 * owner and executed after this binding has pushed their values.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.status.ReportSummary;
import com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

/**
 * State is mDirtyFlags plus four cached callback holders; bit changes are made under
 * synchronized(this).
 */
public class ActivityYearsReportBindingImpl extends YearsReportBinding {

    /**
     * Twelve slots; slot 3 hosts the header, summarize and answer-card includes at indices 6, 7
     * and 8.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-only views: divider 9, scrollView 10, guide_line 11.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    // dirty bits: 0x1 header, 0x2 summarize, 0x4 progress, 0x8 answer card, 0x10 view model, 0x20 everything
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The callback holders are built on the first bind that has a non-null view model and are
     * reused after that.
     */
    private ViewHeaderClickCallback viewHeaderClickCallback;
    private TitleViewClickCallback titleViewClickCallback;
    private BackClickCallback backClickCallback;
    private ShareClickCallback shareClickCallback;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(
                3, new String[]{"include_report_header", "include_report_summarize", "include_report_answer_card"},
                new int[]{6, 7, 8},
                new int[]{R.layout.include_report_header, R.layout.include_report_summarize, R.layout.include_report_answer_card});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.divider, 9);
        VIEWS_WITH_IDS.put(com.lihang.R.id.scrollView, 10);
        VIEWS_WITH_IDS.put(R.id.guide_line, 11);
    }

    public ActivityYearsReportBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 12-slot array by the indices above for the private constructor to
        // cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityYearsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
                , (com.belrefen.gkapp.databinding.IncludeReportAnswerCardBinding) bindings[8]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.belrefen.gkapp.databinding.IncludeReportHeaderBinding) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.view.View) bindings[9]
                , (com.belrefen.gkapp.databinding.IncludeReportSummarizeBinding) bindings[7]
                , (com.belrefen.gkapp.widgets.GkToolBar) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Each include is registered as a child binding of this one.
        setContainedBinding(this.headerLayout);
        this.divider.setTag(null);
        setContainedBinding(this.chartLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerLayout);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }

    /**
     * 0x20 matches 0x34, 0x30 and the 0x20-only block in executeBindings, so the next pass redoes
     * everything, including the one-time styling; the three includes are invalidated since they
     * bind at the end of that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        chartLayout.invalidateAll();
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or any of the three includes still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 falls in 0x34 and 0x30 but not in the 0x20 block, so a new or null view model refreshes
     * callbacks, summary, progress and includes, while the constant styling is left alone.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so all three includes observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids: 0 header, 1 summarize, 2 progress (registered in executeBindings), 3 answer card;
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding(
                        (com.belrefen.gkapp.databinding.IncludeReportHeaderBinding) object,
                        fieldId);
            case 1:
                return onChangeSummarizeBinding(
                        (com.belrefen.gkapp.databinding.IncludeReportSummarizeBinding) object,
                        fieldId);
            case 2:
                return onChangeTimeObservable(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 3:
                return onChangeAnswerCardBinding(
                        (com.belrefen.gkapp.databinding.IncludeReportAnswerCardBinding) object,
                        fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler marks its bit only for BR._all, the id a whole-object change reports; other
     * field ids return false and nothing is rebound.
     */
    private boolean onChangeHeaderBinding(
            com.belrefen.gkapp.databinding.IncludeReportHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummarizeBinding(
            com.belrefen.gkapp.databinding.IncludeReportSummarizeBinding SummarizeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeObservable(
            androidx.databinding.ObservableInt TimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerCardBinding(
            com.belrefen.gkapp.databinding.IncludeReportAnswerCardBinding AnswerCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        YearsReportViewModel viewModel = this.mViewModel;
        ReportSummary viewModelSummary = null;
        ViewHeaderClickCallback viewModelViewHeaderClickCallback = null;
        TitleViewClickCallback viewModelTitleViewClickCallback = null;
        BackClickCallback viewModelBackClickCallback = null;
        ShareClickCallback viewModelShareClickCallback = null;
        boolean timeViewInt0d100 = false;
        int timeViewInt100d200 = 0;
        // 0x34 covers progress changes, a new view model and invalidateAll.
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model the summary and callbacks stay null, so null is passed to the
            // footer, toolbar and click bindings below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelSummary = viewModel.getSummary();
                // callback objects are created once and rebound to the current view model
                if (this.viewHeaderClickCallback == null) {
                    this.viewHeaderClickCallback = new ViewHeaderClickCallback();
                }
                viewModelViewHeaderClickCallback = this.viewHeaderClickCallback.bind(viewModel);
                if (this.titleViewClickCallback == null) {
                    this.titleViewClickCallback = new TitleViewClickCallback();
                }
                viewModelTitleViewClickCallback = this.titleViewClickCallback.bind(viewModel);
                if (this.backClickCallback == null) {
                    this.backClickCallback = new BackClickCallback();
                }
                viewModelBackClickCallback = this.backClickCallback.bind(viewModel);
                if (this.shareClickCallback == null) {
                    this.shareClickCallback = new ShareClickCallback();
                }
                viewModelShareClickCallback = this.shareClickCallback.bind(viewModel);
            }
            // Progress is read even without the 0x30 bits, since a progress change alone (0x4) can
            // enter this block.
            ObservableInt timeObservable = null;
            if (viewModel != null) {
                timeObservable = viewModel.getProgress();
            }
            // Watches the view model's current progress observable under id 2, in place of the
            // previous one, so its changes come back as bit 0x4.
            updateRegistration(2, timeObservable);

            // safeUnbox turns a missing observable into 0, so with no view model progress counts
            // as not 100.
            int androidxDatabindingViewDataBindingSafeUnboxTimeObservableD100 = ViewDataBinding.safeUnbox(timeObservable != null ? timeObservable.get() : null);
            // Example: progress 100 gives color_CCCCCC and false for the last style argument; 42,
            // or 0 with no view model, gives color_theme and true.
            timeViewInt0d100 = (androidxDatabindingViewDataBindingSafeUnboxTimeObservableD100) != (100);
            boolean androidxDatabindingViewDataBindingSafeUnboxTimeObservableD100Int0d100 = (androidxDatabindingViewDataBindingSafeUnboxTimeObservableD100) == (100);
            if ((dirtyFlags & 0x34L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxTimeObservableD100Int0d100) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Keeps the resource id, which setViewStyle receives alongside the other R.color and
            // R.dimen values.
            timeViewInt100d200 = androidxDatabindingViewDataBindingSafeUnboxTimeObservableD100Int0d100 ? R.color.color_CCCCCC : R.color
                    .color_theme;
        }

        // Constant styling that only invalidateAll's 0x20 triggers: the header's answer-card
        // visibility is set to false, the divider gets an EB950E to F8AA30 gradient toward the
        // bottom right, chartLayout is told it is not loading and the footer is marked passed.
        if ((0x20L & dirtyFlags) != 0) {
            headerLayout.setAnswerCardVisible(Boolean.FALSE);
            ViewStyleAdapters.setViewStyle(divider, R.dimen.x0_dp, null, null, null, null, null, null, null, null, null, R.color.color_EB950E,
                    R.color.color_F8AA30, android.graphics.drawable.GradientDrawable.Orientation.TL_BR, null, null, null);
            Boolean flagTrue = Boolean.TRUE;
            // The report is worked out: the header shows its label, like the practice report's.
            chartLayout.setLoading(Boolean.FALSE);
            footerLayout.setPassed(flagTrue);
            // summaryView is styled with x1_dp and the theme color.
            ViewStyleAdapters.setViewStyle(summaryView, null, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
        }

        // The same view model, or null, goes to the header and chart, and the summary goes to the
        // footer.
        if ((0x30L & dirtyFlags) != 0) {
            headerLayout.setViewModel(viewModel);
            chartLayout.setViewModel(viewModel);
            footerLayout.setSummary(viewModelSummary);
            // Light toolbar with a title string, back callback, ic_share icon and share callback.
            GkToolBar.bindToolBar(toolbar, toolbar.getResources().getString(R.string.gk_94b1de0e69b1), GkToolBar.ToolBarTheme.LIGHT,
                    false, viewModelBackClickCallback, null, R.mipmap.ic_share, null, viewModelShareClickCallback);
            // titleView runs onTitleViewClick; summaryView runs onViewHeaderClick.
            BindingAdapters.setOnClick(titleView, viewModelTitleViewClickCallback);
            BindingAdapters.setOnClick(summaryView, viewModelViewHeaderClickCallback);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Title style follows progress: the color resource from the 100 check, and the != 100
            // flag as last argument.
            ViewStyleAdapters.setViewStyle(titleView, null, null, null, null, null, timeViewInt100d200, null, null, null, null, null, null, null, null, null,
                    timeViewInt0d100);
        }

        // Includes execute after receiving their values above, so they settle in the same pass.
        executeBindingsOn(chartLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }

    /**
     * Each callback forwards invoke to one view model method and returns null for Unit.
     */
    public static class ViewHeaderClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onViewHeaderClick();
            return null;
        }

        /**
         * A null view model yields no callback, so a view without a view model gets no handler
         * from bind.
         */
        public ViewHeaderClickCallback bind(com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onTitleViewClick.
     */
    public static class TitleViewClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onTitleViewClick();
            return null;
        }

        public TitleViewClickCallback bind(com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onBackClick.
     */
    public static class BackClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        public BackClickCallback bind(com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards to onShareClick.
     */
    public static class ShareClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onShareClick();
            return null;
        }

        public ShareClickCallback bind(com.belrefen.gkapp.ui.yearspaper.report.YearsReportViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
}
