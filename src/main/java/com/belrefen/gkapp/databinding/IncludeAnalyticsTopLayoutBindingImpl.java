/*
 * Binds an analytics block that shows a question's HTML tip text, its answer options and two
 * included layouts, and switches between two arrangements by the analytics item's materialExam
 * flag. Two view models feed it: the analytics item view model through BR.viewModel and the
 * question item view model through BR.data. Each setter marks a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits, re-reads only the observables whose bits
 * are dirty, re-registers listeners on them, and pushes the results to the views and the two
 * included bindings. Observable changes come back through onFieldChange, which sets the matching
 * bit so the next pass repeats the cycle.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;

public class IncludeAnalyticsTopLayoutBindingImpl extends IncludeAnalyticsTopLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots. The root layout in slot 1 hosts two included layouts whose bindings
        // land in slots 5 and 6, in the same order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"include_question_sub_title", "include_analytics_bottom_layout"},
            new int[] {5, 6},
            new int[] {com.belrefen.gkapp.R.layout.include_question_sub_title,
                com.belrefen.gkapp.R.layout.include_analytics_bottom_layout});
    }
    /**
     * Nothing is looked up by id, so all seven slots come from the layout's binding tags and
     * includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View divider;

    public IncludeAnalyticsTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven slot objects that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeAnalyticsTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange.
        // Slot 0 is the scroll view root, slot 2 the HTML text and slot 3 the answer view.
        super(bindingComponent, root, 6
            , (com.belrefen.gkapp.databinding.IncludeAnalyticsBottomLayoutBinding) bindings[6]
            , (com.belrefen.gkapp.databinding.QuestionSubTitleBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[2]
            , (com.belrefen.gkapp.widgets.GkExamAnswerView) bindings[3]
            );
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.topHeaderInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tags only served to locate views during mapBindings, so each one is cleared once its
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setContainedBinding(this.topContentInclude);
        this.scrollView.setTag(null);
        this.htmlText.setTag(null);
        this.answerView.setTag(null);
        // Stores this binding on the root view so that bind can find it again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit, and every mask tested in executeBindings includes
                // it. Assigning it rather than OR-ing it is enough, because one pass after this
                // re-reads every value.
                mDirtyFlags = 0x100L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated separately
        // here.
        topContentInclude.invalidateAll();
        topHeaderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContentInclude.hasPendingBindings()) {
            return true;
        }
        if (topHeaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAnalyticsItemViewModel((com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel) variable);
        }
        else if (BR.data == variableId) {
            setBaseViewModel((com.belrefen.gkapp.ui.test.base.QuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnalyticsItemViewModel(@Nullable com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel AnalyticsItemViewModel) {
        this.analyticsItemViewModel = AnalyticsItemViewModel;
        synchronized(this) {
            // 0x40 drives the materialExam visibility block (mask 0x141) and the item view model
            // passed to the content include (mask 0x140).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBaseViewModel(@Nullable com.belrefen.gkapp.ui.test.base.QuestionItemViewModel BaseViewModel) {
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x80 reaches the answers (0x182), the tip text (0x188), the analytics data (0x190)
            // and the content include's base view model (0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so that anything they observe follows the same
        // lifecycle.
        topContentInclude.setLifecycleOwner(lifecycleOwner);
        topHeaderInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // localFieldId, so slot 3 sets 0x8 and slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQuestionList((androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel>) object, fieldId);
            case 2 :
                return onChangeIncludeSubTitle((com.belrefen.gkapp.databinding.QuestionSubTitleBinding) object, fieldId);
            case 3 :
                return onChangeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAnalyticsList((androidx.databinding.ObservableField<com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel>) object, fieldId);
            case 5 :
                return onChangeIncludeAnalyticsBottom((com.belrefen.gkapp.databinding.IncludeAnalyticsBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean baseViewModelAnalyticsItemViewModelMaterialExam, int fieldId) {
        // Only BR._all, which signals a whole new value, marks the slot dirty. Returning true
        // makes the base class request a rebind, while any other field id returns false and causes
        // no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionList(androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel> baseViewModelAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSubTitle(com.belrefen.gkapp.databinding.QuestionSubTitleBinding includeTopContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTitle(androidx.databinding.ObservableField<java.lang.String> baseViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalyticsList(androidx.databinding.ObservableField<com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel> baseViewModelAnalyticsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAnalyticsBottom(com.belrefen.gkapp.databinding.IncludeAnalyticsBottomLayoutBinding includeAnalyticsBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel analyticsItemViewModel = this.analyticsItemViewModel;
        com.belrefen.gkapp.ui.test.base.QuestionItemViewModel baseViewModel = this.baseViewModel;
        // These defaults stand when a view model or observable is null. A missing analytics view
        // model therefore binds as materialExam false, and a missing base view model binds null
        // text, a null answer list and hidden analytics.
        boolean baseViewModelAnalyticsDataBooleanFalse = false;
        int includesVisibility = 0;
        int dividerVisibility = 0;
        androidx.databinding.ObservableBoolean analyticsItemViewModelMaterialExam = null;
        boolean analyticsItemViewModelMaterialExamGet = false;
        androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel> baseViewModelAnswers = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelTipText1 = null;
        java.lang.String baseViewModelTipText = null;
        androidx.databinding.ObservableField<com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel> baseViewModelAnalyticsData1 = null;
        com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel baseViewModelAnalyticsData = null;

        // 0x141 combines materialExam (0x1), the analytics item view model (0x40) and the full
        // invalidate (0x100).
        if ((dirtyFlags & 0x141L) != 0) {

                // Example: materialExam true gives a VISIBLE divider and both includes GONE.
                // False, or a null view model or observable, gives a GONE divider and both
                // includes VISIBLE.
                if (analyticsItemViewModel != null) {
                    // read analyticsItemViewModel.materialExam
                    analyticsItemViewModelMaterialExam = analyticsItemViewModel.getMaterialExam();
                }
                // Re-registers slot 0 on the current observable and drops the listener on any
                // previous one. A null value leaves the slot with no listener.
                updateRegistration(0, analyticsItemViewModelMaterialExam);


                if (analyticsItemViewModelMaterialExam != null) {
                    // read analyticsItemViewModel.materialExam.get()
                    analyticsItemViewModelMaterialExamGet = analyticsItemViewModelMaterialExam.get();
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(analyticsItemViewModelMaterialExamGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read analyticsItemViewModel.materialExam.get() ? View.VISIBLE : View.GONE
                    dividerVisibility = ((analyticsItemViewModelMaterialExamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x141L) != 0) {
                    if(!analyticsItemViewModelMaterialExamGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !analyticsItemViewModel.materialExam.get() ? View.VISIBLE : View.GONE
                    includesVisibility = ((!analyticsItemViewModelMaterialExamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x19a combines answers (0x2), tip text (0x8), analytics data (0x10), the base view model
        // (0x80) and 0x100.
        if ((dirtyFlags & 0x19aL) != 0) {

            // Example: setBaseViewModel sets 0x80, and 0x80 & 0x182 is nonzero, so the answers are
            // re-read. 0x80 & 0x141 is zero, so the visibility block is skipped.
            if ((dirtyFlags & 0x182L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.answers
                    baseViewModelAnswers = baseViewModel.getAnswers();
                }
                updateRegistration(1, baseViewModelAnswers);
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.tipText
                    baseViewModelTipText1 = baseViewModel.getTipText();
                }
                // Registering slot 3 means a later set on tipText sets 0x8 and re-runs only the
                // 0x188 parts.
                updateRegistration(3, baseViewModelTipText1);


                if (baseViewModelTipText1 != null) {
                    // read baseViewModel.tipText.get()
                    baseViewModelTipText = baseViewModelTipText1.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.analyticsData
                    baseViewModelAnalyticsData1 = baseViewModel.getAnalyticsData();
                }
                updateRegistration(4, baseViewModelAnalyticsData1);


                // Whether the analytics data is non-null becomes the visibility flag that is
                // handed to the header include below.
                if (baseViewModelAnalyticsData1 != null) {
                    // read baseViewModel.analyticsData.get()
                    baseViewModelAnalyticsData = baseViewModelAnalyticsData1.get();
                }


                    // read baseViewModel.analyticsData.get() != null
                    baseViewModelAnalyticsDataBooleanFalse = (baseViewModelAnalyticsData) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Both includes share one visibility value, which is the inverse of the divider's.
            this.topHeaderInclude.getRoot().setVisibility(includesVisibility);
            this.divider.setVisibility(dividerVisibility);
            this.topContentInclude.getRoot().setVisibility(includesVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // When 0x141 and 0x190 are both dirty, as after a full invalidate, this call runs
            // after the setVisibility above on the same root view.
            BindingAdapters.setVisible(this.topHeaderInclude.getRoot(), baseViewModelAnalyticsDataBooleanFalse);
            this.topHeaderInclude.setAnalyticsCallback(baseViewModelAnalyticsData);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.topContentInclude.setBaseViewModel(baseViewModel);
        }
        // Runs only when a new analytics item view model is set or after a full invalidate.
        if ((dirtyFlags & 0x140L) != 0) {

            this.topContentInclude.setItemViewModel(null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The tip string goes through BindingAdapters.setHtmlText. A null view model or
            // ObservableField passes null.
            BindingAdapters.setHtmlText(this.htmlText, baseViewModelTipText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The list is handed to the answer view's static adapter, and the view is
            // re-registered on slot 1 above.
            com.belrefen.gkapp.widgets.GkExamAnswerView.setAnswers(this.answerView, baseViewModelAnswers);
        }
        // Flushing the included bindings last applies the values just set on them within this same
        // pass.
        executeBindingsOn(topContentInclude);
        executeBindingsOn(topHeaderInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
