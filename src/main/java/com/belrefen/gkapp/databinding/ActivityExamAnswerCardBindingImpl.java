/*
 * Binds an ExamAnswerCardViewModel to an answer-card screen with a back icon, a list, a submit
 * button, a paper-name text and a time text. The submit button's enabled state, colors and label
 * follow the view model. Five observables are registered under local ids 0 to 4, each change
 * setting one low bit of mDirtyFlags, while a new view model sets 0x20 and invalidateAll sets
 * 0x40. executeBindings takes those bits, reads the affected fields and adds branch bits to its
 * local copy; one of them decides whether the isNormalSource field is read at all.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel;

public class ActivityExamAnswerCardBindingImpl extends ActivityExamAnswerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions are found by id and placed in slots 6 to 8; the title
        // id comes from the R class of another package.
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 6);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.divider1, 7);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.divider2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * Created lazily in executeBindings and rebound to the current view model on each pass that
     * touches the view model bits.
     */
    private SubmitClickListener mSubmitClickListener;
    private BackClickListener mBackClickListener;
    /**
     * Pending-work bits are 0x1 isNormalSource, 0x2 paper name, 0x4 commit enabled, 0x8 commit
     * text, 0x10 time, 0x20 view model replaced and 0x40 full refresh. Bits 0x80 to 0x1000 are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityExamAnswerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: tagged views in slots 0 to 5 and the id-mapped ones in 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExamAnswerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mRecyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCount.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit refreshes every
                // view.
                mDirtyFlags = 0x40L;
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
        // The layout variable is bound through BR.viewModel and routed to setAnswerCardViewModel;
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setAnswerCardViewModel((ExamAnswerCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerCardViewModel(@Nullable ExamAnswerCardViewModel AnswerCardViewModel) {
        this.answerCardViewModel = AnswerCardViewModel;
        synchronized(this) {
            // 0x20 makes every block re-read its field from the new view model and move its
            // listener there.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 isNormalSource, 1 paper name, 2 commit enabled, 3 commit text and 4
        // time, matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmHint((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditable(ObservableBoolean VmEditable, int fieldId) {
        // Only BR._all marks a bit and returns true, which schedules a rebind; notifications
        // naming a specific field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<String> VmSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHint(androidx.databinding.ObservableField<String> VmHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so updates that arrive mid-pass
        // set new bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubtitleGet = null;
        boolean vmSelected = false;
        com.belrefen.gkapp.ui.exam.answercard.AnswerCardAdapter vmAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
        int vmSelectedBackground = 0;
        int vmSelectedTextColor = 0;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableBoolean vmSelected1 = null;
        com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel answerCardViewModel = this.answerCardViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        BackClickListener backClickListener = null;
        java.lang.String vmHintGet = null;
        SubmitClickListener submitClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        androidx.databinding.ObservableBoolean isNormalSource = null;
        boolean vmIsNormalSource = false;
        boolean vmTimeNotNull = false;

        // If none of the seven input bits is set, no value is read and nothing below runs except
        // the visibility computation on default values.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Adapter and click listeners depend only on the view model object, so they change
                // on 0x20 or 0x40 alone; with a null view model all three stay null.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (answerCardViewModel != null) {
                            // read vm::adapter
                            vmAdapter = answerCardViewModel.getAdapter();


                            submitClickListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitClickListener()) : mSubmitClickListener).bind(answerCardViewModel));
                            backClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).bind(answerCardViewModel));
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (answerCardViewModel != null) {
                            vmSubtitle = answerCardViewModel.getPaperName();
                        }
                        // Slot 1. A later set() on the paper name marks 0x2, which reruns this
                        // block and the tvDone text update.
                        updateRegistration(1, vmSubtitle);


                        if (vmSubtitle != null) {
                            vmSubtitleGet = vmSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (answerCardViewModel != null) {
                            vmSelected1 = answerCardViewModel.getCommitEnable();
                        }
                        updateRegistration(2, vmSelected1);


                        if (vmSelected1 != null) {
                            vmSelected = vmSelected1.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(vmSelected) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // The background gets a color resource id for setShapeBackground to
                        // resolve, while the text color is resolved here against tvCount. A null
                        // commit-enable field counts as false, which selects the second resource
                        // of each pair.
                        vmSelectedBackground = vmSelected ? com.belrefen.gkapp.R.color.color_theme : com.belrefen.gkapp.R.color.color_EEEEEE;
                        vmSelectedTextColor = ViewDataBinding.getColorFromResource(this.tvCount, vmSelected ? com.belrefen.gkapp.R.color.color_FFFFFF : com.belrefen.gkapp.R.color.color_AAADB5);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (answerCardViewModel != null) {
                            vmTitle = answerCardViewModel.getCommitText();
                        }
                        // Slot 3; its value becomes the submit button's label.
                        updateRegistration(3, vmTitle);


                        if (vmTitle != null) {
                            vmTitleGet = vmTitle.get();
                        }
                }
                // 0x71 includes bit 0x1, so a change to isNormalSource re-reads the time too,
                // because visibility depends on both.
                if ((dirtyFlags & 0x71L) != 0) {
                        if (answerCardViewModel != null) {
                            // read vm::time
                            vmTime = answerCardViewModel.getTime();
                        }
                        updateRegistration(4, vmTime);


                        if (vmTime != null) {
                            vmHintGet = vmTime.get();
                        }
                        vmTimeNotNull = vmHintGet != null;
                    // Only the non-null branch sets 0x1000, and 0x1000 is the sole gate for
                    // reading isNormalSource below.
                    if((dirtyFlags & 0x71L) != 0) {
                        if(vmTimeNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }
        // When the time is null this block is skipped, isNormalSource is neither read nor
        // re-registered, and vmIsNormalSource stays false. With a non-null time and isNormalSource
        // true, 0x1000 is set, true is read and setVisibleIf gets true. With a null time, 0x800 is
        // set and setVisibleIf gets false whatever isNormalSource holds.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (answerCardViewModel != null) {
                    // read vm::isNormalSource
                    isNormalSource = answerCardViewModel.isNormalSource();
                }
                // Slot 0; its changes set 0x1, which reaches the visibility update through the
                // 0x71 masks.
                updateRegistration(0, isNormalSource);


                if (isNormalSource != null) {
                    // read vm::isNormalSource.get()
                    vmIsNormalSource = isNormalSource.get();
                }
        }
        // the time is only shown when it is set and the source is normal
        boolean vmTimeVisible = vmTimeNotNull && vmIsNormalSource;

        // Visibility is reapplied when the time, the source flag, the view model or the refresh
        // bit changes.
        if ((dirtyFlags & 0x71L) != 0) {

            BindingAdapters.setVisibleIf(this.tvTitle, vmTimeVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.setOnClick(this.ivBack, backClickListener);
            this.mRecyclerView.setAdapter(vmAdapter);
            BindingAdapters.setOnClick(this.tvCount, submitClickListener);
        }
        // Enabled state, text color and background all follow commit enable together, so switching
        // it swaps all three at once.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvCount.setEnabled(vmSelected);
            this.tvCount.setTextColor(vmSelectedTextColor);
            BindingAdapters.setShapeBackground(this.tvCount, null, null, null, null, null, vmSelectedBackground, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTitleGet);
        }
        // This mask leaves out 0x1, so a source flag change alone updates visibility but keeps the
        // time text already set.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmHintGet);
        }
    }
    /**
     * Wraps onBackClick as a Kotlin no-argument function for the back icon; bind returns null for
     * a null view model, so no click action is set.
     */
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onBackClick();
            return null;
        }

        public BackClickListener bind(com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Same pattern for onCommitClick, attached to tvCount, which also carries the commit label and
     * enabled state.
     */
    public static class SubmitClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onCommitClick();
            return null;
        }

        public SubmitClickListener bind(com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
    }
}
