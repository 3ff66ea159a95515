/*
 * Binds an invite-share layout to an InviteShareViewModel, keeping three observable string fields
 * of the model in sync with two image views and a text view, and wiring the toolbar's back and
 * share actions. Each observable is registered in a local slot, 0, 1 or 2. When one reports a
 * change, onFieldChange sets that slot's dirty bit, while setViewModel and invalidateAll set
 * higher bits. executeBindings snapshots and clears mDirtyFlags under the lock, re-reads and
 * re-registers only the fields whose masks match, then pushes the values into the views. Two
 * cached listener objects forward toolbar clicks to the current model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.GkToolBar;

public class FragmentInviteShareBinding extends InviteShareBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven views in slots 6 to 12 are found by id. Slots 0 to 5 are found through layout
        // tags, which makes the thirteen slots passed to mapBindings.
        sViewsWithIds.put(com.lihang.R.id.scrollView, 6);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.share_root, 7);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_head, 8);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_qr_code, 9);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.bg1, 10);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.text1, 11);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.text2, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @androidx.annotation.NonNull
    private final com.makeramen.roundedimageview.RoundedImageView avatarImage3;
    // listeners
    private FragmentInviteShareBinding.BackClickListener backClickListener;
    private FragmentInviteShareBinding.ShareClickListener shareClickListener;

    public FragmentInviteShareBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInviteShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as local field count reserves the three observable slots that onFieldChange
        // and updateRegistration use.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The views found by tag have those tags cleared. Slots 0 and 2 are kept as private fields
        // here because they are not among the superclass arguments.
        this.dividerBottom.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.avatarImage3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.avatarImage3.setTag(null);
        this.toolBar.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit. It appears in every mask executeBindings tests,
                // so it refreshes every view, including the static shape.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls into every mask except the 0x10-only one. A new model therefore
            // re-reads all three fields, re-registers them and rebuilds both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onFieldOneChanged (qrCode), slot 1 to onFieldTwoChanged (inviteValue) and
        // slot 2 to onFieldFourChanged (head), matching the slot numbers in the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onFieldOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldFourChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteValueViewModel, int fieldId) {
        // Only a whole-object change, reported with BR._all as ObservableField.set does, marks bit
        // 0x2. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFourChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelQRCodeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQRCodeViewModelGet = null;
        java.lang.String viewModelInviteValueViewModelGet = null;
        com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel viewModel = this.mViewModel;
        java.lang.String viewModelHeadViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQRCodeViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteValueViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadViewModel = null;
        FragmentInviteShareBinding.BackClickListener viewModelBackClickListener = null;
        FragmentInviteShareBinding.ShareClickListener viewModelShareClickListener = null;

        // Mask 0x1f covers all five bits, so any dirty bit enters the reading phase.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x19 is 0x10, 0x8 and 0x1, so a full rebind, a new model or a qrCode change
                // re-reads that field.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            viewModelQRCodeViewModel = viewModel.getQrCode();
                        }
                        // Called even when the field is null, so the slot's listener moves to the
                        // current observable or is dropped, and change callbacks stay tied to the
                        // live model.
                        updateRegistration(0, viewModelQRCodeViewModel);
                        if (viewModelQRCodeViewModel != null) {
                            viewModelQRCodeViewModelGet = viewModelQRCodeViewModel.get();
                        }
            }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelInviteValueViewModel = viewModel.getInviteValue();
                        }
                        updateRegistration(1, viewModelInviteValueViewModel);
                        if (viewModelInviteValueViewModel != null) {
                            viewModelInviteValueViewModelGet = viewModelInviteValueViewModel.get();
                        }
            }
                // The listeners depend only on the model, so only 0x18 (a full rebind or a new
                // model) rebuilds them. A field change alone leaves them null, and the toolbar is
                // not rebound in that pass either.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            viewModelBackClickListener = (backClickListener == null) ? (backClickListener = new FragmentInviteShareBinding.BackClickListener()).setViewModel(viewModel) : backClickListener.setViewModel(viewModel);
                            viewModelShareClickListener = (shareClickListener == null) ? (shareClickListener = new FragmentInviteShareBinding.ShareClickListener()).setViewModel(viewModel) : shareClickListener.setViewModel(viewModel);
                        }
                    }
                // Example: head fires a change and bit 0x4 is set. 0x4 & 0x19, 0x4 & 0x1a and 0x4
                // & 0x18 are all zero, so only this block runs and only shareText is updated.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelHeadViewModel = viewModel.getHead();
                        }
                        updateRegistration(2, viewModelHeadViewModel);
                        if (viewModelHeadViewModel != null) {
                            viewModelHeadViewModelGet = viewModelHeadViewModel.get();
                        }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // static background, only applied on a full rebind
            ShapeBindingAdapter.setShape(this.dividerBottom, com.belrefen.gkapp.R.dimen.x0_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FFFFFF, null, null, com.belrefen.gkapp.R.dimen.x3_dp, com.belrefen.gkapp.R.color.color_000000, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The inviteValue string feeds avatarImage with the launcher mipmap as third argument,
            // while the qrCode string feeds avatarImage3 with null in that position.
            ImageBindingAdapter.loadImage(this.avatarImage, viewModelInviteValueViewModelGet, com.belrefen.gkapp.R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage3, viewModelQRCodeViewModelGet, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model both listeners are null, so the toolbar gets neither a back
            // callback nor a share callback.
            GkToolBar.bindToolBar(this.toolBar, null, null, false, viewModelBackClickListener, com.belrefen.gkapp.R.string.gk_c31f48f84ef2, null, null, viewModelShareClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, viewModelHeadViewModelGet);
        }
    }
// Listener Stub Implementations
    public static class ShareClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onShareClick();
            return null;
        }

        /**
         * Stores the model and returns this, or null for a null model, so executeBindings can use
         * the result directly as the toolbar callback.
         */
        public FragmentInviteShareBinding.ShareClickListener setViewModel(com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        /**
         * Same contract as the share listener: a null model yields a null callback, and the
         * instance is reused across rebinds.
         */
        public FragmentInviteShareBinding.BackClickListener setViewModel(com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
