/*
 * Binds a sixteen-view layout to an EssayMySubjectViewModel. Eight view-model observables are
 * registered in slots 0 to 7, and each slot owns one bit of a shared dirty-flag word; bit 0x100
 * marks a new view model and 0x200 a full invalidation. Setters and observable callbacks only set
 * bits under the object lock and request a rebind. executeBindings later takes and clears the
 * word, reads only the values whose bits are set, then writes them to the views. Five listener
 * objects are created once and re-pointed at each new view model, and they forward clicks to the
 * view model's action methods.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

/**
 * Stores the root layout and two constraint Groups itself; all other bound views are handed to the
 * FragmentMySubjectBinding constructor as cast entries of the bindings array.
 */
public class EssayMySubjectBinding extends FragmentMySubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Views found by id rather than by binding tag; the values 14 and 15 are their indices in
        // the bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_picture_title, 14);
        sViewsWithIds.put(R.id.tv_text_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final Group groupTop;
    @NonNull
    private final Group groupBottom;
    // runtime fields
    private EssayFifthAction fifthAction;
    /**
     * Listener stubs start null, are created on the first bind that has a view model, and are then
     * reused; setValue re-points the same instance at each new view model.
     */
    private EssayFirstAction firstAction;
    private EssaySecondAction secondAction;
    private EssayThirdAction thirdAction;
    private EssayFourthAction fourthAction;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the view tree and fills a 16-entry array (indices 0 to 15), which the
     * private constructor casts by index into typed views.
     */
    public EssayMySubjectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }private EssayMySubjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots the base class tracks; it must equal the slots 0
        // to 7 used by updateRegistration and onFieldChange, or registrations would fall outside
        // the tracked range.
        super(bindingComponent, root, 8
            , (com.belrefen.gkapp.widgets.GKExamFilePicture) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared once mapBindings has located it; bindings[14] and [15]
        // were found by id, so they have no binding tag to clear.
        this.filePicture.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupTop = (androidx.constraintlayout.widget.Group) bindings[13];
        this.groupTop.setTag(null);
        this.groupBottom = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupBottom.setTag(null);
        this.recyclerView.setTag(null);
        this.subjectName.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        this.tipText.setTag(null);
        this.footerText.setTag(null);
        this.submitText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that the first executeBindings pass sees every field assigned and writes
        // all views, including the static backgrounds.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in. That bit alone passes every 0x3xx mask in
     * executeBindings, so all blocks run, and it also replaces the -1 start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a write is still owed; executeBindings clears the word, so this
            // turns false only after a pass has taken the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and returns true; any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100. Because every read mask includes 0x100, the next pass re-reads all eight
     * observables and rebuilds the listeners, but it skips the 0x200-only background block.
     */
    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from
        // scheduling the view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by registration slot, not by name. Slot 0 is scoreLabel, 1 tipEnabled, 2
     * subjectName, 3 isGroupTopVisible, 4 fileType, 5 isQuestionEnabled, 6 question and 7
     * isBottomVisible, as registered in executeBindings. An unknown slot returns false, and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the observable from getScoreLabel, so bit 0x1 drives the scoreText block. Only
     * a BR._all notification counts; any other fieldId returns false and schedules nothing.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> NameObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds isTipEnabled, so bit 0x2 re-reads it and updates the selected state of tipText
     * and footerText.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean VisibleObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getSubjectName, so bit 0x4 refreshes the subjectName text.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds isGroupTopVisible, so bit 0x8 recomputes the visibility of groupTop.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean EnabledObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getFileType, so bit 0x10 passes the int to filePicture.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt CountObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds isQuestionEnabled, so bit 0x20 updates the selected state of questionText.
     */
    private boolean onEmptyChanged(androidx.databinding.ObservableBoolean EmptyObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getQuestion, so bit 0x40 refreshes the questionText text.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> HintObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds isBottomVisible, so bit 0x80 updates both the visibility and the selected state
     * of groupBottom.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean LoadingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads first and writes second. Each block runs when its own bit, 0x100 (new view model) or
     * 0x200 (invalidate) is set. For example, if only the question changes, the flags are 0x40:
     * only the 0x340 block reads, and only questionText gets new text.
     */
    @Override
    protected void executeBindings() {
        // Reads the flags into a local and clears the field under the lock, so a change that
        // arrives mid-pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String scoreLabelGet = null;
        // Reads the field once, so every block in this pass uses the same view model even if
        // setViewModel runs concurrently.
        com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel viewModel = this.viewModel;
        int fileTypeGet = 0;
        java.lang.String subjectNameGet = null;
        com.belrefen.gkapp.ui.essay.adapter.PictureSelectorAdapter viewModelGetAdapter = null;
        boolean isQuestionEnabledGet = false;
        int groupTopVisibleVisibilityGroupTopViewGroupTopGetVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String questionGet = null;
        int groupBottomVisibleVisibilityGroupBottomViewGroupBottomGetVisibilityViewGONEViewVISIBLE = 0;
        boolean isBottomVisibleGet = false;
        boolean isTipEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> scoreLabel = null;
        EssayFifthAction viewModelOnFifthActionAndroidViewViewOnClickListenerNull = null;
        EssayFirstAction viewModelOnFirstActionAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<java.lang.String> subjectName = null;
        EssayFourthAction viewModelOnFourthActionAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableBoolean tipEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> question = null;
        androidx.databinding.ObservableInt fileType = null;
        EssaySecondAction viewModelOnSecondActionAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableBoolean isBottomVisible = null;
        EssayThirdAction viewModelOnThirdActionAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableBoolean isQuestionEnabled = null;
        androidx.databinding.ObservableBoolean isGroupTopVisible = null;

        // 0x3ff covers bits 0x1 through 0x200; if none is set, no value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means scoreLabel changed, the view model changed, or all was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null ? viewModel.getScoreLabel() : null
                    scoreLabel = ((viewModel != null) ? viewModel.getScoreLabel() : null);
                    // null != viewModel ? viewModel.getScoreLabel() : null
                    updateRegistration(0, scoreLabel);


                    // With a null view model or a null observable, the text stays null, and
                    // setText below clears the view.
                    if (scoreLabel != null) {
                        // read viewModel.getScoreLabel().get()
                        scoreLabelGet = scoreLabel.get();
                    }
            }
            // updateRegistration with null drops the old listener, so a replaced view model stops
            // triggering rebinds.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel != null ? viewModel.isTipEnabled() : null
                    tipEnabled = ((viewModel != null) ? viewModel.isTipEnabled() : null);
                    // null != viewModel ? viewModel.isTipEnabled() : null
                    updateRegistration(1, tipEnabled);


                    if (tipEnabled != null) {
                        // read viewModel.isTipEnabled().get()
                        isTipEnabledGet = tipEnabled.get();
                    }
            }
            // Listeners and the adapter depend only on which view model is set, not on any
            // observable, so they refresh only on 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {
                // With no view model, all five listeners and the adapter stay null, so the views
                // below are given no click target and no adapter.
                if (viewModel != null) {
                    // read viewModel.onFifthAction
                    viewModelOnFifthActionAndroidViewViewOnClickListenerNull = (((fifthAction == null) ? (fifthAction = new EssayFifthAction()) : fifthAction)).setValue(viewModel);
                    // read viewModel.onFirstAction
                    viewModelOnFirstActionAndroidViewViewOnClickListenerNull = (((firstAction == null) ? (firstAction = new EssayFirstAction()) : firstAction)).setValue(viewModel);
                    // read viewModel.onSecondAction
                    viewModelOnSecondActionAndroidViewViewOnClickListenerNull = (((secondAction == null) ? (secondAction = new EssaySecondAction()) : secondAction)).setValue(viewModel);
                    // read viewModel.onThirdAction
                    viewModelOnThirdActionAndroidViewViewOnClickListenerNull = (((thirdAction == null) ? (thirdAction = new EssayThirdAction()) : thirdAction)).setValue(viewModel);
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                    // read viewModel.onFourthAction
                    viewModelOnFourthActionAndroidViewViewOnClickListenerNull = (((fourthAction == null) ? (fourthAction = new EssayFourthAction()) : fourthAction)).setValue(viewModel);
                }
            }
            // Reads the subject name into subjectNameGet; a null observable leaves it null.
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel != null ? viewModel.getSubjectName() : null
                    subjectName = ((viewModel != null) ? viewModel.getSubjectName() : null);
                    // null != viewModel ? viewModel.getSubjectName() : null
                    updateRegistration(2, subjectName);


                    if (subjectName != null) {
                        // read viewModel.getSubjectName().get()
                        subjectNameGet = subjectName.get();
                    }
            }
            // If the observable is missing, isGroupTopVisibleGet stays false, which hides
            // groupTop.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel != null ? viewModel.isGroupTopVisible() : null
                    isGroupTopVisible = ((viewModel != null) ? viewModel.isGroupTopVisible() : null);
                    // null != viewModel ? viewModel.isGroupTopVisible() : null
                    updateRegistration(3, isGroupTopVisible);


                    // Declared inside the block because only the visibility value derived from it
                    // is used later.
                    boolean isGroupTopVisibleGet = false;
                    if (isGroupTopVisible != null) {
                        // read viewModel.isGroupTopVisible().get()
                        isGroupTopVisibleGet = isGroupTopVisible.get();
                    }
                // Repeats the outer test, so it always holds here.
                if((dirtyFlags & 0x308L) != 0) {
                    if(isGroupTopVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isGroupTopVisible().get() ? View.VISIBLE : View.GONE
                    groupTopVisibleVisibilityGroupTopViewGroupTopGetVisibilityViewGONEViewVISIBLE = ((isGroupTopVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // fileTypeGet defaults to 0 when the view model or the observable is null.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel != null ? viewModel.getFileType() : null
                    fileType = ((viewModel != null) ? viewModel.getFileType() : null);
                    // null != viewModel ? viewModel.getFileType() : null
                    updateRegistration(4, fileType);


                    if (fileType != null) {
                        // read viewModel.getFileType().get()
                        fileTypeGet = fileType.get();
                    }
            }
            // isQuestionEnabledGet defaults to false, which leaves questionText unselected.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel != null ? viewModel.isQuestionEnabled() : null
                    isQuestionEnabled = ((viewModel != null) ? viewModel.isQuestionEnabled() : null);
                    // null != viewModel ? viewModel.isQuestionEnabled() : null
                    updateRegistration(5, isQuestionEnabled);


                    if (isQuestionEnabled != null) {
                        // read viewModel.isQuestionEnabled().get()
                        isQuestionEnabledGet = isQuestionEnabled.get();
                    }
            }
            // Reads the question text; without an observable it stays null.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel != null ? viewModel.getQuestion() : null
                    question = ((viewModel != null) ? viewModel.getQuestion() : null);
                    // null != viewModel ? viewModel.getQuestion() : null
                    updateRegistration(6, question);


                    if (question != null) {
                        // read viewModel.getQuestion().get()
                        questionGet = question.get();
                    }
            }
            // isBottomVisible true gives VISIBLE and selected; false or missing gives GONE and
            // unselected.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel != null ? viewModel.isBottomVisible() : null
                    isBottomVisible = ((viewModel != null) ? viewModel.isBottomVisible() : null);
                    // null != viewModel ? viewModel.isBottomVisible() : null
                    updateRegistration(7, isBottomVisible);


                    if (isBottomVisible != null) {
                        // read viewModel.isBottomVisible().get()
                        isBottomVisibleGet = isBottomVisible.get();
                    }
                // Repeats the outer test, so it always holds here.
                if((dirtyFlags & 0x380L) != 0) {
                    if(isBottomVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isBottomVisible().get() ? View.VISIBLE : View.GONE
                    groupBottomVisibleVisibilityGroupBottomViewGroupBottomGetVisibilityViewGONEViewVISIBLE = ((isBottomVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            // Delegates to GKExamFilePicture's static setter with the raw int; 0 is passed when
            // nothing was read.
            com.belrefen.gkapp.widgets.GKExamFilePicture.setFileType(this.filePicture, fileTypeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Setting visibility on a Group applies it to the views that group references.
            this.groupTop.setVisibility(groupTopVisibleVisibilityGroupTopViewGroupTopGetVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.groupBottom.setVisibility(groupBottomVisibleVisibilityGroupBottomViewGroupBottomGetVisibilityViewGONEViewVISIBLE);
            // The same boolean drives both visibility and the selected state of the group.
            this.groupBottom.setSelected(isBottomVisibleGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only assigned on 0x300 bits, so a new adapter from the same view model is not picked
            // up until the view model is set again or all is invalidated.
            this.recyclerView.setAdapter(viewModelGetAdapter);
            BindingAdapters.setOnClick(this.timeText, viewModelOnSecondActionAndroidViewViewOnClickListenerNull);
            // contentText and footerText both receive the fifth-action listener, so they trigger
            // the same view-model call.
            BindingAdapters.setOnClick(this.contentText, viewModelOnFifthActionAndroidViewViewOnClickListenerNull);
            BindingAdapters.setOnClick(this.answerText, viewModelOnThirdActionAndroidViewViewOnClickListenerNull);
            BindingAdapters.setOnClick(this.tipText, viewModelOnFourthActionAndroidViewViewOnClickListenerNull);
            BindingAdapters.setOnClick(this.footerText, viewModelOnFifthActionAndroidViewViewOnClickListenerNull);
            // submitText gets the first-action listener; timeText, answerText and tipText get the
            // second, third and fourth.
            BindingAdapters.setOnClick(this.submitText, viewModelOnFirstActionAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The framework adapter is used for text, with null clearing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, subjectNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreLabelGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // These backgrounds use only resource constants, so they are drawn only on a full
            // invalidation (0x200), never on a view-model or field change.
            BindingAdapters.setShapeBackground(this.timeText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.contentText, R.dimen.x4_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.answerText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.tipText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.footerText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.submitText, R.dimen.x4_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs only for bit 0x40, 0x100 or 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Selected state comes from isQuestionEnabled, not from the question text.
            this.questionText.setSelected(isQuestionEnabledGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // tipText and footerText share the tipEnabled state.
            this.tipText.setSelected(isTipEnabledGet);
            this.footerText.setSelected(isTipEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class EssayFifthAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view model the next invoke will call; it is overwritten by each setValue.
         */
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value;
        /**
         * Returns null for a null view model, so callers get no listener rather than one that
         * would dereference null in invoke.
         */
        public EssayFifthAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onFifthAction on the stored view model and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onFifthAction();
            return null;
        }
    }
    /**
     * Same pattern as EssayFifthAction, but it forwards to onFirstAction; it is bound to
     * submitText.
     */
    public static class EssayFirstAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value;
        public EssayFirstAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onFirstAction();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onFourthAction; it is bound to tipText.
     */
    public static class EssayFourthAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value;
        public EssayFourthAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onFourthAction();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onSecondAction; it is bound to timeText.
     */
    public static class EssaySecondAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value;
        public EssaySecondAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onSecondAction();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onThirdAction; it is bound to answerText.
     */
    public static class EssayThirdAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value;
        public EssayThirdAction setValue(com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onThirdAction();
            return null;
        }
    }
}
