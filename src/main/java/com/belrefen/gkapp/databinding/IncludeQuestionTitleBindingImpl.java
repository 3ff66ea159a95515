/*
 * Binds a test paper view model onto a question title bar: a back icon, a tappable title that
 * shows the time text, a label, and left and right action icons. Setters and observable callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits,
 * re-reads only the fields whose masks are hit, and writes click handlers, visibility, text and
 * the collect icon. Four small handler objects are created once, re-bound to the current view
 * model on each relevant pass, and forward taps to it. Whether the page is the answer card decides
 * which of the label, the title and the left icon show, and the right icon shows only on a
 * question page whose collected state is known.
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

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IncludeQuestionTitleBindingImpl extends IncludeQuestionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider id to slot 6, so mapBindings also finds that view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit flags marking which bindings still have to be evaluated.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView labelText;
    /**
     * The handlers are kept across passes, so rebinding reuses the same objects instead of
     * allocating new ones.
     */
    private ThirdActionHandler thirdHandler;
    private FirstActionHandler firstHandler;
    private SecondActionHandler secondHandler;
    private BackClickHandler backClickHandler;
    static {
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 6);
    }

    /**
     * Input bits are 1 for collected state, 2 for the answer-card flag, 4 for the time field, 8
     * for the view model and 16 for invalidate-all. Bits 32/64 and 128/256 are set during the pass
     * to record which branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> collectedState=null;
        String titleText = null;
        Boolean booleanBoxHasCollected = null;
        boolean hasCollected = false;
        boolean isNotNul = false;
        ObservableField<String> time=null;

        ThirdActionHandler thirdHandler = null;
        FirstActionHandler firstHandler = null;
        SecondActionHandler secondHandler = null;
        BackClickHandler backHandler=null;


        ObservableBoolean isAnswerCardPage=null;
        boolean isAnswerCardPageBoolean=false;
        boolean isQuestionPage = false;
        TestPaperViewModel viewModel = this.viewModel;

        // 31 covers every input bit, so nothing is read when no bit is set.
        if((dirtyFlags & 31)!=0){
            // 24 means the view model changed or invalidate-all. With a null view model the
            // handlers stay null, so null is passed to each setOnClick below.
            if((dirtyFlags & 24)!=0&& viewModel !=null ){

                thirdHandler = this.thirdHandler;
                if (thirdHandler == null) {
                    thirdHandler = new ThirdActionHandler();
                    this.thirdHandler = thirdHandler;
                }
                // bind returns the handler itself for a non-null view model, which the check above
                // guarantees.
                thirdHandler = thirdHandler.bind(viewModel);

                firstHandler = this.firstHandler;
                if (firstHandler == null) {
                    firstHandler = new FirstActionHandler();
                    this.firstHandler = firstHandler;
                }
                firstHandler = firstHandler.bind(viewModel);
                secondHandler = this.secondHandler;
                if (secondHandler == null) {
                    secondHandler = new SecondActionHandler();
                    this.secondHandler = secondHandler;
                }
                 secondHandler=secondHandler.bind(viewModel);

                if (backClickHandler == null) {
                    backClickHandler = new BackClickHandler();
                    this.backClickHandler = backClickHandler;
                }
                backHandler=backClickHandler.bind(viewModel);
            }
            // Mask 27 adds the collected and answer-card bits to the view-model bits, because
            // right-icon visibility depends on both.
            if((dirtyFlags & 27)!=0){
                if (viewModel != null) {
                    collectedState = viewModel.getHasCollected();
                }
                updateRegistration(0,collectedState);
                // A missing field or value gives null, which counts as unknown: bit 32 is set
                // instead of 64 and the right icon is hidden later.
                booleanBoxHasCollected = collectedState != null ? collectedState.get() : null;
                isNotNul=booleanBoxHasCollected!=null;
                if((dirtyFlags & 27)!=0){
                    if(isNotNul){
                        dirtyFlags |= 64;
                    }else {
                        dirtyFlags |= 32;
                    }
                }
                if((dirtyFlags & 25)!=0){
                    // Null is treated as not collected, so the icon falls back to ic_collect.
                    hasCollected = booleanBoxHasCollected != null ? booleanBoxHasCollected.booleanValue() : false;
                    if((dirtyFlags & 25)!=0){
                        if(hasCollected){
                            dirtyFlags |= 256;
                        }else {
                            dirtyFlags |= 128;
                        }
                    }
                }
            }
            if ((dirtyFlags & 26) != 0) {

                if (viewModel != null) {
                    isAnswerCardPage = viewModel.isAnswerCardPage();
                }
                // Listener id 1 tracks the answer-card flag. A missing field reads as false, which
                // makes the page a question page.
                updateRegistration(1, isAnswerCardPage);
                isAnswerCardPageBoolean = isAnswerCardPage != null ? isAnswerCardPage.get() : false;

                isQuestionPage = !isAnswerCardPageBoolean;
            }
            if ((dirtyFlags & 28) != 0) {

                if (viewModel != null) {
                    time = viewModel.getTime();
                }
                updateRegistration(2, time);
                // The time field's value becomes the title text; it is null when the view model or
                // the field is absent.
                titleText = time != null ? time.get() : null;

            }
        }

        // Bit 64 means collected state is known. When only the collected field changed (bit 1),
        // mask 26 was not hit, so the answer-card flag is read here to keep canShowCollected
        // correct. Example: collected becomes true on a question page; the dirty bits go from 1 to
        // 1|64, isQuestionPage is true, and the right icon shows.
        if((dirtyFlags & 64)!=0){
            if (viewModel != null) {
                isAnswerCardPage = viewModel.isAnswerCardPage();
            }

            updateRegistration(1, isAnswerCardPage);
            if (isAnswerCardPage != null) {
                isAnswerCardPageBoolean = isAnswerCardPage.get();
            }
            isQuestionPage = !isAnswerCardPageBoolean;
        }

        // The right icon shows only when collected state is known and the page is not the answer
        // card. For example, collected true on the answer card gives false.
        boolean canShowCollected = false;
        if((dirtyFlags & 27)!=0){
            if(isNotNul){
                canShowCollected=isQuestionPage;
            }else {
                canShowCollected=false;
            }

        }
        // The title icon goes back, the title text toggles the layer, the right icon toggles the
        // favorite, and the left icon opens the answer card.
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setOnClick(this.titleIcon, backHandler);
            BindingAdapters.setOnClick(this.titleText, secondHandler);
            BindingAdapters.setOnClick(this.rightIcon, firstHandler);
            BindingAdapters.setOnClick(this.leftIcon, thirdHandler);
        }
        // The label and the title/left icon exclude each other: on the answer card page only the
        // label shows.
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setVisible(this.labelText, isAnswerCardPageBoolean);
            BindingAdapters.setVisible(this.titleText, isQuestionPage);
            BindingAdapters.setVisible(this.leftIcon, isQuestionPage);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }

        if((dirtyFlags & 27)!=0){
            BindingAdapters.setVisible(this.rightIcon,canShowCollected);
        }
        if((dirtyFlags & 25)!=0){
            // Shows ic_collected when hasCollected is true, otherwise ic_collect; the last
            // argument is passed as null.
            BindingAdapters.setImageResourceOrDefault(this.rightIcon, hasCollected?R.mipmap.ic_collected:R.mipmap.ic_collect,null);
        }
    }

    /**
     * Forwards a tap to openAnswerCard on the bound view model. bind stores the view model and
     * returns itself, or null when given null, so the caller can pass the result straight to the
     * click setter.
     */
    public static class ThirdActionHandler implements Function0<Unit> {
        private TestPaperViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.openAnswerCard();
            return null;
        }
        public ThirdActionHandler bind(TestPaperViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding a tap to toggleFavorite.
     */
    public static class FirstActionHandler implements Function0<Unit> {
        private TestPaperViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.toggleFavorite();
            return null;
        }
        public FirstActionHandler bind(TestPaperViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern, forwarding a tap to toggleShowLayer.
     */
    public static class SecondActionHandler implements Function0<Unit> {
        private TestPaperViewModel viewModel;
        @Override
        public Unit invoke() {
            viewModel.toggleShowLayer();
            return null;
        }
        public SecondActionHandler bind(TestPaperViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding a tap to onBackClick.
     */
    public static class BackClickHandler implements Function0<Unit> {
        private TestPaperViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }

        public BackClickHandler bind(TestPaperViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    /**
     * Checks only this binding's own dirty bits, since no included binding exists here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 16 is part of every input mask in executeBindings, so one pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Bit 8 is part of every input mask, so a new view model refreshes the handlers, visibility,
     * text and icon.
     */
    @Override
    public void setViewModel(@Nullable TestPaperViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids are 0 for collected state, 1 for the answer-card flag and 2 for the time text;
     * other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectedState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks bit 1; other property ids return false and cause no rebind.
     */
    private boolean onChangeCollectedState(ObservableField<Boolean> CollectedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 2 for the answer-card flag.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 4 for the time text.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; other ids return false, and a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TestPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mapBindings collects 7 views, with slot 6 found through the id map.
     */
    public IncludeQuestionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeQuestionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local ids (0 to 2) this binding may register.
        super(bindingComponent, root, 3
            , (View) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
        );
        this.titleIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);

        this.titleText.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first pass binds
        // every view.
        invalidateAll();
    }

}
