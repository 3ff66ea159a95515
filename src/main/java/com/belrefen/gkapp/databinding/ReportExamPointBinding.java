/*
 * Fills a report summary card: title, subtitle, count, remark and status texts, an exam point
 * list, and a divider, accuracy text and status text whose visibility follows a Boolean. The
 * summary exposes each value as an observable field or list. executeBindings registers a listener
 * on each under a local id from 0 to 5. When one changes, onFieldChange routes it to a handler
 * that sets that observable's own dirty bit, so the next pass re-reads and redraws only the views
 * it feeds. Replacing the summary (bit 0x40) or a full rebind (bit 0x100) matches every mask, so
 * all six observables are read again and re-registered on the new objects. The Boolean arrives
 * through setPassed and only drives visibility.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class ReportExamPointBinding extends IncludeReportSummarizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids carry no binding tag. mapBindings places them by id into slots 11
        // to 13 so they can still be handed to the superclass.
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final com.belrefen.gkapp.widgets.exampoint.GkExamPointListView examPointList;
    @NonNull
    private final android.view.View dividerView;

    public ReportExamPointBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: 0 the outer FrameLayout, 1 the inner constraint layout, 7 the
        // divider, 10 the exam point list and 11 to 13 the id-mapped views. The remaining slots
        // are tagged views passed to the superclass in its constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportExamPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids this binding registers, one per observable
        // read from the summary.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Only the seven tagged superclass views get their tags cleared; the three found by id are
        // left as they are.
        this.container.setTag(null);
        this.countText.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.examPointList = (com.belrefen.gkapp.widgets.exampoint.GkExamPointListView) bindings[10];
        this.examPointList.setTag(null);
        this.dividerView = (android.view.View) bindings[7];
        this.dividerView.setTag(null);
        this.accuracyText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only bit 0x100. Every mask tested in executeBindings includes that
                // bit, so the next pass reads and draws everything, including the fixed
                // backgrounds.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data carries the summary and BR.isYearsPaper carries the Boolean for setPassed. Any
        // other id returns false, and a value of the wrong type makes the cast throw.
        if (BR.data == variableId) {
            setSummary((com.belrefen.gkapp.ui.test.report.status.ReportSummary) variable);
        }
        else if (BR.isYearsPaper == variableId) {
            setPassed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.belrefen.gkapp.ui.test.report.status.ReportSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x40 is part of the mask of every observable block. A new summary therefore
            // causes each of its six observables to be read and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPassed(@Nullable Boolean Passed) {
        this.mPassed = Passed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // This notifies under BR.isYearsPaper, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.isYearsPaper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // remark, 1 statusText, 2 examPoints, 3 title, 4 count, 5 subtitle. Returning true tells
        // the base class a rebind is needed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExamPoints((androidx.databinding.ObservableArrayList<com.belrefen.gkapp.widgets.exampoint.ExamPointItem>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemark(androidx.databinding.ObservableField<java.lang.String> Remark, int fieldId) {
        // Only a whole-value change reported as BR._all sets the remark bit. Any other field id
        // returns false and leaves the flags alone. The other five handlers keep the same rule,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the list's contents is reported with BR._all as well. It marks bit 0x4, so the
     * next pass calls setExamPoints again with the same list.
     */
    private boolean onChangeExamPoints(androidx.databinding.ObservableArrayList<com.belrefen.gkapp.widgets.exampoint.ExamPointItem> ExamPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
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
        // The flags are copied and zeroed under the lock before anything is read, so a change
        // during the pass sets a new bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables.
        com.belrefen.gkapp.ui.test.report.status.ReportSummary summary = this.mSummary;
        java.lang.Boolean passed = this.mPassed;
        // Read ObservableField values
        androidx.databinding.ObservableField<java.lang.String> SummaryStatus = null;
        java.lang.String SummaryStatusText = null;
        androidx.databinding.ObservableArrayList<com.belrefen.gkapp.widgets.exampoint.ExamPointItem> SummaryExamPoints = null;
        androidx.databinding.ObservableField<java.lang.String> SummarizeTitle = null;
        java.lang.String SummarizeTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> SummarizeSubtitle = null;
        java.lang.String SummarizeSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> SummarizeNote = null;
        java.lang.String SummarizeRemarkText = null;
        androidx.databinding.ObservableField<java.lang.String> SummarizeCount = null;
        java.lang.String SummarizeCountText = null;
            // Mask 0x141 combines the remark bit, the summary bit and the full bit. Example: a set
            // on summary.title raises only 0x8, so only the 0x148 blocks run and the remark is
            // neither re-read nor redrawn.
            if ((dirtyFlags & 0x141L) != 0) {
                if (summary != null) {
                    // read summary.remark
                    SummarizeNote = summary.getRemark();
                }
                // updateRegistration moves the id 0 listener onto whichever remark field is
                // current. With a null summary it receives null, which unregisters id 0, and the
                // remark text is set from null.
                updateRegistration(0, SummarizeNote);
                if (SummarizeNote != null) {
                    // read summary.remark.get()
                    SummarizeRemarkText = SummarizeNote.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (summary != null) {
                    // read summary.statusText
                    SummaryStatus = summary.getStatusText();
                }
                updateRegistration(1, SummaryStatus);
                if (SummaryStatus != null) {
                    // read summary.statusText.get()
                    SummaryStatusText = SummaryStatus.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (summary != null) {
                    // read summary.examPoints
                    SummaryExamPoints = summary.getExamPoints();
                }
                // The list is registered but not read here; it is passed whole to setExamPoints
                // further down.
                updateRegistration(2, SummaryExamPoints);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (summary != null) {
                    // read summary.title
                    SummarizeTitle = summary.getTitle();
                }
                updateRegistration(3, SummarizeTitle);
                if (SummarizeTitle != null) {
                    // read summary.title.get()
                    SummarizeTitleText = SummarizeTitle.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (summary != null) {
                    // read summary.subtitle
                    SummarizeSubtitle = summary.getSubtitle();
                }
                // Local id 5 belongs to subtitle and 4 to count. These ids must stay in step with
                // the switch in onFieldChange, whatever order the blocks run in.
                updateRegistration(5, SummarizeSubtitle);
                if (SummarizeSubtitle != null) {
                    // read summary.subtitle.get()
                    SummarizeSubtitleText = SummarizeSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (summary != null) {
                    // read summary.count
                    SummarizeCount = summary.getCount();
                }
                updateRegistration(4, SummarizeCount);
                if (SummarizeCount != null) {
                    // read summary.count.get()
                    SummarizeCountText = SummarizeCount.get();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // These backgrounds use only constant resources, so they are drawn only on a full
            // rebind (0x100) and not when the summary changes.
            BindingAdapters.setShapeBackground(this.container, R.dimen.x10_dp, null, null, null, null, R.color.color_F7F9FB, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.rootLayout, R.dimen.x10_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, SummarizeCountText);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, SummarizeSubtitleText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The third argument is passed as null.
            com.belrefen.gkapp.widgets.exampoint.GkExamPointListView.setExamPoints(this.examPointList, SummaryExamPoints, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // passed is handed over as a nullable Boolean, so setVisible decides how a null value
            // is shown.
            BindingAdapters.setVisible(this.dividerView, passed);
            BindingAdapters.setVisible(this.accuracyText, passed);
            BindingAdapters.setVisible(this.statusText, passed);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, SummarizeTitleText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, SummarizeRemarkText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // statusText is touched by two blocks: its visibility comes from passed and its text
            // from summary.statusText, each guarded by its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, SummaryStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary.remark
        flag 1 (0x2L): summary.statusText
        flag 2 (0x4L): summary.examPoints
        flag 3 (0x8L): summary.title
        flag 4 (0x10L): summary.count
        flag 5 (0x20L): summary.subtitle
        flag 6 (0x40L): summary
        flag 7 (0x80L): passed
        flag 8 (0x100L): null
    flag mapping end*/
}
