/*
 * Binds two view models onto a paper header that holds an included sub-title layout, a divider, an
 * answer list and an HTML tip text. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the view-model fields whose masks are hit, and pushes the values into views. The paper item
 * view model's materialExam flag decides whether the divider or the sub-title shows, while the
 * question view model supplies the answers and the tip text. The included sub-title binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;

public class IncludePaperTopLayoutBindingImpl extends IncludePaperTopLayoutBinding  {

    /**
     * Declares one included layout: the sub-title layout goes into bindings slot 5, inside the
     * view at index 1. The 6 is the total slot count, matching the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_question_sub_title"},
            new int[] {5},
            new int[] {com.belrefen.gkapp.R.layout.include_question_sub_title});
    }
    /**
     * No extra views are mapped by id here, so the map stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.belrefen.gkapp.widgets.GkExamAnswerView answerView;

    /**
     * mapBindings walks the root and returns 6 slots, which the private constructor casts into
     * typed fields.
     */
    public IncludePaperTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludePaperTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable local ids (0 to 3, see onFieldChange) this binding may
        // register listeners for. Slots 5, 0 and 2 become the inherited topLayout, scrollView and
        // htmlText.
        super(bindingComponent, root, 4
            , (com.belrefen.gkapp.databinding.QuestionSubTitleBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.answerView = (com.belrefen.gkapp.widgets.GkExamAnswerView) bindings[4];
        this.answerView.setTag(null);
        // Links the included sub-title binding to this binding as its container.
        setContainedBinding(this.topLayout);
        this.scrollView.setTag(null);
        this.htmlText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, replacing the all-ones initial value of mDirtyFlags,
        // so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is part of every mask tested in executeBindings, so one pass
     * refreshes all views; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or when the included sub-title binding
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes BR.viewModel to the paper item view model and BR.data to the question view model; any
     * other id returns false. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPaperItemViewModel((com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel) variable);
        }
        else if (BR.data == variableId) {
            setBaseViewModel((com.belrefen.gkapp.ui.test.base.QuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 feeds mask 0x51 (divider and sub-title visibility) and mask 0x50 (the sub-title's
     * item view model).
     */
    @Override
    public void setPaperItemViewModel(@Nullable com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel PaperItemViewModel) {
        this.paperItemViewModel = PaperItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 sits in masks 0x62, 0x68 and 0x60, so the answers, the tip text and the sub-title's
     * base view model are all refreshed.
     */
    @Override
    public void setBaseViewModel(@Nullable com.belrefen.gkapp.ui.test.base.QuestionItemViewModel BaseViewModel) {
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registered observable's local id to its dirty bit: 0 is materialExam, 1 answers, 2
     * the included sub-title, 3 the tip text. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAnswers((androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel>) object, fieldId);
            case 2 :
                return onChangeIncludeSubTitle((com.belrefen.gkapp.databinding.QuestionSubTitleBinding) object, fieldId);
            case 3 :
                return onChangeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, as sent by ObservableBoolean.set) marks bit 0x1. Other
     * property ids return false and cause no rebind.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean paperItemViewModelMaterialExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLoading, for the answers list and bit 0x2.
     */
    private boolean onChangeAnswers(androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel> baseViewModelAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the included sub-title binding.
     */
    private boolean onChangeIncludeSubTitle(com.belrefen.gkapp.databinding.QuestionSubTitleBinding includeTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the tip text field and bit 0x8.
     */
    private boolean onChangeSubTitle(androidx.databinding.ObservableField<java.lang.String> baseViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads view-model values for each dirty mask, then writes
     * views, so each view is touched only when a bit it depends on was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dividerVisibility = 0;
        int topLayoutVisibility = 0;
        androidx.databinding.ObservableBoolean paperItemViewModelMaterialExam = null;
        com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel paperItemViewModel = this.paperItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelTipText1 = null;
        boolean paperItemViewModelMaterialExamGet = false;
        com.belrefen.gkapp.ui.test.base.QuestionItemViewModel baseViewModel = this.baseViewModel;
        java.lang.String baseViewModelTipText = null;
        androidx.databinding.ObservableArrayList<com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel> baseViewModelAnswers = null;

        // Mask 0x51 covers materialExam, the paper item view model and invalidate-all.
        if ((dirtyFlags & 0x51L) != 0) {

                if (paperItemViewModel != null) {
                    // read paperItemViewModel.materialExam
                    paperItemViewModelMaterialExam = paperItemViewModel.getMaterialExam();
                }
                // Moves listener id 0 to the current materialExam field. With a null view model
                // the field is null, so the old registration is dropped.
                updateRegistration(0, paperItemViewModelMaterialExam);


                // A missing field reads as false. If materialExam is false or absent, the divider
                // is GONE and the sub-title VISIBLE; if it is true, the divider is VISIBLE and the
                // sub-title GONE.
                if (paperItemViewModelMaterialExam != null) {
                    // read paperItemViewModel.materialExam.get()
                    paperItemViewModelMaterialExamGet = paperItemViewModelMaterialExam.get();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(paperItemViewModelMaterialExamGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read paperItemViewModel.materialExam.get() ? View.VISIBLE : View.GONE
                    dividerVisibility = ((paperItemViewModelMaterialExamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x51L) != 0) {
                    if(!paperItemViewModelMaterialExamGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read paperItemViewModel.materialExam.get() ? View.GONE : View.VISIBLE
                    topLayoutVisibility = ((paperItemViewModelMaterialExamGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6a covers answers, tip text, the question view model and invalidate-all. The
        // inner masks split it, so a change to one field re-reads only that field.
        if ((dirtyFlags & 0x6aL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.answers
                    baseViewModelAnswers = baseViewModel.getAnswers();
                }
                // Points listener id 1 at the current answers list, or drops it when there is
                // none.
                updateRegistration(1, baseViewModelAnswers);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.tipText
                    baseViewModelTipText1 = baseViewModel.getTipText();
                }
                // Points listener id 3 at the current tip text field, or drops it when there is
                // none.
                updateRegistration(3, baseViewModelTipText1);


                if (baseViewModelTipText1 != null) {
                    // read baseViewModel.tipText.get()
                    baseViewModelTipText = baseViewModelTipText1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // These writes use the same mask 0x51 as the reads above, so they run only when the
            // visibilities were recomputed and never write the zero defaults.
            this.divider.setVisibility(dividerVisibility);
            this.topLayout.getRoot().setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The answers list, which may be null, goes to the answer view's static setter.
            com.belrefen.gkapp.widgets.GkExamAnswerView.setAnswers(this.answerView, baseViewModelAnswers);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the question view model down to the included binding whenever bit 0x20 or
            // invalidate-all is set.
            this.topLayout.setBaseViewModel(baseViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.topLayout.setItemViewModel(paperItemViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The tip text may be null when the view model or its field is missing.
            BindingAdapters.setHtmlText(this.htmlText, baseViewModelTipText);
        }
        // Runs the included binding's pending work last, after its variables have been set above.
        executeBindingsOn(topLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperItemViewModel.materialExam
        flag 1 (0x2L): baseViewModel.answers
        flag 2 (0x4L): includeTopLayout
        flag 3 (0x8L): baseViewModel.tipText
        flag 4 (0x10L): paperItemViewModel
        flag 5 (0x20L): baseViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
