/*
 * Concrete binding for the text-select dialog layout that shows a TextSelectViewModel's title and
 * subtitle fields, passes its count to a file-picture widget and routes four view clicks to the
 * model. It keeps five dirty bits: 0x1 title field, 0x2 subtitle field, 0x4 count field, 0x8 model
 * set, 0x10 invalidateAll. The three observable fields are registered as local fields 0, 1 and 2,
 * so their change callbacks arrive through onFieldChange and set the matching bit; executeBindings
 * then reads and clears the bits and refreshes only the views whose masks they hit.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.essay.viewmodel.TextSelectViewModel;
import com.belrefen.gkapp.widgets.GKExamFilePicture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TextSelectBinding extends DialogTextSelecterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9, 10 and 11 are found by id. tv_title's id comes from the com.belrefen.gdplayer R
        // class, not this app's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.view_show_text_bg, 9);
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 10);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.view_top, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private TitleClickAction titleAction;
    private CountClickAction countAction;
    private SubtitleClickAction subtitleAction;
    private TextSelectClearAction clearAction;
    private long mDirtyFlags = -1L;

    public TextSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11, matching the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TextSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (title, subtitle, count), matching ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.belrefen.gkapp.widgets.GKExamFilePicture) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.filePicture.setTag(null);
        // The root ConstraintLayout from slot 0 is held here because the superclass constructor
        // takes no reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topDivider.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.scoreText.setTag(null);
        this.typeText.setTag(null);
        this.bottomDivider.setTag(null);
        this.middleDivider.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every mask in executeBindings contains, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.essay.viewmodel.TextSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.essay.viewmodel.TextSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x18 listener mask and all three field masks (0x19, 0x1a, 0x1c),
            // so the new model's fields are re-read and re-registered, but the 0x10-only
            // backgrounds are not repainted.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are those given to updateRegistration: 0 title, 1 subtitle, 2 count; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
        // Only BR._all, the id ObservableField and ObservableInt send when their value is set,
        // marks the title dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x4; a count change only reaches the 0x1c checks.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt viewModelCount, int fieldId) {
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
            // Reading and clearing under one lock means a change reported after this line starts a
            // fresh pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a field is null: count 0, null strings and null
        // click actions.
        int viewModelCountGet = 0;
        TextSelectViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.databinding.ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        ObservableInt viewModelCount = null;
        TitleClickAction viewModelTitleAction = null;
        CountClickAction viewModelCountAction = null;
        SubtitleClickAction viewModelSubtitleAction = null;
        TextSelectClearAction viewModelClearAction = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // Actions are built once per binding and re-pointed at the current model;
                        // each one yields null for a null model.
                        viewModelTitleAction = (((titleAction == null) ? (titleAction = new TitleClickAction()) : titleAction)).attachViewModel(viewModel);
                        viewModelCountAction = (((countAction == null) ? (countAction = new CountClickAction()) : countAction)).attachViewModel(viewModel);
                        viewModelSubtitleAction = (((subtitleAction == null) ? (subtitleAction = new SubtitleClickAction()) : subtitleAction)).attachViewModel(viewModel);
                        viewModelClearAction = (((clearAction == null) ? (clearAction = new TextSelectClearAction()) : clearAction)).attachViewModel(viewModel);
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    // Worked case: the title field fires, setting only 0x1. Because 0x1 & 0x19 is
                    // nonzero, the title is re-read here and scoreText is updated below, while 0x1
                    // & 0x18, 0x1 & 0x1a and 0x1 & 0x10 are all zero, so listeners, subtitle and
                    // backgrounds are left alone.
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // Re-registering moves the listener from the previous model's field to this
                    // one, or drops it when null, so only the current field can dirty bit 0x1.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelSubtitle = (viewModel != null) ? viewModel.getSubtitle() : null;
                    updateRegistration(1, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGetValue = viewModelSubtitle.get();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelCount = (viewModel != null) ? viewModel.getCount() : null;
                    updateRegistration(2, viewModelCount);
                    if (viewModelCount != null) {
                        // viewModelCountGet stays 0 if the model or its count is null, and that 0
                        // is what setFileType receives.
                        viewModelCountGet = viewModelCount.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            GKExamFilePicture.setFileType(this.filePicture, viewModelCountGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Click wiring: titleText runs onTitleClick, typeText runs onCountClick, bottomDivider
            // runs onClearClick and middleDivider runs onSubtitleClick; null actions are passed
            // through when no model is set.
            BindingAdapters.setOnClick(this.titleText, viewModelTitleAction);
            BindingAdapters.setOnClick(this.typeText, viewModelCountAction);
            BindingAdapters.setOnClick(this.bottomDivider, viewModelClearAction);
            BindingAdapters.setOnClick(this.middleDivider, viewModelSubtitleAction);
        }
        // Static shapes are drawn only on invalidateAll (0x10), since they use no model value.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setShapeBackground(this.typeText, com.belrefen.gkapp.R.dimen.x4_dp, null, null, null,
                    null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_theme,
                    null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.middleDivider, com.belrefen.gkapp.R.dimen.x4_dp, null, null,
                    null, null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_theme,
                    null, null, null, null, null, null);
            BindingAdapters.setShapeBackground(this.topDivider, null, com.belrefen.gkapp.R.dimen.x22_dp,
                    com.belrefen.gkapp.R.dimen.x22_dp, null, null, com.belrefen.gkapp.R.color.color_FFFFFF,
                    null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The subtitle field's value goes to contentText and the title field's value goes to
            // scoreText; each is null when the field or the model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class TitleClickAction implements Function0<Unit> {
        private TextSelectViewModel viewModel;

        @Override
        public Unit invoke() {

            // Relies on attachViewModel having run with a non-null model; the binding only hands
            // out instances for which it did.
            viewModel.onTitleClick();
            return null;
        }

        /**
         * The field is overwritten before the null check, so a null model also drops the old
         * reference, and the null return lets setOnClick receive null.
         */
        public TitleClickAction attachViewModel(TextSelectViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    public static class CountClickAction implements Function0<Unit> {
        private TextSelectViewModel viewModel;

        @Override
        public Unit invoke() {

            viewModel.onCountClick();
            return null;
        }

        public CountClickAction attachViewModel(TextSelectViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    public static class SubtitleClickAction implements Function0<Unit> {
        private TextSelectViewModel viewModel;

        @Override
        public Unit invoke() {

            viewModel.onSubtitleClick();
            return null;
        }

        public SubtitleClickAction attachViewModel(TextSelectViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    public static class TextSelectClearAction implements Function0<Unit> {
        private TextSelectViewModel viewModel;

        @Override
        public Unit invoke() {

            viewModel.onClearClick();
            return null;
        }

        public TextSelectClearAction attachViewModel(TextSelectViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
