/*
 * Keeps the monthly-report info views in step with a MonthlyReportBasicInfoViewModel through one
 * 64-bit dirty mask. Each observable the view model exposes is registered in its own slot. When
 * one fires, onFieldChange routes it to a per-slot handler that sets that slot's bit. The base
 * class later calls executeBindings, which reads and clears the mask under the lock, re-reads only
 * the dirty observables and pushes their values into the views. setViewModel and invalidateAll set
 * bits that force every slot to be re-fetched, and the constructor ends with invalidateAll so the
 * first pass binds everything.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportBasicInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

/**
 * Binds the monthly-report info block to a MonthlyReportBasicInfoViewModel. Bits 0x1 through 0x100 are
 * registration slots 0 to 8: studyDays, leftDataText, userName, timeStartEnd, finishData,
 * studyDaysProgress, leftData, finishDataText and headUrl. 0x200 marks a new view model and 0x400
 * a full rebind.
 */
public class ReportDetailBinding extends IncludeMonthlyReportBasicInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the id-only views divider, tv4 and space at fixed indexes 12, 13 and 14 of the
        // bindings array, which the private constructor then reads by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.space, 14);
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x400. Every read and
     * write of this mask happens inside synchronized(this), so a change handler's bit and the
     * snapshot in executeBindings never interleave.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array that mapBindings fills; the private constructor
        // reads indexes 0 through 14, so the size must stay above the largest index used there or
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 handler. Only a whole-object change (BR._all) sets bit 0x10 and returns true so a
     * rebind is queued; any other fieldId returns false and changes nothing. The other
     * onFieldNChanged methods follow the same pattern, each for its own bit.
     */
    private boolean onField4Changed(androidx.databinding.ObservableArrayList<String> ViewModel2Field4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField7Changed(ObservableField<String> ViewModel2Field7, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField8Changed(ObservableField<String> ViewModel2Field8, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField6Changed(androidx.databinding.ObservableArrayList<String> ViewModel2Field6, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField1Changed(ObservableField<String> ViewModel2Field1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField0Changed(ObservableField<String> ViewModel2Field0, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The only int-valued slot: its bit 0x20 drives nothing but the progress bar update.
     */
    private boolean onField5Changed(ObservableInt ViewModel2Field5, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField3Changed(ObservableField<String> ViewModel2Field3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField2Changed(ObservableField<String> ViewModel2Field2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change arriving mid-pass sets a
        // fresh bit and gets its own later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MonthlyReportBasicInfoViewModel viewModel2 = this.viewModel2;
        String viewModel2GetStudyDaysGet = null;
        String viewModel2GetLeftDataTextGet = null;
        androidx.databinding.ObservableArrayList<String> viewModel2GetLeftData = null;
        androidx.databinding.ObservableArrayList<String> viewModel2GetFinishData = null;
        String viewModel2GetFinishDataTextGet = null;
        String viewModel2GetTimeStartEndGet = null;
        String viewModel2GetHeadUrlGet = null;
        String viewModel2GetUserNameGet = null;
        int viewModel2GetStudyDaysProgressGet = 0;

        // 0x7ff is all nine slot bits plus the new-view-model and full-rebind bits; if none is
        // set, nothing is fetched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each group tests its own slot bit or'ed with 0x600, so a new view model or a full
            // rebind re-fetches every observable. For example, a lone studyDays change gives
            // 0x001: 0x001 & 0x601 is nonzero but 0x001 & 0x602 is zero, so only dayText is
            // refreshed.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModel2GetStudyDays = null;
                if(viewModel2 != null) {
                        viewModel2GetStudyDays = viewModel2.getStudyDays();
                }
                // Runs even when the observable is null, so whatever was observed in slot 0 is
                // replaced. After a view-model swap, the old model's field no longer triggers this
                // binding.
                updateRegistration(0, viewModel2GetStudyDays);

                if (viewModel2GetStudyDays != null) {
                    viewModel2GetStudyDaysGet = viewModel2GetStudyDays.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModel2GetLeftDataText = null;
                if(viewModel2 != null) {
                        viewModel2GetLeftDataText = viewModel2.getLeftDataText();
                }
                updateRegistration(1, viewModel2GetLeftDataText);

                if (viewModel2GetLeftDataText != null) {
                    viewModel2GetLeftDataTextGet = viewModel2GetLeftDataText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModel2GetUserName = null;
                if(viewModel2 != null) {
                        viewModel2GetUserName = viewModel2.getUserName();
                }
                updateRegistration(2, viewModel2GetUserName);

                if (viewModel2GetUserName != null) {
                    viewModel2GetUserNameGet = viewModel2GetUserName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModel2GetTimeStartEnd = null;
                if(viewModel2 != null) {
                        viewModel2GetTimeStartEnd = viewModel2.getTimeStartEnd();
                }
                updateRegistration(3, viewModel2GetTimeStartEnd);

                if (viewModel2GetTimeStartEnd != null) {
                    viewModel2GetTimeStartEndGet = viewModel2GetTimeStartEnd.get();
                }
            }
            // The finish list is only registered and handed on whole; no element is read here.
            // With no view model, null goes to bindTextColor.
            if ((dirtyFlags & 0x610L) != 0) {
                if(viewModel2 != null) {
                        viewModel2GetFinishData = viewModel2.getFinishData();
                }
                updateRegistration(4, viewModel2GetFinishData);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableInt viewModel2GetStudyDaysProgress = null;
                if(viewModel2 != null) {
                        viewModel2GetStudyDaysProgress = viewModel2.getStudyDaysProgress();
                }
                updateRegistration(5, viewModel2GetStudyDaysProgress);

                if (viewModel2GetStudyDaysProgress != null) {
                    viewModel2GetStudyDaysProgressGet = viewModel2GetStudyDaysProgress.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if(viewModel2 != null) {
                        viewModel2GetLeftData = viewModel2.getLeftData();
                }
                updateRegistration(6, viewModel2GetLeftData);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModel2GetFinishDataText = null;
                if(viewModel2 != null) {
                        viewModel2GetFinishDataText = viewModel2.getFinishDataText();
                }
                updateRegistration(7, viewModel2GetFinishDataText);

                if (viewModel2GetFinishDataText != null) {
                    viewModel2GetFinishDataTextGet = viewModel2GetFinishDataText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModel2GetHeadUrl = null;
                if(viewModel2 != null) {
                        viewModel2GetHeadUrl = viewModel2.getHeadUrl();
                }
                updateRegistration(8, viewModel2GetHeadUrl);

                if (viewModel2GetHeadUrl != null) {
                    viewModel2GetHeadUrlGet = viewModel2GetHeadUrl.get();
                }
            }
        }
        // These backgrounds use no view-model value, so they are applied only when the full-rebind
        // bit 0x400 is set, not on setViewModel's 0x200.
        if ((dirtyFlags & 0x400L) != 0) {
                DrawableBindingAdapters.bindDrawable(this.leftDivider, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
                DrawableBindingAdapters.bindDrawable(this.topDivider, null, null, null, null, null, null, null, R.color.color_F6F6F6, null, null, null, null, null, null, null, null);
                DrawableBindingAdapters.bindDrawable(this.rightDivider, R.dimen.x45_dp, null, null, null, null, R.color.color_00CBA3, null, null, null, null, null, null, null, null, null, null);
                DrawableBindingAdapters.bindDrawable(this.bottomDivider, R.dimen.x45_dp, null, null, null, null, R.color.color_00CBA3, null, null, null, null, null, null, null, null, null, null);
                DrawableBindingAdapters.bindDrawable(this.mboundView0, R.dimen.x12_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                // With no view model or no headUrl observable, the URL passed here stays null.
                PaperBindingAdapters.loadImage(this.avatarImage, viewModel2GetHeadUrlGet, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // Falls back to 0 when the progress observable or view model is missing, so the
                // bar is reset rather than left stale.
                this.progressBar.setProgress(viewModel2GetStudyDaysProgressGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, viewModel2GetTimeStartEndGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                TextViewBindingAdapter.setText(this.dayText, viewModel2GetStudyDaysGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                TextViewBindingAdapter.setText(this.finishText, viewModel2GetFinishDataTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                // finishText takes its text from slot 7 and its color from the slot 4 list; each
                // is updated only when its own bit, or 0x600, is set.
                PaperBindingAdapters.bindTextColor(this.finishText, viewModel2GetFinishData, R.color.color_theme, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                TextViewBindingAdapter.setText(this.lastText, viewModel2GetLeftDataTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // Same split as finishText: lastText text follows slot 1 and its color follows the
                // slot 6 list.
                PaperBindingAdapters.bindTextColor(this.lastText, viewModel2GetLeftData, R.color.color_theme, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                TextViewBindingAdapter.setText(this.rankText, viewModel2GetUserNameGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including a slot bit set by a change handler since
        // the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every group test in executeBindings includes
                // 0x400, so this bit alone re-fetches all slots and reapplies the backgrounds.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MonthlyReportBasicInfoViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. BR.data is also the only id setVariable accepts.
        this.viewModel2 = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast matches the
        // type registered in that slot. An unknown slot returns false, so no rebind is queued.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 5 :
                return onField5Changed((ObservableInt) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 7 :
                return onField7Changed((ObservableField<String>) object, fieldId);
            case 8 :
                return onField8Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false and leaves the binding untouched.
        if (BR.data == variableId) {
            setViewModel((MonthlyReportBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, 0 through 8. The casts map bindings indexes to the
        // parent's view fields in its constructor's order, so reordering either side would put
        // views in the wrong fields.
        super(bindingComponent, root, 9
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            , (RoundedImageView) bindings[1]
            , (QMUIProgressBar) bindings[4]
            , (Space) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tags by which mapBindings located these views during inflation.
        this.leftDivider.setTag(null);
        this.topDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.timeText.setTag(null);
        this.dayText.setTag(null);
        this.finishText.setTag(null);
        this.lastText.setTag(null);
        this.rankText.setTag(null);
        // Ties the root view to this binding before invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }
}
