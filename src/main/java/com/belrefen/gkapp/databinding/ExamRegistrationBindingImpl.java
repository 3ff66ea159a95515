/*
 * Keeps the exam registration screen's views in step with an ExamRegistrationViewModel. Setting
 * the view model, or a change in one of its three observable fields (button type, button text,
 * sign-up detail), ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the affected values and pushes them into the views through
 * binding adapters. The three observables are watched through local field slots 0 to 2 via
 * updateRegistration, so onFieldChange can map a change back to its bit. Click and back actions
 * reach the view model through two reusable Function0 stubs.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;
import com.belrefen.repository.network.exam.model.ExamSignUpDetailData;
import com.belrefen.repository.network.exam.model.SignUpBtnType;
import com.lihang.ShadowLayout;
import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class ExamRegistrationBindingImpl extends ActivityExamRegistrationBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 12 to 15 of the bindings
     * array, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both stubs are created on the first bind that has a view model and are then reused; later
     * rebinds only point them at the current view model.
     */
    private ExamRegistrationBackListener backListener;
    private SignUpClickListener signUpListener;
    /**
     * Pending-change bits, always read and written under synchronized(this): 0x1 button type
     * field, 0x2 button text field, 0x4 sign-up detail field, 0x8 view model reference, 0x10 full
     * invalidation.
     */
    private long dirtyFlags;
    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
    }

    public ExamRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: slot 0 is the root, slots 1 to 11 are views found by
        // binding tag, and slots 12 to 15 are the id-mapped views. The private constructor unpacks
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ExamRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching ids 0 to 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (TextView) bindings[8],
                (Group) bindings[10],
                (ShadowLayout) bindings[12],
                (GkToolBar) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (GkHtmlTextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );
        // All bits are set until invalidateAll below narrows them to 0x10. That value makes the
        // first executeBindings refresh every view.
        dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.tvHint.setTag(null);
        this.group.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        this.htmlContent.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvLabelFirst.setTag(null);
        this.tvLabelSecond.setTag(null);
        this.tvLabelThird.setTag(null);
        this.tvLabelFourth.setTag(null);
        this.tvLabelFifth.setTag(null);
        this.tvLabelSixth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces any pending bits. Every mask tested in executeBindings
            // includes 0x10, so the next pass recomputes and rebinds everything.
            dirtyFlags = 16;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false. Passing a
        // non-ExamRegistrationViewModel for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExamRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSignUpBtnTypeChanged((ObservableField<SignUpBtnType>) object, fieldId);
            case 1:
                return onSignUpTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSignUpDetailChanged((ObservableField<ExamSignUpDetailData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0x1.
     * Notifications for any other field id are ignored and return false.
     */
    private boolean onSignUpBtnTypeChanged(ObservableField<SignUpBtnType> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2 for the button text on a BR._all change; other ids return false.
     */
    private boolean onSignUpTextChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4 for the sign-up detail on a BR._all change; other ids return false.
     */
    private boolean onSignUpDetailChanged(ObservableField<ExamSignUpDetailData> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelGetSignUpTextD = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, an observable or its
        // value is null.
        int viewModelGetSignUpBtnTypeGetBtnExamBgSolidColor = 0;
        int viewModelGetSignUpBtnTypeBtnExamColor = 0;
        boolean viewModelGetSignUpBtnTypeIsEnabled = false;
        ObservableField<SignUpBtnType> viewModelGetSignUpBtnType = null;
        SignUpClickListener viewModelSubmitViewModel = null;
        ExamRegistrationViewModel viewModel = this.mViewModel;
        SignUpBtnType viewModelGetSignUpBtnTypeGetValue = null;
        ObservableField<String> viewModelGetSignUpText = null;
        java.lang.Boolean viewModelGetSignUpDetailIsShowLimitD = null;
        java.lang.String viewModelGetSignUpDetailGetEnrollNumberText = null;
        java.lang.String viewModelGetSignUpDetailGetExamTime = null;
        java.lang.String viewModelGetSignUpDetailGetSubjectName = null;
        java.lang.String viewModelGetSignUpDetailGetAdvanceTimeSetting = null;
        java.lang.String viewModelGetSignUpDetailGetCandidatesLimitSetting = null;
        ExamRegistrationBackListener viewModelBackViewModel = null;
        java.util.List<java.lang.String> viewModelGetSignUpDetailGetEnrollNumber = null;
        java.lang.Boolean viewModelGetSignUpDetailIsShowEnrollNumberD = null;
        java.lang.String viewModelGetSignUpDetailGetTitle = null;
        java.lang.String viewModelGetSignUpDetailGetQuestionTotal = null;
        java.lang.String viewModelGetSignUpDetailGetBeforeAnnouncement = null;
        ObservableField<ExamSignUpDetailData> viewModelGetSignUpDetail = null;
        ExamSignUpDetailData viewModelGetSignUpDetailD = null;

        // 0x1f is the union of all bits; values are read here, and views are written only in the
        // blocks after this. Example: a text-only change leaves 0x2, which fails 0x18 and 0x19 but
        // passes 0x1a. Only the text is read, and only tvHint's text is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The stubs depend only on the view model reference, so they are refreshed on 0x8 or a
            // full invalidation. With a null view model, both locals stay null and the views get
            // null listeners.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    if (backListener == null) {
                        backListener = new ExamRegistrationBackListener();
                    }
                    viewModelBackViewModel = backListener.setValue(viewModel);
                    if (signUpListener == null) {
                        signUpListener = new SignUpClickListener();
                    }
                    viewModelSubmitViewModel = signUpListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelGetSignUpBtnType = viewModel.getSignUpBtnType();
                }
                // Points slot 0 at the current observable, replacing any earlier one. A null
                // argument drops the registration, so after a view model swap the old field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelGetSignUpBtnType);

                if (viewModelGetSignUpBtnType != null) {
                    viewModelGetSignUpBtnTypeGetValue = viewModelGetSignUpBtnType.get();
                }
                // A null button type leaves colour 0, background colour 0 and a disabled state.
                if (viewModelGetSignUpBtnTypeGetValue != null) {
                    viewModelGetSignUpBtnTypeBtnExamColor = viewModelGetSignUpBtnTypeGetValue.getBtnExamColor();
                    viewModelGetSignUpBtnTypeGetBtnExamBgSolidColor = viewModelGetSignUpBtnTypeGetValue.getBtnExamBgSolidColor();
                    viewModelGetSignUpBtnTypeIsEnabled = viewModelGetSignUpBtnTypeGetValue.isEnabled();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelGetSignUpText = viewModel.getSignUpText();
                }
                updateRegistration(1, viewModelGetSignUpText);

                if (viewModelGetSignUpText != null) {
                    viewModelGetSignUpTextD = viewModelGetSignUpText.get();
                }
            }
            // One get() on the detail observable supplies all eleven values used by the 0x1c view
            // block.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelGetSignUpDetail = viewModel.getSignUpDetail();
                }
                updateRegistration(2, viewModelGetSignUpDetail);

                if (viewModelGetSignUpDetail != null) {
                    viewModelGetSignUpDetailD = viewModelGetSignUpDetail.get();
                }
                // If the detail value is null, all eleven locals stay null and the texts,
                // visibility and highlighting below receive null.
                if (viewModelGetSignUpDetailD != null) {
                    viewModelGetSignUpDetailGetSubjectName = viewModelGetSignUpDetailD.getSubjectName();
                    viewModelGetSignUpDetailGetQuestionTotal = viewModelGetSignUpDetailD.getQuestionTotal();
                    viewModelGetSignUpDetailGetExamTime = viewModelGetSignUpDetailD.getExamTime();
                    viewModelGetSignUpDetailIsShowLimitD = viewModelGetSignUpDetailD.isShowLimit();
                    viewModelGetSignUpDetailGetTitle = viewModelGetSignUpDetailD.getTitle();
                    viewModelGetSignUpDetailGetEnrollNumberText = viewModelGetSignUpDetailD.getEnrollNumberText();
                    viewModelGetSignUpDetailGetCandidatesLimitSetting = viewModelGetSignUpDetailD.getCandidatesLimitSetting();
                    viewModelGetSignUpDetailGetEnrollNumber = viewModelGetSignUpDetailD.getEnrollNumber();
                    viewModelGetSignUpDetailGetAdvanceTimeSetting = viewModelGetSignUpDetailD.getAdvanceTimeSetting();
                    viewModelGetSignUpDetailIsShowEnrollNumberD = viewModelGetSignUpDetailD.isShowEnrollNumber();
                    viewModelGetSignUpDetailGetBeforeAnnouncement = viewModelGetSignUpDetailD.getBeforeAnnouncement();
                }
            }
        }
        // tvHint takes its enabled state, text colour and shaped background from the button type.
        // The background call passes R.dimen.x22_dp first and the solid colour in the seventh
        // position, with every other argument null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvHint.setEnabled(viewModelGetSignUpBtnTypeIsEnabled);
            this.tvHint.setTextColor(viewModelGetSignUpBtnTypeBtnExamColor);
            BindingAdapters.setShapeBackground(this.tvHint, R.dimen.x22_dp, null,
                    null,
                    null,
                    null,
                    viewModelGetSignUpBtnTypeGetBtnExamBgSolidColor,
                    null,
                    null, null, null, null,
                    null, null, null, null, null
            );
        }
        // The text is bound on its own bit, so a text-only change does not restyle the button.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, viewModelGetSignUpTextD);
        }
        // The tvHint click and the toolbar back action (with its string resource title argument)
        // are rebound together whenever the view model reference changes.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(this.tvHint, viewModelSubmitViewModel);
            GkToolBar.setParams(this.toolBar, R.string.gk_b8af83e92868, null, false, viewModelBackViewModel, null, null, null, null);
        }
        // All sign-up detail views update in one block. tvLabelThird receives its text first, then
        // its visibility, then highlighting of the enrollNumber list in R.color.color_theme.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisibleIf(this.group, viewModelGetSignUpDetailIsShowLimitD);
            BindingAdapters.setHtmlText(this.htmlContent, viewModelGetSignUpDetailGetBeforeAnnouncement);
            TextViewBindingAdapter.setText(this.tvSubmit, viewModelGetSignUpDetailGetAdvanceTimeSetting);
            TextViewBindingAdapter.setText(this.tvLabelFirst, viewModelGetSignUpDetailGetCandidatesLimitSetting);
            TextViewBindingAdapter.setText(this.tvLabelSecond, viewModelGetSignUpDetailGetQuestionTotal);
            TextViewBindingAdapter.setText(this.tvLabelThird, viewModelGetSignUpDetailGetEnrollNumberText);
            BindingAdapters.setVisibleIf(this.tvLabelThird, viewModelGetSignUpDetailIsShowEnrollNumberD);
            BindingAdapters.setHighlightText(this.tvLabelThird, viewModelGetSignUpDetailGetEnrollNumber, R.color.color_theme, null);
            TextViewBindingAdapter.setText(this.tvLabelFourth, viewModelGetSignUpDetailGetSubjectName);
            TextViewBindingAdapter.setText(this.tvLabelFifth, viewModelGetSignUpDetailGetExamTime);
            TextViewBindingAdapter.setText(this.tvLabelSixth, viewModelGetSignUpDetailGetTitle);
        }
        // Only invalidateAll sets 0x10, so the HTML padding is applied once per full invalidation
        // rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            GkHtmlTextView.setHtmlPadding(this.htmlContent, null, R.dimen.x30_dp);
        }
    }

    // Listener Stub Implementations
    public static class SignUpClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This view model's onSignUpClick runs when the stub is invoked; the field is overwritten
         * on each rebind.
         */
        private ExamRegistrationViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onSignUpClick();
            return null;
        }

        /**
         * Returns this when given a view model and null otherwise. executeBindings therefore hands
         * the click adapter no listener at all when the view model is null.
         */
        public SignUpClickListener setValue(ExamRegistrationViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
    /**
     * Works the same way as SignUpClickListener, but forwards invocation to onBackClick and is
     * handed to the toolbar as its back action.
     */
    public static class ExamRegistrationBackListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private ExamRegistrationViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onBackClick();
            return null;
        }

        public ExamRegistrationBackListener setValue(ExamRegistrationViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
