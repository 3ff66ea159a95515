/*
 * Binds a question list row: it reads four observable fields from a QuestionItemViewModel into
 * three text views and an image, and sends image clicks to a TestPaperItemViewModel. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads just the fields whose bits are set, and pushes the
 * values to the views. Bit 0x40 marks a full pass, which invalidateAll sets from the constructor,
 * and only that pass attaches the click listener and the fixed title background.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;
import com.belrefen.gkapp.util.bind.PositionClickListener;

/**
 * Implements PositionClickListener.ClickAction so the listener built in the constructor can call
 * back into onItemClick on this binding.
 */
public class PaperItemBinding extends QuestionSubTitleBinding implements PositionClickListener.ClickAction {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 title, 0x2 questionNum, 0x4 markSource and 0x8 showNonAnswerMark field changes;
     * 0x10 item view model swap; 0x20 base view model swap; 0x40 full rebind. It starts as all
     * ones, so the binding reports pending work until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public PaperItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings locates 5 views under root. Index 0 is the root ConstraintLayout, and
        // indices 1 to 4 are handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, matching localFieldId 0 to 3 in
        // onFieldChange and the four updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must come after the listener is created, because the full pass it schedules attaches
        // clickListener to imageView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already opens every branch in
                // executeBindings. Each mask tested there (0x6f, 0x61, 0x62, 0x64, 0x68, 0x40)
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x10 still reports pending even though no view depends on it; the item view
            // model is only read at click time in onItemClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel or data returns false, which tells the caller this layout
        // has no such variable. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setItemViewModel((TestPaperItemViewModel) variable);
        }
        else if (BR.data == variableId) {
            setBaseViewModel((QuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@androidx.annotation.Nullable TestPaperItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // Only flags 0x10, which no mask in executeBindings includes, so swapping the item
            // model changes no views and takes effect at the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBaseViewModel(@androidx.annotation.Nullable QuestionItemViewModel BaseViewModel) {
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68), so a new base model re-reads
            // all four fields and moves their observers onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 questionNum, 2
        // markSource, 3 showNonAnswerMark. Returning true asks for a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHighlightChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCollapsedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> BaseViewModelTitle, int fieldId) {
        // Handles slot 0, the title field shown in extraText. Only BR._all marks it dirty; any
        // other fieldId returns false and triggers no rebind.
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
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> BaseViewModelQuestionNum, int fieldId) {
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
    /**
     * Bit 0x4 refreshes both the mark image and its visibility.
     */
    private boolean onHighlightChanged(androidx.databinding.ObservableField<java.lang.Boolean> BaseViewModelMarkSource, int fieldId) {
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
    /**
     * Bit 0x8 refreshes only the visibility of titleText.
     */
    private boolean onCollapsedChanged(androidx.databinding.ObservableField<java.lang.Boolean> BaseViewModelShowNonAnswerMark, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change that arrives
        // mid-bind sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionItemViewModel baseViewModel = this.baseViewModel;
        java.lang.String baseViewModelTitle = null;
        int baseViewModelMarkSourceIntDrawableIntCallings = 0;
        java.lang.Boolean baseViewModelShowNonAnswerMark = null;
        java.lang.Boolean baseViewModelMarkSource = null;
        boolean baseViewModelMarkSourceIntDrawableIntCallings2 = false;
        boolean baseViewModelMarkSourceNotNull = false;
        java.lang.String baseViewModelQuestionNum = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelTitleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> baseViewModelShowNonAnswerMarkJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelQuestionNumJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> baseViewModelMarkSourceJavaLangObjectNull = null;

        // 0x6f covers every field bit, the base-model bit and the full-pass bit, but not 0x10,
        // which needs no field reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null base model the field reference stays null, and the value read
                    // below stays null as well.
                    if (baseViewModel != null) {
                        // read baseViewModel.title
                        baseViewModelTitleJavaLangObjectNull = baseViewModel.getTitle();
                    }
                    // Registering on each pass keeps the observer on whichever title field the
                    // current model holds; passing null releases the slot.
                    updateRegistration(0, baseViewModelTitleJavaLangObjectNull);

                if (baseViewModelTitleJavaLangObjectNull != null) {
                    // read baseViewModel.title.get()
                    baseViewModelTitle = baseViewModelTitleJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.questionNum
                        baseViewModelQuestionNumJavaLangObjectNull = baseViewModel.getQuestionNum();
                    }
                    updateRegistration(1, baseViewModelQuestionNumJavaLangObjectNull);

                if (baseViewModelQuestionNumJavaLangObjectNull != null) {
                    // read baseViewModel.questionNum.get()
                    baseViewModelQuestionNum = baseViewModelQuestionNumJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.markSource
                        baseViewModelMarkSourceJavaLangObjectNull = baseViewModel.getMarkSource();
                    }
                    updateRegistration(2, baseViewModelMarkSourceJavaLangObjectNull);

                if (baseViewModelMarkSourceJavaLangObjectNull != null) {
                    // read baseViewModel.markSource.get()
                    baseViewModelMarkSource = baseViewModelMarkSourceJavaLangObjectNull.get();
                }


                // read baseViewModel.markSource.get() != null
                baseViewModelMarkSourceNotNull = baseViewModelMarkSource != null;
                // read safeUnbox(baseViewModel.markSource.get())
                baseViewModelMarkSourceIntDrawableIntCallings2 = androidx.databinding.ViewDataBinding.safeUnbox(baseViewModelMarkSource);
            if((dirtyFlags & 0x64L) != 0) {
                // safeUnbox maps a null markSource to false. So TRUE gives mark_highlight, and
                // null or FALSE gives mark_normal.
                if(baseViewModelMarkSourceIntDrawableIntCallings2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(baseViewModel.markSource.get()) ? @mipmap/mark_highlight : @mipmap/mark_normal
                baseViewModelMarkSourceIntDrawableIntCallings = ((baseViewModelMarkSourceIntDrawableIntCallings2) ? (R.mipmap.mark_highlight) : (R.mipmap.mark_normal));
            }
            // Reads showNonAnswerMark under mask 0x68: its own field bit, the base-model bit or a
            // full pass.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.showNonAnswerMark
                        baseViewModelShowNonAnswerMarkJavaLangObjectNull = baseViewModel.getShowNonAnswerMark();
                    }
                    updateRegistration(3, baseViewModelShowNonAnswerMarkJavaLangObjectNull);

                if (baseViewModelShowNonAnswerMarkJavaLangObjectNull != null) {
                    // read baseViewModel.showNonAnswerMark.get()
                    baseViewModelShowNonAnswerMark = baseViewModelShowNonAnswerMarkJavaLangObjectNull.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Done only on full passes; clickListener is final, so it never needs attaching again.
            this.imageView.setOnClickListener(this.clickListener);
            // Every argument is constant, so the title background is applied only when 0x40 is set
            // and not on field changes.
            BindingAdapters.setShapeBackground(this.titleText, R.dimen.x2_dp, null, null, null, null, R.color.color_FCECED, null, null, R.dimen.x1_dp, R.color.color_FFD5D1, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The mark is visible only when markSource holds a non-null value, even when that
            // value is false.
            BindingAdapters.setVisible(this.imageView, baseViewModelMarkSourceNotNull);
            BindingAdapters.loadImage(this.imageView, baseViewModelMarkSourceIntDrawableIntCallings, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the boxed value, which is null when the model or field is missing; setVisible
            // decides how null is shown.
            BindingAdapters.setVisible(this.titleText, baseViewModelShowNonAnswerMark);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // questionNum is rendered as HTML into subtitleText.
            BindingAdapters.setHtmlText(this.subtitleText, baseViewModelQuestionNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The title field goes into extraText, not titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, baseViewModelTitle);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int i, android.view.View view) {
        // localize variables for thread safety
        // Type: com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel
        TestPaperItemViewModel itemViewModel = this.itemViewModel;

        // A null item model makes the click do nothing. The position and view arguments are never
        // used.
        if(itemViewModel != null) {

            // Always reports QUESTION_MARK with an empty string, whatever position the listener
            // was built with.
            itemViewModel.onPageClick(com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction.QUESTION_MARK, "");
        }
    }

}
