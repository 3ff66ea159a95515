/*
 * Binds a TestReportViewModel to the test report screen: a toolbar, two text views, a divider and
 * three included layouts (header, answer card, summary) whose bindings it drives. A dirty-bit
 * field records what changed: 1, 2 and 16 for the included bindings, 4 for the model's progress, 8
 * for its submitted flag, 32 for a new model and 64 for a full refresh. setViewModel,
 * invalidateAll and the onChange handlers set bits and request a rebind. executeBindings then
 * takes and clears the bits under the instance lock, recomputes only what the set bits affect,
 * pushes values into the views and included bindings, and runs those bindings last. Four listener
 * objects, created once and re-pointed at each new model, forward clicks to it.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding that wires {@link TestReportViewModel} to the test report screen and its three included layouts.
 */
public class FragmentTestReportBinding extends ActivityTestReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the total number of binding slots (indices 0 to 11) that mapBindings fills and the
        // constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three include tags sit inside the view at slot 3, and their bindings land in slots
        // 6, 7 and 8 in the listed order.
        sIncludes.setIncludes(
            3,
            new String[] {"include_report_header", "include_report_answer_card", "include_report_summarize"},
            new int[] {6, 7, 8},
            new int[] {
                com.belrefen.gkapp.R.layout.include_report_header,
                com.belrefen.gkapp.R.layout.include_report_answer_card,
                com.belrefen.gkapp.R.layout.include_report_summarize
            });
        // Views that carry ids but no expressions; mapBindings puts them in slots 9, 10 and 11 so
        // they can be passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.top_layout,9);
        // This id comes from the com.lihang.R class rather than the app's own R.
        sViewsWithIds.put(com.lihang.R.id.scrollView,10);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.guide_line,11);
    }
    // views
    @NonNull
    private final ConstraintLayout topLayout;
    /**
     * Slot 3, the parent of the three includes; kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout bottomLayout;
    // listeners
    private ReloadAction reloadAction;
    /**
     * Listener objects are created lazily in executeBindings and reused on later passes, each
     * holding the latest model.
     */
    private BackAction backAction;
    private ScrollTopAction scrollTopAction;
    private ShareAction2 shareAction;
    // runtime
    private long currentPass = -1L;

    public FragmentTestReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    
    private FragmentTestReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches the registration slots 0 to 4 handled in onFieldChange; slots
        // 0 to 3 are the top layout, divider, toolbar and bottom layout, slots 4 and 5 are the two
        // text views.
        super(bindingComponent, root, 5
            , (IncludeReportAnswerCardBinding) bindings[7]
            , (View) bindings[1]
            , (Guideline) bindings[11]
            , (IncludeReportHeaderBinding) bindings[6]
            , (NestedScrollView) bindings[10]
            , (View) bindings[9]
            , (IncludeReportSummarizeBinding) bindings[8]
            , (GkToolBar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Marks each included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.reportHeader);
        // Clears the tags mapBindings used to find the bound views, leaving each tag null.
        this.divider.setTag(null);
        setContainedBinding(this.reportContent);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[3];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.reportFooter);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 64 is the full-refresh bit; every mask tested in executeBindings includes it, so every
        // view is rebound.
        synchronized(this) {
                this.currentPass = 64L;
        }
        // The included bindings are invalidated as well, because this refresh only reaches their
        // views through their own flags.
        reportContent.invalidateAll();
        reportHeader.invalidateAll();
        reportFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's bits are non-zero or if any of the three included
        // bindings has pending work.
        synchronized(this) {
            if (this.currentPass != 0) {
                return true;
            }
        }
        if (reportContent.hasPendingBindings()) {
            return true;
        }
        if (reportHeader.hasPendingBindings()) {
            return true;
        }
        if (reportFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value that is neither
        // null nor a TestReportViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TestReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestReportViewModel viewModel) {
        // The model is stored before bit 32 is set, so a pass that sees the bit also sees the new
        // reference; notifyPropertyChanged tells observers of the bindable property.
        this.viewModel = viewModel;
        synchronized(this) {
            this.currentPass |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the three included bindings observe with the same lifecycle owner as this
        // one.
        reportContent.setLifecycleOwner(lifecycleOwner);
        reportHeader.setLifecycleOwner(lifecycleOwner);
        reportFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 header, 1 summary, 2 progress, 3 submitted, 4
        // answer card; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((IncludeReportHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSummarize((IncludeReportSummarizeBinding) object, fieldId);
            case 2 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSubmitted((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAnswerCard((IncludeReportAnswerCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(IncludeReportHeaderBinding Header, int fieldId) {
        // Each handler reacts only to BR._all, a whole-object change; other field ids return false
        // and are ignored. The header sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    currentPass |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummarize(IncludeReportSummarizeBinding Summarize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    currentPass |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        // ObservableInt reports its changes as BR._all, so every progress change sets bit 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    currentPass |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitted(ObservableBoolean Submitted, int fieldId) {
        // A change to the submitted flag sets bit 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    currentPass |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerCard(IncludeReportAnswerCardBinding AnswerCard, int fieldId) {
        // A change in the answer-card binding sets bit 16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    currentPass |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long pass;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            pass = this.currentPass;
            this.currentPass = 0;
        }
        // Read once so the whole pass works with a single model reference.
        TestReportViewModel viewModel = this.viewModel;
        com.belrefen.gkapp.ui.test.report.status.ReportSummary reportSummary = null;
        ReloadAction reloadClick = null;
        ShareAction2 shareClick = null;
        BackAction backClick = null;
        ScrollTopAction fixedClick = null;
        // Defaults used when the model is null: no summary, null click handlers, colour 0 and not
        // submitted.
        int progressTextColor = 0;
        boolean progressNotHundred = false;
        boolean isSubmitted = false;
        // 108 = 64|32|8|4, so the model is read only on a full refresh, a new model, or a change
        // to progress or submitted.
        if ((pass & 108) != 0) {
                // 96 = 64|32: the summary and the listeners depend only on the model reference, so
                // progress or submitted changes do not re-read them.
                if ((pass & 96) != 0 && viewModel != null) {
                        reportSummary = viewModel.getReportSummary();
                        ReloadAction reload = this.reloadAction;
                        if (reload == null) {
                            reload = new ReloadAction();
                            this.reloadAction = reload;
                        }
                        // init re-points the shared listener at the current model and returns null
                        // for a null model, so the view then gets no handler.
                        reloadClick = reload.init(viewModel);
                        ShareAction2 share = this.shareAction;
                        if (share == null) {
                            share = new ShareAction2();
                            this.shareAction = share;
                        }
                        shareClick = share.init(viewModel);
                        BackAction back = this.backAction;
                        if (back == null) {
                            back = new BackAction();
                            this.backAction = back;
                        }
                        backClick = back.init(viewModel);
                        ScrollTopAction scrollTop = this.scrollTopAction;
                        if (scrollTop == null) {
                            scrollTop = new ScrollTopAction();
                            this.scrollTopAction = scrollTop;
                        }
                        fixedClick = scrollTop.init(viewModel);
                }
                // 100 = 64|32|4.
                if ((pass & 100) != 0) {
                        ObservableInt progress = null;
                        if (viewModel != null) {
                            progress = viewModel.getProgress();
                        }
                        // Registers slot 2 on the current progress observable, replacing any
                        // earlier registration, so its changes reach onChangeProgress.
                        updateRegistration(2, progress);
                        int progressValue = 0;
                        if (progress != null) {
                            progressValue = progress.get();
                        }
                        // Example: progress 80 gives progressNotHundred true and colour
                        // color_theme; progress 100 gives false and color_CCCCCC. A null progress
                        // counts as 0.
                        progressNotHundred = progressValue != 100;
                        boolean progressIsHundred = progressValue == 100;
                        if (progressIsHundred) {
                                pass |= 256;
                        }
                        else {
                                pass |= 128;
                        }
                        progressTextColor = progressIsHundred ? com.belrefen.gkapp.R.color.color_CCCCCC : com.belrefen.gkapp.R.color.color_theme;
                }
                // 104 = 64|32|8.
                if ((pass & 104) != 0) {
                        ObservableBoolean submitted = null;
                        if (viewModel != null) {
                            submitted = viewModel.getSubmitted();
                        }
                        // Slot 3 observes the submitted flag; a null model or flag leaves
                        // isSubmitted false.
                        updateRegistration(3, submitted);
                        if (submitted != null) {
                            isSubmitted = submitted.get();
                        }
                }
        }
        if ((pass & 104) != 0) {
                // Header answer-card visibility follows the submitted flag.
                this.reportHeader.setAnswerCardVisible(isSubmitted);
        }
        if ((pass & 96) != 0) {
                // On a new model or a full refresh, the header and content bindings get the model
                // and the footer gets its summary; a null model clears them all.
                this.reportHeader.setViewModel(viewModel);
                this.reportContent.setViewModel(viewModel);
                this.reportFooter.setSummary(reportSummary);
                // The toolbar gets a light-styled title from a string resource, backClick, the
                // ic_share icon and, in the last position, fixedClick, which calls onFixedClick.
                GkToolBar.setParams(this.toolBar, this.toolBar.getResources().getString(com.belrefen.gkapp.R.string.gk_94b1de0e69b1),
                        GkToolBar.Style.LIGHT, false, backClick, null, com.belrefen.gkapp.R.mipmap.ic_share, null, fixedClick);
                // titleText runs ShareAction2 and subTitleText runs ReloadAction.
                BindingAdapters.setOnClick(this.titleText, shareClick);
                BindingAdapters.setOnClick(this.subTitleText, reloadClick);
        }
        if ((pass & 64) != 0) {
                // Styling that depends on no model values is applied only on a full refresh: the
                // divider background from color_EB950E and color_F8AA30, then subTitleText's shape
                // with x1_dp and color_theme.
                BindingAdapters.setShapeBackground(this.divider, com.belrefen.gkapp.R.dimen.x0_dp, null,
                        null, null, null,
                        null, null, null,
                        null, null,
                        com.belrefen.gkapp.R.color.color_EB950E, com.belrefen.gkapp.R.color.color_F8AA30,
                        null,
                        null, null, null);
                Boolean notSet = Boolean.FALSE;
                // Loading and passed are reset to false on every full refresh, overriding whatever
                // the included bindings held.
                this.reportContent.setLoading(notSet);
                this.reportFooter.setPassed(notSet);
                BindingAdapters.setShapeBackground(this.subTitleText, null, null,
                        null, null, null,
                        null, null, null,
                        com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_theme,
                        null, null, null, null,
                        null, null);
        }
        if ((pass & 100) != 0) {
                // Re-applied whenever bit 4, 32 or 64 is set, using the progressTextColor and
                // progressNotHundred computed above.
                BindingAdapters.setShapeBackground(this.titleText, null, null,
                        null, null, null,
                        progressTextColor, null, null,
                        null, null,
                        null, null, null,
                        null, null,
                        progressNotHundred);
        }
        // The included bindings run last so the variables set on them earlier in this method are
        // bound in the same pass.
        executeBindingsOn(reportContent);
        executeBindingsOn(reportHeader);
        executeBindingsOn(reportFooter);
    }
    // Listener Stub Implementations
    public static class ReloadAction implements Function0<Unit> {
        /**
         * Set by init; invoke calls onReloadClick on it.
         */
        private TestReportViewModel value;
        @Override
        public Unit invoke() {
            this.value.onReloadClick();
            return null;
        }

        public ReloadAction init(TestReportViewModel value) {
            this.value = value;
            // Returns this for a non-null model so the one instance serves as the click handler;
            // null means the view gets no handler.
            return this.value == null ? null : this;
        }
    }
    /**
     * Forwards back clicks to onBackClick on the model.
     */
    public static class BackAction implements Function0<Unit> {
        private TestReportViewModel value;
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        public BackAction init(TestReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * Forwards the toolbar's last handler to onFixedClick on the model.
     */
    public static class ScrollTopAction implements Function0<Unit> {
        private TestReportViewModel value;
        @Override
        public Unit invoke() {
            this.value.onFixedClick();
            return null;
        }

        public ScrollTopAction init(TestReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * Attached to titleText, not to the toolbar.
     */
    public static class ShareAction2 implements Function0<Unit> {
        private TestReportViewModel value;
        @Override
        public Unit invoke() {
            // titleText, dimmed at full marks: the wrong questions' analysis (the toolbar shares).
            this.value.openAnalyticsWithStatus();
            return null;
        }

        public ShareAction2 init(TestReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
