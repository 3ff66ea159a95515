/*
 * Binds a report header layout to a TestReportViewModel and a nullable Boolean loading flag, using
 * a bit mask of pending changes to keep its views current. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * mask, reads only the values whose bits are set, and writes them to the views. Each of the
 * model's five observable fields is registered under its own local id, so a change to one re-reads
 * and re-writes only its own view. The constructor ends with invalidateAll, so a complete first
 * bind is always scheduled.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

/**
 * Bits in mDirtyFlags: 0x1 to 0x10 are the rank, title, progress, pass and summary fields (local
 * ids 0 to 4), 0x20 is the view model, 0x40 is the loading flag and 0x80 is a full refresh.
 */
public class IncludeReportHeaderBindingImpl extends IncludeReportHeaderBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x80 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view with id bg_progress_bar is placed in slot 8 of the bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_progress_bar, 8);
    }

    public IncludeReportHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects 9 views (slots 0 to 8) in one pass over the layout and hands them to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local id 0, the rank-text field. Only a whole-object
     * change (BR._all) marks bit 0x1, and returning true tells the base class that a rebind is
     * needed.
     */
    private boolean onNameChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 1, the title-text field, on bit 0x2.
     */
    private boolean onScoreChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 2, the progress ObservableInt, on bit 0x4.
     */
    private boolean onCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 3, the pass-text field, on bit 0x8.
     */
    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 4, the summary-text field, on bit 0x10.
     */
    private boolean onHintChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the mask and clears it under the lock. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> name = null;
        String viewModelGetName = null;
        ObservableField<String> score = null;
        String viewModelGetScore = null;
        ObservableInt count = null;
        int progress = 0;
        ObservableField<String> subtitle = null;
        String viewModelGetSubtitle = null;
        ObservableField<String> hint = null;
        String viewModelGetHint = null;
        // Both variables are copied to locals once, so the whole pass sees one consistent pair
        // even if a setter runs meanwhile.
        TestReportViewModel viewModel = this.mViewModel;
        Boolean loading = this.mLoading;
        boolean loadingFalse = false;
        boolean notLoading = false;
        String loadingText = null;

        // 0xbf is every bit except 0x40, so a change to the loading flag alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x01, so the rank text is re-read on a full refresh, on a new
            // view model, or when its own field changes. With a null model, name stays null and
            // the text view receives null.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getRankText()
                    name = viewModel.getRankText();
                }
                // Points listener slot 0 at the current field, so later changes arrive as
                // onFieldChange(0, ...). This runs even when name is null.
                updateRegistration(0, name);


                if (name != null) {
                    // read viewModel::getRankText().get()
                    viewModelGetName = name.get();
                }
            }
            // 0xa2 combines the title field's own bit 0x2 with the full-refresh and model bits.
            if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel::getTitleText()
                    score = viewModel.getTitleText();
                }
                updateRegistration(1, score);


                if (score != null) {
                    // read viewModel::getTitleText().get()
                    viewModelGetScore = score.get();
                }
            }
            // 0xa4 covers the progress value. A null model or field leaves progress at 0.
            if ((dirtyFlags & 0xa4L) != 0) {


                if (viewModel != null) {
                    // read viewModel::getProgress()
                    count = viewModel.getProgress();
                }
                updateRegistration(2, count);


                if (count != null) {
                    // read viewModel::getProgress().get()
                    progress = count.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel::getPassText()
                    subtitle = viewModel.getPassText();
                }
                updateRegistration(3, subtitle);


                if (subtitle != null) {
                    // read viewModel::getPassText().get()
                    viewModelGetSubtitle = subtitle.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel::getSummaryText()
                    hint = viewModel.getSummaryText();
                }
                updateRegistration(4, hint);


                if (hint != null) {
                    // read viewModel::getSummaryText().get()
                    viewModelGetHint = hint.get();
                }
            }
        }
        // 0xc0 = 0x80 | 0x40, so the loading-dependent text and visibility are recomputed only on
        // a full refresh or after setLoading. safeUnbox turns a null mLoading into false, so null
        // behaves as not loading.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read ViewDataBinding.safeUnbox(loading)
                loadingFalse = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (loadingFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // timeText is shown only while not loading; for example, mLoading = true gives
            // notLoading = false. scoreText gets one of two string resources depending on the same
            // flag.
            notLoading = !loadingFalse;

            // read ViewDataBinding.safeUnbox(loading) ? R.string.gk_ae1e961ec8f8 : R.string.gk_f184a1c8daf9
            loadingText = ((loadingFalse) ? (scoreText.getResources().getString(R.string.gk_ae1e961ec8f8)) : (scoreText.getResources().getString(R.string.gk_f184a1c8daf9)));
        }
        // Writes use the same masks as the reads, so each view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.scoreProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetScore);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, loadingText);
            BindingAdapters.setVisible(this.timeText, notLoading);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, viewModelGetName);
        }
        // Set on bit 0x80 alone: the rank view's shape background and the correct-count font are
        // fixed values, applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setShapeBackground(this.accuracyText, R.dimen.x11_dp, null, null, null, null, R.color.color_4DFFDCA6, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setFont(this.correctCountText, "jijia_font.ttf");
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctCountText, java.lang.String.valueOf(viewModelGetSubtitle));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, viewModelGetHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from a setter or field change until
        // executeBindings clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing. 0x80 alone is enough because every read and write
                // mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel goes to setViewModel and BR.isYearsPaper goes to setLoading. Any other id
        // returns false, telling the caller that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.test.report.TestReportViewModel) variable);
        }
        else if (BR.isYearsPaper == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The casts hold because each slot
        // is only registered with the one field type read for it.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onScoreChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the flag, marks bit 0x40 and notifies observers of BR.isYearsPaper, then schedules a
     * rebind. The views change only on the next executeBindings.
     */
    @Override
    public void setLoading(@androidx.annotation.Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isYearsPaper);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass re-read all five model fields and move their listeners to the
     * new model's fields.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.test.report.TestReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private IncludeReportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots (local ids 0 to 4). Each view is taken from
        // its fixed index in the bindings array.
        super(bindingComponent, root, 5
            , (ImageView) bindings[8]
            , (QMUIProgressBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the view tags that were used to locate these views during mapBindings.
        this.rootLayout.setTag(null);
        this.scoreProgress.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.accuracyText.setTag(null);
        this.timeText.setTag(null);
        this.correctCountText.setTag(null);
        this.totalCountText.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
