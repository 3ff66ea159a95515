/*
 * Binds an ExamEntranceViewModel to an exam entrance screen of labels, vertical text views, an
 * icon and a list. Five view-model observables, three texts, a checked flag and a title, each own
 * a dirty bit; the view model owns 0x20, and 0x40 marks a full pass. executeBindings snapshots and
 * clears these bits under the instance lock, rereads only the observables whose masks match, and
 * pushes the values to their views. Fixed styling is applied only on full passes, and two reusable
 * Function0 holders carry back and retry clicks to the view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.belrefen.gkapp.ui.exam.entrance.ExamPaperPointAdapter;
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityExamEntranceBindingImpl extends ExamEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Each holder is created on the first pass that has a view model, then reused and rebound to
     * each new view model.
     */
    private ExamEntranceBackAction mBackAction;
    private ExamEntranceRetryAction mRetryAction;
    // dirty bits: 0x1 first text, 0x2 second text, 0x4 checked, 0x8 third text,
    // 0x10 title, 0x20 view model, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Eight views are looked up by id and placed in slots 11 to 18 of the 19-slot array that
        // mapBindings fills; the constructor then passes them to the superclass, for example slot
        // 12 as the divider View and slot 11 as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(com.garbenor.commonsdk.R.id.divider, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.shadow, 15);
        sViewsWithIds.put(R.id.sealing_line, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.space, 18);
    }


    public ActivityExamEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ActivityExamEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, as switched on in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
                , (com.belrefen.gkapp.widgets.GkVerticalTextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (com.belrefen.gkapp.widgets.GkVerticalTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (com.lihang.ShadowLayout) bindings[15]
                , (android.widget.Space) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (com.belrefen.gkapp.widgets.GkVerticalTextView) bindings[4]
                , (com.belrefen.gkapp.widgets.GkVerticalTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[14]
        );
        // The tags of the eleven bound views, the root included, are cleared once mapBindings has
        // located them.
        this.titleText.setTag(null);
        this.verticalTextFirst.setTag(null);
        this.iconFirst.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.verticalTextSecond.setTag(null);
        this.recyclerView.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.verticalTextThird.setTag(null);
        this.verticalTextFourth.setTag(null);
        this.labelThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40, which every mask in executeBindings contains, so the
            // next pass rereads every observable and also applies the fixed styling that 0x40
            // alone guards.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExamEntranceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamEntranceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 appears in every read mask except the styling-only 0x40, so a new or null view
            // model rereads all five observables and rebinds the click holders and the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 firstText, 1 secondText, 2 isChecked, 3
        // thirdText, 4 title; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstText((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSecondText((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeIsChecked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeThirdText((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstText(ObservableField<java.lang.String> FirstText
            , int fieldId) {
        // Each onChange method marks its bit only for a BR._all notification and otherwise returns
        // false without touching the flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondText(ObservableField<java.lang.String> SecondText
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsChecked(ObservableBoolean IsChecked
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdText(ObservableField<java.lang.String> ThirdText
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<java.lang.String> Title
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes arriving during this pass
            // set new bits and trigger a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstTextGet = null;
        boolean viewModelIsCheckedGet = false;
        ExamEntranceViewModel viewModel = this.viewModel;
        java.lang.String viewModelThirdTextGet = null;
        ExamEntranceBackAction viewModelOnBackClickAndroidx = null;
        ExamPaperPointAdapter viewModelAdapter = null;
        java.lang.String viewModelSecondTextGet = null;
        java.lang.String viewModelTitleGet = null;
        ExamEntranceRetryAction viewModelOnRetryClickAndroidx = null;

        // Example: a change to isChecked alone gives dirtyFlags 0x4; only 0x64 and the outer 0x7f
        // match it, so just isChecked is reread, and only labelFirst is updated below.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<java.lang.String> viewModelFirstText = null;
                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.getFirstText();
                    }
                    // Ties this observable to local id 0 so later changes arrive at
                    // onChangeFirstText; with a null view model, null is registered and the text
                    // stays null.
                    updateRegistration(0, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<java.lang.String> viewModelSecondText = null;
                    if (viewModel != null) {
                        // read viewModel.secondText
                        viewModelSecondText = viewModel.getSecondText();
                    }
                    updateRegistration(1, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.secondText.get()
                        viewModelSecondTextGet = viewModelSecondText.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableBoolean viewModelIsChecked = null;
                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(2, viewModelIsChecked);


                    // A missing view model or isChecked field leaves the value false.
                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }

                }
            // Unlike the observables, the click holders and the adapter depend only on the view
            // model, so they are refreshed only when 0x20 or 0x40 is set; with a null view model
            // all three stay null.
            if ((dirtyFlags & 0x60L) != 0) {

                if(viewModel != null){
                    // read viewModel::onBackClick
                    ExamEntranceBackAction vmOnBackClickAndroidx = (mBackAction == null) ? (mBackAction = new ExamEntranceBackAction()) : mBackAction;
                    viewModelOnBackClickAndroidx = vmOnBackClickAndroidx.bind(viewModel);
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::onRetryClick
                    ExamEntranceRetryAction vmOnRetryClickAndroidx = (mRetryAction == null) ? (mRetryAction = new ExamEntranceRetryAction()) : mRetryAction;
                    viewModelOnRetryClickAndroidx = vmOnRetryClickAndroidx.bind(viewModel);
                }
            }
                if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<java.lang.String> viewModelThirdText = null;
                    if (viewModel != null) {
                        // read viewModel.thirdText
                        viewModelThirdText = viewModel.getThirdText();
                    }
                    updateRegistration(3, viewModelThirdText);


                    if (viewModelThirdText != null) {
                        // read viewModel.thirdText.get()
                        viewModelThirdTextGet = viewModelThirdText.get();
                    }
                }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The retry callback is attached to titleText and the back callback to iconFirst; when
            // the view model is null, both receive null.
            BindingAdapters.setOnClick(this.titleText, viewModelOnRetryClickAndroidx);
            BindingAdapters.setOnClick(this.iconFirst, viewModelOnBackClickAndroidx);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Shape backgrounds and resource-styled texts do not depend on the view model, so they
            // are set only on a full pass.
            BindingAdapters.setShapeBackground(this.titleText, R.dimen.x22_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setStyledTextRes(this.verticalTextFirst, R.string.gk_25159bc20084, R.color.color_999999, R.dimen.font_12sp);
            BindingAdapters.setStyledTextRes(this.verticalTextSecond, R.string.gk_60d0458ac6eb, R.color.color_999999, R.dimen.font_12sp);
            BindingAdapters.setShapeBackground(this.labelSecond, R.dimen.x4_dp, null, null, null, null, R.color.color_FFF0E6, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The checked flag drives labelFirst's checked state.
            BindingAdapters.setChecked(this.labelFirst, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // firstText is shown in labelSecond, secondText in verticalTextThird, thirdText in
            // verticalTextFourth and title in labelThird, each gated by its own mask so that a
            // change to one text leaves the others untouched.
            TextViewBindingAdapter.setText(this.labelSecond, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.setStyledText(this.verticalTextThird, viewModelSecondTextGet, R.color.color_343434, R.dimen.font_12sp);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setStyledText(this.verticalTextFourth, viewModelThirdTextGet, R.color.color_343434, R.dimen.font_12sp);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.labelThird, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class ExamEntranceBackAction implements Function0<Unit> {
        /**
         * Holds the view model last passed to bind; bind returns null for a null model, so no
         * click callback is set, and otherwise returns this same instance.
         */
        private ExamEntranceViewModel mViewModel;
        public ExamEntranceBackAction bind(ExamEntranceViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards the click to the bound view model's onBackClick and returns null.
            this.mViewModel.onBackClick();
            return null;
        }
    }

    // Listener Stub Implementations
    public static class ExamEntranceRetryAction implements Function0<Unit> {
        /**
         * Holds the view model for retry clicks; bind follows the same null rule as the back
         * holder.
         */
        private ExamEntranceViewModel mViewModel;
        public ExamEntranceRetryAction bind(ExamEntranceViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards the click to the bound view model's onRetryClick and returns null.
            this.mViewModel.onRetryClick();
            return null;
        }
    }
}
