/*
 * Keeps a monthly report summary card in step with MonthlyReportDataSummaryViewModel: a pie chart,
 * study time, rank and percentile texts with highlighted parts, digit images and section
 * visibility. Observable changes arrive through onFieldChange, which routes each local field id to
 * a handler that sets one dirty bit. setViewModel and invalidateAll set the view-model and
 * full-rebind bits and request a rebind. executeBindings takes and clears mDirtyFlags, re-reads
 * and re-registers each observable whose bit is set, and pushes the values to the views. After
 * construction, every access to mDirtyFlags is inside synchronized (this).
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableArrayList;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel;
import com.belrefen.gkapp.widgets.GKTimeView;
import com.belrefen.gkapp.widgets.piechart.GkPieChart;

/**
 * Binds the monthly report summary to MonthlyReportDataSummaryViewModel. Bits 0x1 through 0x10000 belong to
 * the 17 observed fields: local id n sets bit 1<<n. 0x20000 is the view model and 0x40000 a full
 * rebind. 0x7ffff covers all 19 bits.
 */
public class ScheduleReportBinding extends IncludeMonthlyReportDataSummarizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that have no binding expressions to array slots 19 to 26, which
        // mapBindings fills; the private constructor reads those slots for five TextViews, two
        // ImageViews and a divider View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297466, 19);
        sViewsWithIds.put(2131297469, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.v_divider, 22);
        sViewsWithIds.put(R.id.tv4, 23);
        sViewsWithIds.put(R.id.iv1, 24);
        sViewsWithIds.put(R.id.iv_num, 25);
        sViewsWithIds.put(R.id.tv7, 26);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to the
     * full-rebind bit 0x40000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Walks the inflated view tree once with mapBindings into an array of 27 slots (0 to 26),
     * found through layout tags and sViewsWithIds, then hands that array to the private
     * constructor.
     */
    public ScheduleReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private ScheduleReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed to the superclass is the number of observable local field ids, matching
        // cases 0 to 16 of onFieldChange; the remaining arguments are array slots cast to each
        // view's type.
        super(bindingComponent, root, 17
                , (View) bindings[1]
                , (GkPieChart) bindings[17]
                , (View) bindings[14]
                , (View) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[15]
                , (Group) bindings[9]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (View) bindings[5]
                , (View) bindings[7]
                , (GKTimeView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[22]
        );
        // Clears the tags that mapBindings used to locate each bound view; slot 0 is the root
        // ConstraintLayout, which is kept in rootLayout.
        this.sectionDividerTop.setTag(null);
        this.pieChart.setTag(null);
        this.sectionDivider.setTag(null);
        this.itemDivider.setTag(null);
        this.contentLayout.setTag(null);
        this.headerDivider.setTag(null);
        this.dataGroup.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerLeft.setTag(null);
        this.dividerRight.setTag(null);
        this.timeView.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first pass, so the first executeBindings applies the backgrounds and reads every
        // observable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the flags with the full-rebind bit. Every fetch mask in
        // executeBindings includes 0x40000, so the next pass re-reads all 17 observables and also
        // applies the static shape backgrounds.
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by an observable handler, means executeBindings still
        // has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted. Any other id returns false, so the caller learns that this
        // layout has no such variable; a non-null value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setViewModel((MonthlyReportDataSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MonthlyReportDataSummaryViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x20000 is part of every fetch mask,
        // so a new view model, or null, makes the next pass re-read every observable and move each
        // registration.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n must
        // handle the object registered under id n. For example, id 3 is registered with
        // getFractionOnesPlace, and its handler sets bit 0x8. Ids outside 0 to 16 return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeValue((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeText((ObservableArrayList<String>) object, fieldId);
            case 3:
                return onChangeCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 5:
                return onChangeDuration((ObservableLong) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeSubtitle((ObservableArrayList<String>) object, fieldId);
            case 11:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeChartData((ObservableArrayList<GkPieChart.Slice>) object, fieldId);
            case 13:
                return onChangeDescription((ObservableArrayList<String>) object, fieldId);
            case 14:
                return onChangeRatio((ObservableInt) object, fieldId);
            case 15:
                return onChangeHighlight((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeDisplay((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only when fieldId is BR._all, the whole-object change id. It sets the
     * single bit 1 << localFieldId (here 1 << 0 = 0x1) and returns true so that a rebind is
     * requested. Any other fieldId returns false and leaves the flags untouched. Bit 0x1 drives
     * the textNine text and its highlight pass.
     */
    private boolean onChangeHeader(ObservableField<String> Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the textSeven text and also its highlight pass, because mask 0x60006 contains
     * it.
     */
    private boolean onChangeValue(ObservableField<String> Value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns only the highlight pass on textSeven.
     */
    private boolean onChangeText(ObservableArrayList<String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only the ones-digit fetch and the iconFour image.
     */
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only the tens-digit fetch and the iconFive image.
     */
    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds only the study duration shown by timeView.
     */
    private boolean onChangeDuration(ObservableLong Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds only the plain text of textTen.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives the textSix text and, through mask 0x60480, its highlight pass.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives only the visibility of dataGroup.
     */
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives only the plain text of textEight.
     */
    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * No text setter uses bit 0x400; it only reruns the percentile highlight pass on textSix.
     */
    private boolean onChangeSubtitle(ObservableArrayList<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 drives only the visibility of contentLayout.
     */
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 reaches only the pie chart.
     */
    private boolean onChangeChartData(ObservableArrayList<GkPieChart.Slice> ChartData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 reruns only the best-rank highlight pass on textNine.
     */
    private boolean onChangeDescription(ObservableArrayList<String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 drives only the iconThree image.
     */
    private boolean onChangeRatio(ObservableInt Ratio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 drives only the visibility of iconFive.
     */
    private boolean onChangeHighlight(ObservableBoolean Highlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 drives only the visibility of iconThree.
     */
    private boolean onChangeDisplay(ObservableBoolean Display, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit in mDirtyFlags and is handled by a later pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. With a null view model, each view therefore
        // receives null text, image id 0, duration 0 or false visibility.
        ObservableArrayList<String> viewModelPercentileTexts = null;
        ObservableField<String> viewModelBestRankText = null;
        String viewModelBestRankTextGet = null;
        ObservableArrayList<String> viewModelBestRanks = null;
        ObservableBoolean viewModelTwoNum = null;
        ObservableInt viewModelFractionOnesPlace = null;
        int viewModelFractionOnesPlaceGet = 0;
        ObservableInt viewModelFractionTensPlace = null;
        int viewModelFractionTensPlaceGet = 0;
        ObservableBoolean viewModelThreeNum = null;
        ObservableField<String> viewModelBestTimeText = null;
        String viewModelBestTimeTextGet = null;
        MonthlyReportDataSummaryViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelFullMarksText = null;
        String viewModelFullMarksTextGet = null;
        ObservableArrayList<String> viewModelBestTimes = null;
        int viewModelFractionHundredsPlaceGet = 0;
        ObservableField<String> viewModelPercentileText = null;
        String viewModelPercentileTextGet = null;
        ObservableField<String> viewModelRankText = null;
        String viewModelRankTextGet = null;
        ObservableBoolean viewModelShowBestRank = null;
        boolean viewModelShowBestRankGet = false;
        ObservableBoolean viewModelShowBest = null;
        boolean viewModelShowBestGet = false;
        boolean viewModelTwoNum1 = false;
        boolean viewModelThreeNum1 = false;
        ObservableLong viewModelMonthlyStudyDuration = null;
        long viewModelMonthlyStudyDurationGet = 0L;
        ObservableInt viewModelFractionHundredsPlace = null;
        ObservableArrayList<GkPieChart.Slice> viewModelChartData = null;

        // 0x7ffff tests all 19 bits. Each block below tests its own field bit ORed with 0x60000,
        // which is the view-model bit plus the full-rebind bit.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Example: a whole-object change on id 0 sets 0x1. Both 0x60001 & 0x1 and 0x62001 &
            // 0x1 are nonzero, so this block and the bestRanks block run, and textNine gets both
            // its text and its highlights.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        viewModelBestRankText = viewModel.getBestRankText();
                    }
                // Runs even when the view model is null. Passing null drops the listener on the
                // previous observable, and a new instance moves the listener to it under local id
                // 0.
                updateRegistration(0, viewModelBestRankText);

                    if (viewModelBestRankText != null) {
                        viewModelBestRankTextGet = viewModelBestRankText.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        viewModelBestTimeText = viewModel.getBestTimeText();
                    }
                updateRegistration(1, viewModelBestTimeText);

                    if (viewModelBestTimeText != null) {
                        viewModelBestTimeTextGet = viewModelBestTimeText.get();
                    }
            }
            // Each fetch mask equals the mask of the setter that uses the value, so a setter never
            // runs with a local left at its null default. Here 0x60006 also holds the best-time
            // text bit 0x2, so the list is fetched whenever that text is reset.
            if ((dirtyFlags & 0x60006L) != 0) {

                    if (viewModel != null) {
                        viewModelBestTimes = viewModel.getBestTimes();
                    }
                updateRegistration(2, viewModelBestTimes);
            }
            // The ones, tens and hundreds digits are int values passed to setImageRes on iconFour,
            // iconFive and iconThree respectively; with no observable they stay 0.
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModel != null) {
                    viewModelFractionOnesPlace = viewModel.getFractionOnesPlace();
                }
                updateRegistration(3, viewModelFractionOnesPlace);

                    if (viewModelFractionOnesPlace != null) {
                        viewModelFractionOnesPlaceGet = viewModelFractionOnesPlace.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        viewModelFractionTensPlace = viewModel.getFractionTensPlace();
                    }
                updateRegistration(4, viewModelFractionTensPlace);

                    if (viewModelFractionTensPlace != null) {
                        viewModelFractionTensPlaceGet = viewModelFractionTensPlace.get();
                    }
            }
            // The duration is a long, and it stays 0L when the view model or the observable is
            // null.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        viewModelMonthlyStudyDuration = viewModel.getMonthlyStudyDuration();
                    }
                updateRegistration(5, viewModelMonthlyStudyDuration);

                    if (viewModelMonthlyStudyDuration != null) {
                        viewModelMonthlyStudyDurationGet = viewModelMonthlyStudyDuration.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        viewModelRankText = viewModel.getRankText();
                    }
                updateRegistration(6, viewModelRankText);

                    if (viewModelRankText != null) {
                        viewModelRankTextGet = viewModelRankText.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        viewModelPercentileText = viewModel.getPercentileText();
                    }
                updateRegistration(7, viewModelPercentileText);

                    if (viewModelPercentileText != null) {
                        viewModelPercentileTextGet = viewModelPercentileText.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        viewModelShowBestRank = viewModel.getShowBestRank();
                    }
                updateRegistration(8, viewModelShowBestRank);

                    if (viewModelShowBestRank != null) {
                        viewModelShowBestRankGet = viewModelShowBestRank.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        viewModelFullMarksText = viewModel.getFullMarksText();
                    }
                updateRegistration(9, viewModelFullMarksText);

                    if (viewModelFullMarksText != null) {
                        viewModelFullMarksTextGet = viewModelFullMarksText.get();
                    }
            }
            // Mask 0x60480 includes the percentile text bit 0x80 as well as the list's own bit
            // 0x400.
            if ((dirtyFlags & 0x60480L) != 0) {

                    if (viewModel != null) {
                        viewModelPercentileTexts = viewModel.getPercentileTexts();
                    }
                updateRegistration(10, viewModelPercentileTexts);
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        viewModelShowBest = viewModel.getShowBest();
                    }
                updateRegistration(11, viewModelShowBest);

                    if (viewModelShowBest != null) {
                        viewModelShowBestGet = viewModelShowBest.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        viewModelChartData = viewModel.getChartData();
                    }
                updateRegistration(12, viewModelChartData);
            }
            if ((dirtyFlags & 0x62001L) != 0) {

                    if (viewModel != null) {
                        viewModelBestRanks = viewModel.getBestRanks();
                    }
                updateRegistration(13, viewModelBestRanks);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        viewModelFractionHundredsPlace = viewModel.getFractionHundredsPlace();
                    }
                updateRegistration(14, viewModelFractionHundredsPlace);

                    if (viewModelFractionHundredsPlace != null) {
                        viewModelFractionHundredsPlaceGet = viewModelFractionHundredsPlace.get();
                    }
            }
            // The twoNum and threeNum flags below control visibility only; the digit images come
            // from separate observables and masks.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        viewModelTwoNum = viewModel.isTwoNum();
                    }
                updateRegistration(15, viewModelTwoNum);

                if (viewModelTwoNum != null) {
                    viewModelTwoNum1 = viewModelTwoNum.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        viewModelThreeNum = viewModel.isThreeNum();
                    }
                updateRegistration(16, viewModelThreeNum);

                    if (viewModelThreeNum != null) {
                        viewModelThreeNum1 = viewModelThreeNum.get();
                    }
            }
        }
        // static shape backgrounds, applied only on a full rebind
        if ((dirtyFlags & 0x40000L) != 0) {
                // Depends only on the full-rebind bit, so these shapes are set after construction
                // or invalidateAll and are not redone when the view model changes. Each call
                // passes dimension and colour resource ids in fixed argument positions, with null
                // elsewhere.
                ShapeBindingAdapters.setShapeBackground(sectionDividerTop, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(sectionDivider, R.dimen.x45_dp, null, null, null, null, R.color.color_FFD048, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(itemDivider, R.dimen.x45_dp, null, null, null, null, R.color.color_FFD048, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(contentLayout, R.dimen.x8_dp, null, null, null, null, R.color.color_FFF8F0, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(headerDivider, null, null, null, null, null, null, null, R.color.color_F6F6F6, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(rootLayout, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(dividerLeft, R.dimen.x5_dp, null, null, null, null, R.color.color_00CBA3, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(dividerRight, R.dimen.x5_dp, null, null, null, null, R.color.color_00CBA3, null, null, null, null, null, null, null, null, null, null);
                ShapeBindingAdapters.setShapeBackground(textSix, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // With a null view model or null chart data, the chart receives null.
            GkPieChart.setChartData(this.pieChart, viewModelChartData);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // contentLayout follows showBest and dataGroup follows showBestRank; each has its own
            // bit, so they update independently.
            CommonBindingAdapters.setVisible(this.contentLayout, viewModelShowBestGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            CommonBindingAdapters.setVisible(this.dataGroup, viewModelShowBestRankGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // iconThree takes its visibility from threeNum (bit 0x10000) and its image from the
            // hundreds digit (bit 0x4000). These masks differ, so either one can change without
            // the other being reapplied.
            CommonBindingAdapters.setVisible(this.iconThree, viewModelThreeNum1);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            CommonBindingAdapters.setImageRes(this.iconThree, viewModelFractionHundredsPlaceGet, null);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            CommonBindingAdapters.setImageRes(this.iconFour, viewModelFractionOnesPlaceGet, null);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // iconFive pairs the twoNum visibility (bit 0x8000) with the tens-digit image (bit
            // 0x10), in the same way as iconThree.
            CommonBindingAdapters.setVisible(this.iconFive, viewModelTwoNum1);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            CommonBindingAdapters.setImageRes(this.iconFive, viewModelFractionTensPlaceGet, null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Draws the study duration in HOUR_MINUTE style; with no view model the duration is 0.
            GKTimeView.bindTime(this.timeView, viewModelMonthlyStudyDurationGet, GKTimeView.TimeStyle.HOUR_MINUTE);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // setText comes first. The highlight mask 0x60480 includes the same bit 0x80, so
            // whenever the text is replaced, the highlight pass runs after it within the same
            // executeBindings.
            TextViewBindingAdapter.setText(this.textSix, viewModelPercentileTextGet);
        }
        if ((dirtyFlags & 0x60480L) != 0) {
            CommonBindingAdapters.setHighlightTexts(this.textSix, viewModelPercentileTexts, R.color.color_theme, null);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // As with textSix, 0x60006 includes bit 0x2, so the best-time highlights are reapplied
            // after each text reset.
            TextViewBindingAdapter.setText(this.textSeven, viewModelBestTimeTextGet);
        }
        if ((dirtyFlags & 0x60006L) != 0) {
            CommonBindingAdapters.setHighlightTexts(this.textSeven, viewModelBestTimes, R.color.color_theme, null);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // textEight and textTen get plain text only, with no highlight pass.
            TextViewBindingAdapter.setText(this.textEight, viewModelFullMarksTextGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Mask 0x62001 contains bit 0x1, so the best-rank highlights always follow a reset of
            // this text.
            TextViewBindingAdapter.setText(this.textNine, viewModelBestRankTextGet);
        }
        if ((dirtyFlags & 0x62001L) != 0) {
            CommonBindingAdapters.setHighlightTexts(this.textNine, viewModelBestRanks, R.color.color_theme, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.textTen, viewModelRankTextGet);
        }
    }
}
