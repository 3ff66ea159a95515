/*
 * Binds an answer-card screen to an AnswerCardViewModel through a bitmask, mDirtyFlags. Calling
 * setViewModel, or a change in one of the model's three observables, sets a bit and requests a
 * rebind. executeBindings later takes a snapshot of the bits and updates only the views that
 * depend on them. The observables showing, enabled and title are registered as local fields 0, 1
 * and 2, and they map to bits 0x1, 0x2 and 0x4, while bit 0x8 marks a new view model and bit 0x10
 * a full invalidation. Click handlers are reusable action objects that forward to the view model,
 * and an included pause-time binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;

/**
 * Concrete implementation of ActivityAnswerCardBinding; it fills that class's view fields through
 * its constructor and reads its viewModel field when binding.
 */
public class AnswerCardBindingImpl extends ActivityAnswerCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout, slot 0, includes include_question_pause_time, and the binding for that
        // include goes into slot 5 of the 8-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"include_question_pause_time"}, new int[] {5},
            new int[] {com.belrefen.gkapp.R.layout.include_question_pause_time});
        // These views are found by id rather than by binding tag: tv_title fills slot 6 and
        // divider fills slot 7, with both ids taken from other modules' R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 6);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView answerRecycler;
    @androidx.annotation.Nullable
    private final com.belrefen.gkapp.databinding.QuestionPauseTimeBinding pauseTimeInclude;
    // listeners
    private BackClickAction backAction;
    private NavigateAction navigateAction;
    private ResetAction resetAction;
    private SubmitAction submitAction;

    public AnswerCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array indexed by the slot
        // numbers above, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields that onFieldChange handles; the views
        // that follow come from slots 7, 1, 2, 4 and 6, in the superclass's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags are cleared once mapBindings has read them to locate the views.
        this.backIcon.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.pauseTimeInclude = (com.belrefen.gkapp.databinding.QuestionPauseTimeBinding) bindings[5];
        // Registers the included binding as contained by this one.
        setContainedBinding(this.pauseTimeInclude);
        this.answerRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.answerRecycler.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind through bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. Bit 0x10 is
                // inside every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c and 0x10),
                // so this one bit rebuilds every view, including the background that is set only
                // under 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        pauseTimeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding's bits or the included binding's bits are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pauseTimeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c, so a new view model re-reads every
            // observable and re-attaches the listeners. It does not repeat the background step,
            // which is gated on 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle as this binding.
        this.pauseTimeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 is
        // showing, 1 is enabled and 2 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowing(androidx.databinding.ObservableBoolean ViewmModelShowing, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; a change reported with
        // any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeShowing, setting bit 0x2.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean ViewmModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, setting bit 0x4.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewmModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowingGet = false;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelEnabledGet = false;
        // Starts at 0, which is View.VISIBLE, so only the false case below needs an assignment.
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        int viewModelShowingViewVISIBLEViewGONE = 0;
        com.belrefen.gkapp.ui.test.answercard.AnswerCardAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelShowing = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        NavigateAction viewModelNavigateActionJavaLangObjectNull = null;
        ResetAction viewModelResetActionJavaLangObjectNull = null;
        SubmitAction viewModelSubmitActionJavaLangObjectNull = null;
        BackClickAction viewModelBackClickActionJavaLangObjectNull = null;

        // 0x1f covers bits 0 through 4; if none of them is set, no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, when showing notifies, onChangeShowing sets 0x1, and 0x1 & 0x19 is
            // nonzero while 0x1 masked with 0x18, 0x1a, 0x1c or 0x10 is zero. Only showing is
            // re-read, and only the title's enabled state and submitButton's visibility are
            // reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showing
                        viewModelShowing = viewModel.getShowing();
                    }
                    // Registering a null observable, which happens when there is no view model,
                    // removes the listener from the previous one; showingGet then stays false,
                    // which gives GONE.
                    updateRegistration(0, viewModelShowing);


                    if (viewModelShowing != null) {
                        // read viewModel.showing.get()
                        viewModelShowingGet = viewModelShowing.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (viewModelShowingGet) {
                    viewModelShowingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelShowingViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // Each action type keeps one lazily created instance, which is re-pointed at
                    // the current view model. With no view model, all four handlers and the
                    // adapter stay null.
                    if (viewModel != null) {
                        // read viewModel::navigate
                        viewModelNavigateActionJavaLangObjectNull = (((navigateAction == null) ? (navigateAction = new NavigateAction()) : navigateAction).withViewModel(viewModel));
                        // read viewModel::onBackClick
                        viewModelBackClickActionJavaLangObjectNull = (((backAction == null) ? (backAction = new BackClickAction()) : backAction).withViewModel(viewModel));
                        // read viewModel::reset
                        viewModelResetActionJavaLangObjectNull = (((resetAction == null) ? (resetAction = new ResetAction()) : resetAction).withViewModel(viewModel));
                        // read viewModel::save
                        viewModelSubmitActionJavaLangObjectNull = (((submitAction == null) ? (submitAction = new SubmitAction()) : submitAction).withViewModel(viewModel));
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // When enabled is false, the included pause-time layout is hidden; when it is
                // true, the value stays 0, which is VISIBLE.
                if (!viewModelEnabledGet) {
                    viewModelEnabledViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }

        // Listeners and the adapter change only with the view model, so they are reapplied only
        // when bit 0x8 or bit 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setOnClick(this.backIcon, viewModelBackClickActionJavaLangObjectNull);
            // A click on the included layout's root calls navigate.
            BindingAdapters.setOnClick(this.pauseTimeInclude.getRoot(), viewModelNavigateActionJavaLangObjectNull);
            this.answerRecycler.setAdapter(viewModelAdapter);
            // Tapping the title calls reset, and the title's enabled state follows showing further
            // below.
            BindingAdapters.setOnClick(this.titleText, viewModelResetActionJavaLangObjectNull);
            BindingAdapters.setOnClick(this.submitButton, viewModelSubmitActionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.pauseTimeInclude.getRoot().setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When showing is false, the title gets false and submitButton becomes GONE; when it
            // is true, the title gets true and the button becomes VISIBLE.
            BindingAdapters.setViewEnabled(this.titleText, viewModelShowingGet);
            this.submitButton.setVisibility(viewModelShowingViewVISIBLEViewGONE);
        }
        // This step runs only under bit 0x10, which invalidateAll sets, including the call from
        // the constructor; a new view model alone does not repeat it.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setShapeBackground(this.submitButton, null, null, null, null, null, com.belrefen.gkapp.R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
        }
        // The included binding runs its pending work after this binding's own views are set.
        executeBindingsOn(pauseTimeInclude);
    }
    // Listener Stub Implementations
    public static class NavigateAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view model that the click forwards to; this instance is reused across passes and
         * only retargeted by withViewModel.
         */
        private com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value;
        public NavigateAction withViewModel(com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value) {
            this.value = value;
            // Returning null when the view model is null makes the bound click handler null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke()     { 
// Forwards the click to the view model's navigate.
this.value.navigate(); 
return null; 
        }
    }
    public static class ResetAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value;
        public ResetAction withViewModel(com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke()     { 
// Forwards the click to the view model's reset.
this.value.reset(); 
return null; 
        }
    }
    public static class SubmitAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value;
        public SubmitAction withViewModel(com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke()     { 
// Forwards the click to the view model's save.
this.value.save(); 
return null; 
        }
    }
    public static class BackClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value;
        public BackClickAction withViewModel(com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke()     { 
// Forwards the click to the view model's onBackClick.
this.value.onBackClick(); 
return null; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showing
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showing.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showing.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.enabled.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.enabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
