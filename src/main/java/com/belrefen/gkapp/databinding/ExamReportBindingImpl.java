/*
 * Binds an ExamReportViewModel to the exam report screen. Its observable strings, float, list and
 * boolean feed text views, a line chart, an avatar image and click handlers. The view model is
 * also passed to two included layouts, and its report summary goes to a third. Each observable is
 * registered under a local id from 0 to 14, and a change sets that id's bit in mDirtyFlags; the
 * view model setter sets 0x8000 and invalidateAll sets 0x10000. executeBindings takes and clears
 * those bits, recomputes only the values whose mask matches, writes them to the views, then runs
 * the included bindings.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.report.ExamReportViewModel;
import com.belrefen.gkapp.ui.test.report.status.ReportSummary;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.piechart.GkLineChart;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bit layout: bits 0x1 through 0x4000 belong to local observable ids 0 through 14, 0x8000 to
 * the view model variable, and 0x10000 to a full invalidate. Every update mask in executeBindings
 * except the one-time shape block contains 0x18000, so a new view model or an invalidate refreshes
 * all of them.
 */
public class ExamReportBindingImpl extends ActivityExamReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 38 is the number of slots mapBindings fills. Slot 0 (contentLayout) hosts the countdown
        // include in slot 24, and slot 3 (mRootLayout) hosts the summarize include in slot 22 and
        // the answer-card include in slot 23.
        INCLUDES = new ViewDataBinding.IncludedLayouts(38);
        INCLUDES.setIncludes(
                0
                , new String[]{"include_exam_report_countdown_time"}
                , new int[]{24}
                , new int[]{R.layout.include_exam_report_countdown_time});
        INCLUDES.setIncludes(
                3
                , new String[]{"include_report_summarize", "include_report_answer_card"}
                , new int[]{22, 23}
                , new int[]{R.layout.include_report_summarize, R.layout.include_report_answer_card});
        // Views looked up by resource id rather than by tag get slots 25 to 37; they are handed to
        // the base class, but nothing in this class binds values to them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.transform_layout, 25);
        VIEW_IDS.put(com.lihang.R.id.scrollView, 26);
        VIEW_IDS.put(R.id.shadow_top, 27);
        VIEW_IDS.put(R.id.iv_exam_rank, 28);
        VIEW_IDS.put(R.id.iv_thumb, 29);
        VIEW_IDS.put(R.id.view_card_bottom, 30);
        VIEW_IDS.put(R.id.view_divider1, 31);
        VIEW_IDS.put(R.id.view_divider2, 32);
        VIEW_IDS.put(R.id.tv_average_core_des, 33);
        VIEW_IDS.put(R.id.view_core_bottom, 34);
        VIEW_IDS.put(R.id.shadow_chart, 35);
        VIEW_IDS.put(R.id.tv_core_chart, 36);
        VIEW_IDS.put(R.id.guide_line, 37);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Countdown include from slot 24; its root's visibility follows whether
     * getReportCountdownTime() holds a non-null string.
     */
    @Nullable
    private final ExamReportCountdownTimeBinding mIncludeCountdown;
    /**
     * Answer-card include from slot 23; it receives the view model on each view model change and
     * is told once, on a full invalidate, to hide its answer card.
     */
    @Nullable
    private final IncludeReportAnswerCardBinding mIncludeSummarize;
    /**
     * Click adapters are created on the first bind with a non-null view model and then reused,
     * with bind retargeting them on later passes.
     */
    private OpenAction mOpenAction;
    private FinishAction mFinishAction;
    private BackAction mBackAction;
    private ReloadAction mReloadAction;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10000
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 38 slots using INCLUDES and VIEW_IDS; the private
     * constructor then unpacks those slots.
     */
    public ExamReportBindingImpl(
            @Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 38, INCLUDES, VIEW_IDS));
    }

    private ExamReportBindingImpl(
            DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // 15 is the count of local observable ids, matching the 15 cases in onFieldChange;
        // changing the number of observables means changing this count, the switch and the dirty
        // bits together.
        super(bindingComponent, root, 15
                , (View) bindings[1]
                , (GkLineChart) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[37]
                , (RoundedImageView) bindings[18]
                , (ImageView) bindings[13]
                , (ImageView) bindings[28]
                , (ImageView) bindings[29]
                , (IncludeReportSummarizeBinding) bindings[22]
                , (NestedScrollView) bindings[26]
                , (ShadowLayout) bindings[35]
                , (ShadowLayout) bindings[27]
                , (View) bindings[25]
                , (GkToolBar) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[33]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[36]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[30]
                , (View) bindings[14]
                , (View) bindings[34]
                , (View) bindings[6]
                , (View) bindings[31]
                , (View) bindings[32]
                , (View) bindings[7]
        );
        // Clearing the tag removes the binding tag that mapBindings matched, leaving the view's
        // tag free.
        this.topBackground.setTag(null);
        this.scoreChart.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.iconFirst.setTag(null);
        this.mIncludeCountdown = (ExamReportCountdownTimeBinding) bindings[24];
        // Registers the include as a child of this binding; the same is done below for the
        // answer-card and summarize includes.
        setContainedBinding(this.mIncludeCountdown);
        this.mRootLayout = (ConstraintLayout) bindings[3];
        this.mRootLayout.setTag(null);
        this.mIncludeSummarize = (IncludeReportAnswerCardBinding) bindings[23];
        setContainedBinding(this.mIncludeSummarize);
        setContainedBinding(this.summaryPart);
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.timeText.setTag(null);
        this.totalText.setTag(null);
        this.correctText.setTag(null);
        this.wrongText.setTag(null);
        this.averageText.setTag(null);
        this.suggestionText.setTag(null);
        this.detailText.setTag(null);
        this.labelFirstText.setTag(null);
        this.labelSecondText.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerFour.setTag(null);
        this.dividerSeven.setTag(null);
        // Links this binding to root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10000: that bit is in every update mask, so the next pass
     * recomputes everything and also applies the one-time shape setup. The includes keep their own
     * flags, so they are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        summaryPart.invalidateAll();
        mIncludeSummarize.invalidateAll();
        mIncludeCountdown.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the three includes does; its
     * own flags are read under the same lock that the writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryPart.hasPendingBindings()) {
            return true;
        }
        if (mIncludeSummarize.hasPendingBindings()) {
            return true;
        }
        if (mIncludeCountdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value for
     * that id that is not an ExamReportViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setExamReportViewModel((ExamReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8000 is in every view-model-driven mask, so the next pass re-reads every getter,
     * re-registers every observable and rebinds the click actions. Passing null clears all values
     * and handlers.
     */
    @Override
    public void setExamReportViewModel(@Nullable ExamReportViewModel ExamReportViewModel) {
        this.examReportViewModel = ExamReportViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three includes so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryPart.setLifecycleOwner(lifecycleOwner);
        mIncludeSummarize.setLifecycleOwner(lifecycleOwner);
        mIncludeCountdown.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id is the one given to updateRegistration in executeBindings, and it selects the
     * handler and dirty bit. These ids must stay in step with those calls. Returning true makes
     * ViewDataBinding request a rebind; ids outside 0 to 14 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScoreText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCountdownTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSuggestionText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeProgress((ObservableFloat) object, fieldId);
            case 4:
                return onChangeLabelFirstText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTotalText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeScores((androidx.databinding.ObservableArrayList<Float>) object, fieldId);
            case 7:
                return onChangeDetailText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeTimeText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeWrongText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeCorrectText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeLabelSecondText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeSummaryPart((IncludeReportSummarizeBinding) object, fieldId);
            case 14:
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeScoreText(ObservableField<String> examReportViewModelScoreText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 tracks getReportCountdownTime(); only whether its value is null is used, to drive
     * the countdown include's visibility.
     */
    private boolean onChangeCountdownTime(ObservableField<String> examReportViewModelCountdownTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 tracks getExamRankEvaluation(), which is written to suggestionText.
     */
    private boolean onChangeSuggestionText(ObservableField<String> examReportViewModelSuggestionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 tracks getGrade(). It shares mask 0x18048 with the scores list, so a change to
     * either redraws the chart with both values.
     */
    private boolean onChangeProgress(ObservableFloat examReportViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 tracks getExamTitle(), which is written to labelFirstText.
     */
    private boolean onChangeLabelFirstText(ObservableField<String> examReportViewModelLabelFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 tracks getTotalNumber(), which is written to totalText.
     */
    private boolean onChangeTotalText(ObservableField<String> examReportViewModelTotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 tracks the getPoints() list, which scoreChart draws together with the progress
     * value.
     */
    private boolean onChangeScores(androidx.databinding.ObservableArrayList<Float> examReportViewModelScores, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 tracks getHighestScore(), which is written to detailText.
     */
    private boolean onChangeDetailText(ObservableField<String> examReportViewModelDetailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 tracks getExamTime(), which is written to timeText.
     */
    private boolean onChangeTimeText(ObservableField<String> examReportViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 tracks getRank(), which is written to wrongText.
     */
    private boolean onChangeWrongText(ObservableField<String> examReportViewModelWrongText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 tracks getAverageScore(), which is written to correctText.
     */
    private boolean onChangeCorrectText(ObservableField<String> examReportViewModelCorrectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 tracks getExamTypeName(), which is written to labelSecondText.
     */
    private boolean onChangeLabelSecondText(ObservableField<String> examReportViewModelLabelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 tracks getRightBtnEnable(), which drives both the enabled flag and the fill color
     * of nameText.
     */
    private boolean onChangeEnabled(ObservableBoolean examReportViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 belongs to the summarize include. It lies outside 0x1dfff and outside every other
     * mask, so on its own it leads only to the include calls at the end of executeBindings.
     */
    private boolean onChangeSummaryPart(IncludeReportSummarizeBinding summaryPart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 tracks getBannerAddress(), which sets both the image URL and the visibility of
     * avatarImage.
     */
    private boolean onChangeAvatarUrl(ObservableField<String> examReportViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads values for the matched masks and re-registers their
     * observables. Then it writes to the views. Finally it flushes the includes, after their
     * variables were set in the write phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every value in this pass comes from the same view model even
        // if the setter runs meanwhile.
        ExamReportViewModel examReportViewModel = this.examReportViewModel;
        boolean avatarUrlNotNull;
        String suggestionTextValue;
        androidx.databinding.ObservableArrayList<Float> scores;
        String labelFirstTextValue;
        BackAction backAction;
        ReportSummary reportSummary;
        String wrongTextValue;
        boolean enabled;
        boolean countdownVisible;
        FinishAction finishAction;
        String totalTextValue;
        String labelSecondTextValue;
        String avatarUrl;
        int enabledColor;
        OpenAction openAction;
        ReloadAction reloadAction;
        float progress;
        String correctTextValue;
        String detailTextValue;
        String timeTextValue;
        String scoreTextValue;
        // Example: if only getRank() changed, dirtyFlags is 0x200. 0x200 & 0x1dfff is non-zero,
        // and of the masks below only 0x18200 matches, so only wrongText is refreshed. If only
        // 0x2000 is set, this test fails and every value takes its default in the else branch.
        if ((dirtyFlags & 0x1dfffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableField<String> scoreTextField;
                if (examReportViewModel != null) {
                    scoreTextField = examReportViewModel.getMyGrade();
                } else {
                    scoreTextField = null;
                }
                // Swaps the listener for id 0 to the current field. A null field drops the
                // registration, so a null view model stops all observation.
                updateRegistration(0, scoreTextField);
                if (scoreTextField != null) {
                    scoreTextValue = scoreTextField.get();
                } else {
                    scoreTextValue = null;
                }
            } else {
                scoreTextValue = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableField<String> countdownTimeField;
                if (examReportViewModel != null) {
                    countdownTimeField = examReportViewModel.getReportCountdownTime();
                } else {
                    countdownTimeField = null;
                }
                updateRegistration(1, countdownTimeField);
                // Visibility depends only on nullness: an empty string still shows the countdown
                // include, while null hides it.
                if ((countdownTimeField != null ? countdownTimeField.get() : null) != null) {
                    countdownVisible = true;
                } else {
                    countdownVisible = false;
                }
            } else {
                countdownVisible = false;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField<String> suggestionTextField;
                if (examReportViewModel != null) {
                    suggestionTextField = examReportViewModel.getExamRankEvaluation();
                } else {
                    suggestionTextField = null;
                }
                updateRegistration(2, suggestionTextField);
                if (suggestionTextField != null) {
                    suggestionTextValue = suggestionTextField.get();
                } else {
                    suggestionTextValue = null;
                }
            } else {
                suggestionTextValue = null;
            }
            // Progress and scores are fetched under one mask because the chart takes both in one
            // call; if the field is missing, progress falls back to 0.0F.
            if ((dirtyFlags & 0x18048L) != 0L) {
                ObservableFloat progressField;
                if (examReportViewModel != null) {
                    progressField = examReportViewModel.getGrade();
                    scores = examReportViewModel.getPoints();
                } else {
                    progressField = null;
                    scores = null;
                }
                updateRegistration(3, progressField);
                updateRegistration(6, scores);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0.0F;
                }
            } else {
                scores = null;
                progress = 0.0F;
            }
            // Actions are rebuilt only when the view model itself changes or on a full invalidate;
            // observable changes never touch them. With a null view model every handler and the
            // report summary are null, and they are passed on unchanged.
            if ((dirtyFlags & 0x18000L) != 0L && examReportViewModel != null) {
                // Each bind call stores the model and returns the same object, or null when the
                // model is null.
                OpenAction openActionInstance = mOpenAction;
                if (openActionInstance == null) {
                    openActionInstance = new OpenAction();
                    mOpenAction = openActionInstance;
                }
                openAction = openActionInstance.bind(examReportViewModel);
                FinishAction finishActionInstance = mFinishAction;
                if (finishActionInstance == null) {
                    finishActionInstance = new FinishAction();
                    mFinishAction = finishActionInstance;
                }
                finishAction = finishActionInstance.bind(examReportViewModel);
                BackAction backActionInstance = mBackAction;
                if (backActionInstance == null) {
                    backActionInstance = new BackAction();
                    mBackAction = backActionInstance;
                }
                backAction = backActionInstance.bind(examReportViewModel);
                reportSummary = examReportViewModel.getReportSummary();
                ReloadAction reloadActionInstance = mReloadAction;
                if (reloadActionInstance == null) {
                    reloadActionInstance = new ReloadAction();
                    mReloadAction = reloadActionInstance;
                }
                reloadAction = reloadActionInstance.bind(examReportViewModel);
            } else {
                openAction = null;
                reloadAction = null;
                finishAction = null;
                backAction = null;
                reportSummary = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableField<String> labelFirstTextField;
                if (examReportViewModel != null) {
                    labelFirstTextField = examReportViewModel.getExamTitle();
                } else {
                    labelFirstTextField = null;
                }
                updateRegistration(4, labelFirstTextField);
                if (labelFirstTextField != null) {
                    labelFirstTextValue = labelFirstTextField.get();
                } else {
                    labelFirstTextValue = null;
                }
            } else {
                labelFirstTextValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableField<String> totalTextField;
                if (examReportViewModel != null) {
                    totalTextField = examReportViewModel.getTotalNumber();
                } else {
                    totalTextField = null;
                }
                updateRegistration(5, totalTextField);
                if (totalTextField != null) {
                    totalTextValue = totalTextField.get();
                } else {
                    totalTextValue = null;
                }
            } else {
                totalTextValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableField<String> detailTextField;
                if (examReportViewModel != null) {
                    detailTextField = examReportViewModel.getHighestScore();
                } else {
                    detailTextField = null;
                }
                updateRegistration(7, detailTextField);
                if (detailTextField != null) {
                    detailTextValue = detailTextField.get();
                } else {
                    detailTextValue = null;
                }
            } else {
                detailTextValue = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableField<String> timeTextField;
                if (examReportViewModel != null) {
                    timeTextField = examReportViewModel.getExamTime();
                } else {
                    timeTextField = null;
                }
                updateRegistration(8, timeTextField);
                if (timeTextField != null) {
                    timeTextValue = timeTextField.get();
                } else {
                    timeTextValue = null;
                }
            } else {
                timeTextValue = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableField<String> wrongTextField;
                if (examReportViewModel != null) {
                    wrongTextField = examReportViewModel.getRank();
                } else {
                    wrongTextField = null;
                }
                updateRegistration(9, wrongTextField);
                if (wrongTextField != null) {
                    wrongTextValue = wrongTextField.get();
                } else {
                    wrongTextValue = null;
                }
            } else {
                wrongTextValue = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableField<String> correctTextField;
                if (examReportViewModel != null) {
                    correctTextField = examReportViewModel.getAverageScore();
                } else {
                    correctTextField = null;
                }
                updateRegistration(10, correctTextField);
                if (correctTextField != null) {
                    correctTextValue = correctTextField.get();
                } else {
                    correctTextValue = null;
                }
            } else {
                correctTextValue = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableField<String> labelSecondTextField;
                if (examReportViewModel != null) {
                    labelSecondTextField = examReportViewModel.getExamTypeName();
                } else {
                    labelSecondTextField = null;
                }
                updateRegistration(11, labelSecondTextField);
                if (labelSecondTextField != null) {
                    labelSecondTextValue = labelSecondTextField.get();
                } else {
                    labelSecondTextValue = null;
                }
            } else {
                labelSecondTextValue = null;
            }
            // Example: getRightBtnEnable() true gives enabled true and color R.color.color_theme,
            // while false or a missing field gives R.color.color_CCCCCC. When the mask does not
            // match, the defaults 0 and false are never written, because the nameText shape call
            // below uses the same mask.
            long enabledFlags = dirtyFlags & 0x19000L;
            if (enabledFlags != 0L) {
                ObservableBoolean enabledField;
                if (examReportViewModel != null) {
                    enabledField = examReportViewModel.getRightBtnEnable();
                } else {
                    enabledField = null;
                }
                updateRegistration(12, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
                if (enabledFlags != 0L) {
                    dirtyFlags |= enabled ? 262144L : 131072L;
                }
                if (enabled) {
                    enabledColor = R.color.color_theme;
                } else {
                    enabledColor = R.color.color_CCCCCC;
                }
            } else {
                enabled = false;
                enabledColor = 0;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                ObservableField<String> avatarUrlField;
                if (examReportViewModel != null) {
                    avatarUrlField = examReportViewModel.getBannerAddress();
                } else {
                    avatarUrlField = null;
                }
                updateRegistration(14, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                } else {
                    avatarUrl = null;
                }
                // Visible only when a URL string exists; an empty string still counts as present.
                avatarUrlNotNull = avatarUrl != null;
            } else {
                avatarUrlNotNull = false;
                avatarUrl = null;
            }
        } else {
            avatarUrl = null;
            timeTextValue = null;
            reportSummary = null;
            finishAction = null;
            reloadAction = null;
            scoreTextValue = null;
            openAction = null;
            progress = 0.0F;
            countdownVisible = false;
            enabledColor = 0;
            enabled = false;
            scores = null;
            labelSecondTextValue = null;
            detailTextValue = null;
            avatarUrlNotNull = false;
            suggestionTextValue = null;
            wrongTextValue = null;
            correctTextValue = null;
            totalTextValue = null;
            labelFirstTextValue = null;
            backAction = null;
        }
        // One-time setup that runs only after invalidateAll. It sets the gradient on
        // topBackground, the stroke on rankText and the solid colors on the dividers, and fixes
        // the answer-card and passed flags of the two summary includes. Setting a new view model
        // does not repeat it.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ShapeBindingAdapter.setShape(this.topBackground, R.dimen.x0_dp, null, null, null, null, null, null, null,
                    null, null, R.color.color_EB950E, R.color.color_F8AA30,
                    GradientDrawable.Orientation.TL_BR, null, null, null);
            this.mIncludeSummarize.setAnswerCardVisible(Boolean.FALSE);
            this.summaryPart.setPassed(Boolean.TRUE);
            ShapeBindingAdapter.setShape(this.rankText, null, null, null, null, null, null, null, null,
                    R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
            ShapeBindingAdapter.setShape(this.dividerTwo, R.dimen.x8_dp, null, null, null, null,
                    R.color.color_F7F9FB, null, null, null, null, null, null, null, null, null, null);
            ShapeBindingAdapter.setShape(this.dividerFour, null, null, null, null, null, null, null,
                    R.color.color_F6F6F6, null, null, null, null, null, null, null, null);
            ShapeBindingAdapter.setShape(this.dividerSeven, R.dimen.x8_dp, null, null, null, null,
                    R.color.color_FFF8F0, null, null, null, null, null, null, null, null, null, null);
        }
        // scores and progress come from the same pass because they share this mask; a null list is
        // passed through as null.
        if ((dirtyFlags & 0x18048L) != 0L) {
            GkLineChart.setLineData(this.scoreChart, scores, progress);
        }
        // Visibility and image load share mask 0x1c000, so a null URL hides avatarImage in the
        // same pass that clears its image.
        if ((dirtyFlags & 0x1c000L) != 0L) {
            CommonBindingAdapter.setVisible(this.avatarImage, avatarUrlNotNull);
            CommonBindingAdapter.loadImage(this.avatarImage, avatarUrl, null);
        }
        // iconFirst and averageText both call openRank() through FinishAction, nameText uses
        // OpenAction, rankText uses ReloadAction, and the toolbar back button uses BackAction.
        if ((dirtyFlags & 0x18000L) != 0L) {
            CommonBindingAdapter.setOnClick(this.iconFirst, finishAction);
            this.mIncludeCountdown.setViewModel(examReportViewModel);
            this.mIncludeSummarize.setViewModel(examReportViewModel);
            this.summaryPart.setSummary(reportSummary);
            GkToolBar toolbar = this.toolbar;
            // The toolbar title comes from a string resource and uses LIGHT mode, with the back
            // click wired to BackAction.
            GkToolBar.setParams(toolbar, toolbar.getResources().getString(R.string.gk_fb5871dd5cc4),
                    GkToolBar.Mode.LIGHT, false, backAction, null, null, null, null);
            CommonBindingAdapter.setOnClick(this.nameText, openAction);
            CommonBindingAdapter.setOnClick(this.rankText, reloadAction);
            CommonBindingAdapter.setOnClick(this.averageText, finishAction);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            // Applied to the include's root view, so the whole countdown block hides when the
            // countdown text is null.
            CommonBindingAdapter.setVisible(this.mIncludeCountdown.getRoot(), countdownVisible);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            // nameText gets enabledColor as its solid fill and the enabled flag as the last shape
            // argument; this runs only on a view model change, an invalidate or a
            // getRightBtnEnable() change.
            ShapeBindingAdapter.setShape(this.nameText, null, null, null, null, null, enabledColor, null, null, null,
                    null, null, null, null, null, null, enabled);
        }
        // Each text write runs only under its own mask, so a change to one observable leaves the
        // other text views untouched.
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, totalTextValue);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.correctText, correctTextValue);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            TextViewBindingAdapter.setText(this.wrongText, wrongTextValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(this.suggestionText, suggestionTextValue);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detailTextValue);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFirstText, labelFirstTextValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.labelSecondText, labelSecondTextValue);
        }
        // Includes run last, so the view model, summary and fixed flags set above take effect in
        // this same pass.
        executeBindingsOn(summaryPart);
        executeBindingsOn(mIncludeSummarize);
        executeBindingsOn(mIncludeCountdown);
    }

    /**
     * Click adapter for nameText: invoke calls openAnalyticsWithStatus() on the bound view model
     * and returns null rather than Unit.
     */
    public static class OpenAction implements Function0<Unit> {
        private ExamReportViewModel value;

        @Override
        public Unit invoke() {
            value.openAnalyticsWithStatus();
            return null;
        }

        /**
         * Returning null when the model is null makes setOnClick receive no handler instead of one
         * with no target.
         */
        public OpenAction bind(ExamReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    /**
     * Click adapter shared by iconFirst and averageText: invoke calls openRank() on the bound view
     * model.
     */
    public static class FinishAction implements Function0<Unit> {
        private ExamReportViewModel value;

        @Override
        public Unit invoke() {
            value.openRank();
            return null;
        }

        public FinishAction bind(ExamReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    /**
     * Toolbar back handler: invoke calls onBackClick() on the bound view model.
     */
    public static class BackAction implements Function0<Unit> {
        private ExamReportViewModel value;

        @Override
        public Unit invoke() {
            value.onBackClick();
            return null;
        }

        public BackAction bind(ExamReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    /**
     * Click adapter for rankText: invoke calls openAnalytics() on the bound view model.
     */
    public static class ReloadAction implements Function0<Unit> {
        private ExamReportViewModel value;

        @Override
        public Unit invoke() {
            value.openAnalytics();
            return null;
        }

        public ReloadAction bind(ExamReportViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
