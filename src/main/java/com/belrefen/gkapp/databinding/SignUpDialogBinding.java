/*
 * Binds a dialog view model to an eleven-view sign-up dialog layout. It shows or hides a button
 * group, two icons and a single-button text, fills five text views from observable strings, styles
 * the single button from a SignUpBtnType, and wires three click actions back to the view model.
 * Eight observable fields each own one low bit of mDirtyFlags, 0x1 to 0x80 in local-slot order.
 * Beside them, 0x100 marks a new view model and 0x200 a full rebind. executeBindings snapshots the
 * bits, re-registers and reads each field whose own bit or the 0x300 pair is set, then updates
 * only the views tied to those bits.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class SignUpDialogBinding extends com.belrefen.gkapp.databinding.BaseSignUpDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // barrier has an id but no expression. It is listed only so it lands in slot 10 and can be
        // passed to the base class.
        sViewsWithIds.put(R.id.barrier, 10);
    }
    @NonNull
    private final android.view.View mboundView1;
    /**
     * The listener objects are created on the first bind that has a non-null view model. They are
     * then reused, with their target replaced on each view-model or full rebind.
     */
    private com.belrefen.gkapp.databinding.SignUpDialogBinding.CancelClickListener mCancelClickListener;
    private com.belrefen.gkapp.databinding.SignUpDialogBinding.CloseClickListener mCloseClickListener;
    private com.belrefen.gkapp.databinding.SignUpDialogBinding.ConfirmClickListener mConfirmClickListener;
    // 0x100: view model changed, 0x200: full rebind
    private long mDirtyFlags = -1L;

    public SignUpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are filled: 0 to 9 from binding tags and 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignUpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one listener slot per observable field, matching the eight cases in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.group.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Slot 1 has no base-class field and is held here. It only ever receives a fixed style on
        // a full rebind.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.positiveText.setTag(null);
        this.negativeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Leaves 0x200 pending, so the first pass applies the fixed styles and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200. Assigning rather than OR-ing folds any pending field bits into the
                // full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 512L;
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
        // A value of another type fails the cast. null is accepted and, on the next pass, hides
        // the flag-driven views and passes null click actions.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.dialog.CommonDialogViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.dialog.CommonDialogViewModelV2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every 0x3xx mask, so a new view model refreshes all fields and
            // listeners. It does not refresh the fixed styles, which need 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler sets
        // the dirty bit 1 << slot; for example, slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSingleButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRightIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSignUpBtnType((androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.SignUpBtnType>) object, fieldId);
            case 6 :
                return onChangeViewModelCloseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSingleButtonVisible(androidx.databinding.ObservableBoolean ViewModelSingleButtonVisible, int fieldId) {
        // Like every handler below, only BR._all, the id observables report on set, marks the
        // field dirty. Returning true asks the base class for a rebind; any other id returns
        // false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelRightIconVisible(androidx.databinding.ObservableBoolean ViewModelRightIconVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCancelText(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelConfirmText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelSignUpBtnType(androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.SignUpBtnType> ViewModelSignUpBtnType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelCloseVisible(androidx.databinding.ObservableBoolean ViewModelCloseVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while views update set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelSingleButtonVisible = null;
        boolean ViewModelSingleButtonVisibleGet = false;
        // These start at 0, which is View.VISIBLE. Each is assigned in its block whenever the
        // matching view update below runs.
        int ViewModelSingleButtonVisibleGroupVisibility = 0;
        int ViewModelSingleButtonVisibleNegativeTextVisibility = 0;
        androidx.databinding.ObservableBoolean ViewModelRightIconVisible = null;
        boolean ViewModelRightIconVisibleGet = false;
        int ViewModelRightIconVisibleRightIconVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCancelText = null;
        java.lang.String viewModelCancelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText = null;
        java.lang.String viewModelConfirmTextGet = null;
        androidx.databinding.ObservableField<com.belrefen.repository.network.exam.model.SignUpBtnType> ViewModelSignUpBtnType = null;
        int ViewModelSignUpBtnTypeBtnExamColor = 0;
        int ViewModelSignUpBtnTypeBtnExamBgSolidColor = 0;
        androidx.databinding.ObservableBoolean ViewModelCloseVisible = null;
        boolean ViewModelCloseVisibleGet = false;
        int ViewModelCloseVisibleLeftIconVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.belrefen.gkapp.databinding.SignUpDialogBinding.CancelClickListener viewModelOnClickCancel = null;
        com.belrefen.gkapp.databinding.SignUpDialogBinding.CloseClickListener viewModelOnClickClose = null;
        com.belrefen.gkapp.databinding.SignUpDialogBinding.ConfirmClickListener viewModelOnClickConfirm = null;
        com.belrefen.gkapp.dialog.CommonDialogViewModelV2 viewModel = mViewModel;

        // The outer check spans bits 0x1 to 0x200. Each inner block tests 0x300 plus its own field
        // bit, so it runs for a change in its field, a view-model change or a full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The listeners depend only on the view model object, so they are refreshed only for
            // 0x100 or 0x200. With a null view model all three stay null, and null is passed as
            // each click action.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        mCancelClickListener = (mCancelClickListener == null) ? new com.belrefen.gkapp.databinding.SignUpDialogBinding.CancelClickListener() : mCancelClickListener;
                        // setValue returns the listener itself for a non-null view model, so one
                        // instance per action serves every rebind with an updated target.
                        viewModelOnClickCancel = mCancelClickListener.setValue(viewModel);

                        mCloseClickListener = (mCloseClickListener == null) ? new com.belrefen.gkapp.databinding.SignUpDialogBinding.CloseClickListener() : mCloseClickListener;
                        viewModelOnClickClose = mCloseClickListener.setValue(viewModel);

                        mConfirmClickListener = (mConfirmClickListener == null) ? new com.belrefen.gkapp.databinding.SignUpDialogBinding.ConfirmClickListener() : mConfirmClickListener;
                        viewModelOnClickConfirm = mConfirmClickListener.setValue(viewModel);
                    }
            }

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        ViewModelSingleButtonVisible = viewModel.getSingleButtonVisible();
                    }
                    // Slot 0 now watches this view model's field. A null field unregisters the
                    // slot and the flag reads false.
                    updateRegistration(0, ViewModelSingleButtonVisible);

                    if (ViewModelSingleButtonVisible != null) {
                        ViewModelSingleButtonVisibleGet = ViewModelSingleButtonVisible.get();
                    }

                    if ((dirtyFlags & 0x301L) != 0) {
                        if(ViewModelSingleButtonVisibleGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // Example: with singleButtonVisible true, group becomes GONE and
                        // negativeText VISIBLE; with false, the reverse. The two settings are
                        // always opposite.
                        ViewModelSingleButtonVisibleGroupVisibility = (ViewModelSingleButtonVisibleGet ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        ViewModelSingleButtonVisibleNegativeTextVisibility = (ViewModelSingleButtonVisibleGet ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        ViewModelRightIconVisible = viewModel.getRightIconVisible();
                    }
                    // Slot 1 follows the right-icon flag of the current view model. A null view
                    // model reads false, which hides the icon.
                    updateRegistration(1, ViewModelRightIconVisible);

                    if (ViewModelRightIconVisible != null) {
                        ViewModelRightIconVisibleGet = ViewModelRightIconVisible.get();
                    }

                    if ((dirtyFlags & 0x302L) != 0) {
                        if(ViewModelRightIconVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        ViewModelRightIconVisibleRightIconVisibility = (ViewModelRightIconVisibleGet ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        ViewModelMessage = viewModel.getMessage();
                    }
                    // Slot 2 watches the message field. A null field or view model gives null
                    // text, which is handed to bindText.
                    updateRegistration(2, ViewModelMessage);

                        viewModelMessageGet = (ViewModelMessage != null) ? ViewModelMessage.get() : null;
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        ViewModelCancelText = viewModel.getCancelText();
                    }
                    // The cancel text in slot 3 feeds titleText. It is null when the view model or
                    // the field is null.
                    updateRegistration(3, ViewModelCancelText);

                        viewModelCancelTextGet = (ViewModelCancelText != null) ? ViewModelCancelText.get() : null;
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        ViewModelConfirmText = viewModel.getConfirmText();
                    }
                    // The confirm text in slot 4 feeds both messageText and negativeText, so the
                    // two always show the same string.
                    updateRegistration(4, ViewModelConfirmText);

                        viewModelConfirmTextGet = (ViewModelConfirmText != null) ? ViewModelConfirmText.get() : null;
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        ViewModelSignUpBtnType = viewModel.getSignUpBtnType();
                    }
                    // Only the button-type field is observed. Its two colour getters are read
                    // during the rebind, not watched separately.
                    updateRegistration(5, ViewModelSignUpBtnType);

                        com.belrefen.repository.network.exam.model.SignUpBtnType viewModelSignUpBtnTypeGet = (ViewModelSignUpBtnType != null) ? ViewModelSignUpBtnType.get() : null;

                        // Without a button type, both colours stay 0 and are still applied to
                        // negativeText below.
                        if (viewModelSignUpBtnTypeGet != null) {
                            ViewModelSignUpBtnTypeBtnExamColor = viewModelSignUpBtnTypeGet.getBtnExamColor();
                            ViewModelSignUpBtnTypeBtnExamBgSolidColor = viewModelSignUpBtnTypeGet.getBtnExamBgSolidColor();
                        }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        ViewModelCloseVisible = viewModel.getCloseVisible();
                    }
                    // Slot 6 drives leftIcon's visibility; leftIcon also carries the close action.
                    updateRegistration(6, ViewModelCloseVisible);

                    if (ViewModelCloseVisible != null) {
                        ViewModelCloseVisibleGet = ViewModelCloseVisible.get();
                    }

                    if ((dirtyFlags & 0x340L) != 0) {
                        if(ViewModelCloseVisibleGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        ViewModelCloseVisibleLeftIconVisibility = (ViewModelCloseVisibleGet ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        ViewModelTitle = viewModel.getTitle();
                    }
                    // Slot 7 holds the title string shown in contentText.
                    updateRegistration(7, ViewModelTitle);

                        viewModelTitleGet = (ViewModelTitle != null) ? ViewModelTitle.get() : null;
            }
        }
        // Each view is updated only when one of its source bits is set. For example, a
        // confirm-text change alone gives dirtyFlags 0x10, which matches only the 0x310 block and
        // rewrites messageText and negativeText.
        if ((dirtyFlags & 0x301L) != 0) {

            this.group.setVisibility(ViewModelSingleButtonVisibleGroupVisibility);
            this.negativeText.setVisibility(ViewModelSingleButtonVisibleNegativeTextVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.leftIcon.setVisibility(ViewModelCloseVisibleLeftIconVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Click wiring: leftIcon closes, titleText cancels, and both messageText and
            // negativeText confirm. The single-button and two-button layouts therefore reach the
            // same confirm action.
            BindingAdapters.setClickAction(this.leftIcon, viewModelOnClickClose);
            BindingAdapters.setClickAction(this.titleText, viewModelOnClickCancel);
            BindingAdapters.setClickAction(this.messageText, viewModelOnClickConfirm);
            BindingAdapters.setClickAction(this.negativeText, viewModelOnClickConfirm);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.rightIcon.setVisibility(ViewModelRightIconVisibleRightIconVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These fixed resource styles run only on a full rebind (0x200), so a view-model swap
            // leaves them in place.
            ViewStyleAdapters.setViewStyle(this.mboundView1, R.dimen.x10_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setViewStyle(this.titleText, R.dimen.x20_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_CCCCCC, null, null, null, null, null, null);
            ViewStyleAdapters.setViewStyle(this.messageText, R.dimen.x20_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // titleText shows the cancel text, while contentText, further down, shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelConfirmTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeText, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The message goes through BindingAdapters.bindText rather than the standard text
            // adapter used for the other strings.
            BindingAdapters.bindText(this.positiveText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The single button's text colour and its solid background both come from the button
            // type. Its style is therefore reapplied on every type change, a view-model change and
            // a full rebind.
            this.negativeText.setTextColor(ViewModelSignUpBtnTypeBtnExamColor);
            ViewStyleAdapters.setViewStyle(this.negativeText, R.dimen.x20_dp, null, null, null, null, ViewModelSignUpBtnTypeBtnExamBgSolidColor, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTitleGet);
        }

    }
    /**
     * Adapts the view model's onClickCancel to a no-argument Kotlin function for the click
     * adapter. invoke calls through the stored target, which the binding only hands out after
     * setValue has received a non-null view model.
     */
    public static class CancelClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.dialog.CommonDialogViewModelV2 value;
        /**
         * Stores the target and returns this. When the target is null it returns null, so the view
         * gets no action.
         */
        public CancelClickListener setValue(com.belrefen.gkapp.dialog.CommonDialogViewModelV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClickCancel();
            return null;
        }
    }
    /**
     * Same pattern as CancelClickListener, forwarding to onClickClose. Only leftIcon uses it.
     */
    public static class CloseClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.dialog.CommonDialogViewModelV2 value;
        public CloseClickListener setValue(com.belrefen.gkapp.dialog.CommonDialogViewModelV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClickClose();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onClickConfirm. A single instance is shared by messageText and
     * negativeText.
     */
    public static class ConfirmClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.dialog.CommonDialogViewModelV2 value;
        public ConfirmClickListener setValue(com.belrefen.gkapp.dialog.CommonDialogViewModelV2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClickConfirm();
            return null;
        }
    }
}
