/*
 * Binds a header layout to an ExamPaperViewModel: title and subtitle text, back and more click
 * handlers, and which views are visible, all driven by an observable boolean flag. Setting the
 * view model, a change in one of three observed fields, or invalidateAll ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and recomputes and
 * pushes only the views whose masks overlap them. Bit 0x1 is the flag, 0x2 the subtitle, 0x4 the
 * title, 0x8 the view model and 0x10 a full refresh, while 0x20 to 0x100 record within one pass
 * whether the subtitle and title were null.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExamPaperBinding extends ExamPaperTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id, and the divider
        // lands at slot 6 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 6);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x10. It is read and written only under
     * the instance lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Each is created on the first pass that has a non-null view model and reused afterwards; bind
     * only swaps the view model it points at.
     */
    private MoreClickCallback mMoreClickCallback;
    private BackClickCallback mBackClickCallback;

    public ExamPaperBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Reached through onFieldChange for slot 1, which executeBindings registers to the subtitle
     * field. Only a whole-object change (BR._all) marks bit 0x2, and any other field id is
     * reported as unhandled.
     */
    private boolean onChangeStringObservable1(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered to the title field, so a change here marks bit 0x4 and the title text
     * and its visibility are recomputed.
     */
    private boolean onChangeStringObservable2(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0004L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the flag, and bit 0x1 makes the next pass redo the more icon, the count text
     * and both visibility checks.
     */
    private boolean onChangeBooleanObservable(ObservableBoolean booleanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets new bits for the following pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so a later setExamPaperViewModel cannot change the
        // view model partway through a pass.
        ExamPaperViewModel examPaperViewModel = this.examPaperViewModel;
        String examPaperViewModelSubtitleGet = null;
        ObservableBoolean examPaperViewModelFlag = null;
        ObservableField<String> examPaperViewModelSubtitle = null;
        boolean examPaperViewModelFlag1 = false;
        String examPaperViewModelTitleGet = null;
        boolean examPaperViewModelFlagNot1 = false;
        MoreClickCallback examPaperViewModelOnMoreClickExamPaperViewModel = null;
        BackClickCallback examPaperViewModelBackClickExamPaperViewModel = null;
        boolean examPaperViewModelSubtitleNotNull = false;
        ObservableField<String> examPaperViewModelTitle = null;
        boolean examPaperViewModelTitleNotNull = false;
        boolean subtitleTextVisible = false;
        boolean titleTextVisible = false;


        // Nothing is read from the view model unless one of the five input bits (0x1f) is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or a full refresh was requested, and only
            // then are the click targets rebound. With a null view model both handlers stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (examPaperViewModel != null) {
                        // read examPaperViewModel::onMoreClick
                        mMoreClickCallback = (this.mMoreClickCallback == null) ? new MoreClickCallback() : this.mMoreClickCallback;
                        // bind returns null when given null; otherwise it returns the same cached
                        // instance, now pointing at this view model.
                        examPaperViewModelOnMoreClickExamPaperViewModel = mMoreClickCallback.bind(examPaperViewModel);
                        // read examPaperViewModel::onBackClick
                        mBackClickCallback = (this.mBackClickCallback == null) ? new BackClickCallback() : this.mBackClickCallback;
                        examPaperViewModelBackClickExamPaperViewModel = mBackClickCallback.bind(examPaperViewModel);
                    }
            }
            // 0x19 adds the flag bit. With a null view model the flag stays null and reads as
            // false, so the negated value is true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (examPaperViewModel != null) {
                        // read examPaperViewModel.flag
                        examPaperViewModelFlag = examPaperViewModel.getFlag();
                    }
                    // Registering again on every pass moves the slot 0 listener to the current
                    // flag object, so replacing the view model stops updates from the old one.
                    updateRegistration(0, examPaperViewModelFlag);


                if (examPaperViewModelFlag != null) {
                    // read examPaperViewModel.flag.get()
                    examPaperViewModelFlag1 = examPaperViewModelFlag.get();
                }

                // read !examPaperViewModel.flag.get()
                examPaperViewModelFlagNot1 = !examPaperViewModelFlag1;
            }
            // 0x1b covers the subtitle, the flag, the view model or a full refresh; the flag is
            // included because it takes part in subtitle visibility.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (examPaperViewModel != null) {
                        // read examPaperViewModel.subtitle
                        examPaperViewModelSubtitle = examPaperViewModel.getSubtitle();
                    }
                    updateRegistration(1, examPaperViewModelSubtitle);


                if (examPaperViewModelSubtitle != null) {
                    // read examPaperViewModel.subtitle.get()
                    examPaperViewModelSubtitleGet = examPaperViewModelSubtitle.get();
                }

                // read examPaperViewModel.subtitle.get() != null
                examPaperViewModelSubtitleNotNull = examPaperViewModelSubtitleGet != null;
                // The null check is kept as an extra bit for this pass only, 0x40 when the
                // subtitle has a value and 0x20 when it does not, and it is never written back to
                // mDirtyFlags.
                dirtyFlags |= examPaperViewModelSubtitleNotNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (examPaperViewModel != null) {
                        // read examPaperViewModel.title
                        examPaperViewModelTitle = examPaperViewModel.getTitle();
                    }
                    updateRegistration(2, examPaperViewModelTitle);


                if (examPaperViewModelTitle != null) {
                    // read examPaperViewModel.title.get()
                    examPaperViewModelTitleGet = examPaperViewModelTitle.get();
                }

                // read examPaperViewModel.title.get() != null
                examPaperViewModelTitleNotNull = examPaperViewModelTitleGet != null;
                // The title works the same way, with 0x100 for present and 0x80 for absent. For
                // example, a full refresh with title "Math" and the flag false sets 0x100 here,
                // the block below reads the flag as false, and titleTextVisible becomes true.
                dirtyFlags |= examPaperViewModelTitleNotNull ? 0x100L : 0x80L;
            }
        }
        // a present title or subtitle is only shown while the flag is off, so the flag is read for it here
        if ((dirtyFlags & 0x140L) != 0) {
            ObservableBoolean flagForVisibility = examPaperViewModel != null ? examPaperViewModel.getFlag() : examPaperViewModelFlag;
            updateRegistration(0, flagForVisibility);
            if (flagForVisibility != null) {
                examPaperViewModelFlag1 = flagForVisibility.get();
            }
            examPaperViewModelFlagNot1 = !examPaperViewModelFlag1;
        }
        // The subtitle is visible only with a non-null subtitle and the flag off; otherwise the
        // default false stays, so a null subtitle hides the text whatever the flag is.
        if ((dirtyFlags & 0x1bL) != 0 && examPaperViewModelSubtitleNotNull) {
            subtitleTextVisible = examPaperViewModelFlagNot1;
        }
        if ((dirtyFlags & 0x1dL) != 0 && examPaperViewModelTitleNotNull) {
            titleTextVisible = examPaperViewModelFlagNot1;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // When there is no view model, both icons are given a null callback.
            BindingAdapters.setOnClick(this.backIcon, examPaperViewModelBackClickExamPaperViewModel);
            BindingAdapters.setOnClick(this.moreIcon, examPaperViewModelOnMoreClickExamPaperViewModel);
        }
        // 0x1c covers the title field, the view model or a full refresh; a change to the flag
        // alone does not touch the text.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, examPaperViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            BindingAdapters.setVisibleIf(this.titleText, titleTextVisible);
        }
        // The flag shows these two views in opposite states: flag true shows the count text and
        // hides the more icon, and flag false does the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setVisibleIf(this.moreIcon, examPaperViewModelFlagNot1);
            BindingAdapters.setVisibleIf(this.countText, examPaperViewModelFlag1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, examPaperViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            BindingAdapters.setVisibleIf(this.subtitleText, subtitleTextVisible);
        }
        // Only a full refresh (0x10) applies this constant background built from resources. The
        // constructor's invalidateAll triggers it, and later partial passes skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setShapeBackground(this.subtitleText, R.dimen.x4_dp, null, null, null, null, R.color.color_FFF0E6, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, set by a field change, a new view model or invalidateAll, is
        // still waiting for executeBindings.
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
            // The bits are assigned rather than ORed, because 0x10 alone matches every input mask
            // in executeBindings, so no other bit is needed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings: 0 for the flag, 1
        // for the subtitle and 2 for the title. The casts assume those types.
        switch (localFieldId) {
            case 0:
                return onChangeBooleanObservable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStringObservable1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStringObservable2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has only the viewModel variable, so any other id returns false and is
        // ignored. A value that is not an ExamPaperViewModel throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setExamPaperViewModel((com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamPaperViewModel(@Nullable ExamPaperViewModel examPaperViewModel) {
        this.examPaperViewModel = examPaperViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass read every field again from the new view model and
            // rebind the click handlers.
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ExamPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that onFieldChange handles. The views go to the
        // base class by their mapBindings index, with the root at 0 and the divider at 6.
        super(bindingComponent, root, 3,
                (View) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // These calls clear the tags that mapBindings used to find the bound views.
        this.backIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.moreIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        // setRootTag ties this binding to the root so it can be found again from the view, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Wraps the {@link ExamPaperViewModel#onBackClick()} method reference for the click binding.
     *
     * @see BackClickCallback#bind(ExamPaperViewModel)
     */
    public static class BackClickCallback implements Function0<Unit> {

        private ExamPaperViewModel viewModel;

        @Override
        public Unit invoke() {
            // Runs the click on whichever view model was last bound. The binding hands this
            // callback out only after bind with a non-null view model, and the Unit result is
            // returned as null.
            viewModel.onBackClick();
            return null;
        }

        /**
         * Overwrites the target on the shared instance and returns null for a null view model, so
         * no click handler is set.
         */
        public BackClickCallback bind(ExamPaperViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link ExamPaperViewModel#onMoreClick()} method reference for the click binding.
     *
     * @see MoreClickCallback#bind(ExamPaperViewModel)
     */
    public static class MoreClickCallback implements Function0<Unit> {

        private ExamPaperViewModel viewModel;

        @Override
        public Unit invoke() {
            // Forwards the more click to the last bound view model, under the same rule as the
            // back callback.
            viewModel.onMoreClick();
            return null;
        }

        public MoreClickCallback bind(ExamPaperViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
}
