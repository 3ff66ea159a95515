/*
 * Binds a VipViewModel to an item layout made of a rounded thumbnail image and a title view.
 * Setting the view model, or a change to the ObservableField that its getGiftImage() returns, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits. It
 * loads the field's string into the thumbnail and attaches a reusable ThumbnailAction that calls
 * onThumbnailClick() on the view model.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;

public class VipItemBinding extends IncludeVipGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle carries no binding expression, so it is located by id and placed at index 2 of
        // the bindings array.
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView thumbnail;
    // listeners
    private ThumbnailAction mCallback;

    public VipItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 the thumbnail and 2 the tvTitle view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, id 0, and bindings[2] is passed up as the inherited
        // title view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the thumbnail.
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full rebind; assigning it discards narrower bits, which a
                // full pass covers.
                mDirtyFlags = 0x4L;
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
            // BR.viewModel is routed to setVipViewModel; any other id returns false.
            setVipViewModel((com.belrefen.gkapp.ui.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipViewModel(@Nullable com.belrefen.gkapp.ui.vip.VipViewModel VipViewModel) {
        this.vipViewModel = VipViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so both the click action and the image load run
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> vipViewModelTitle, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids are ignored and return false.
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
            // Snapshot and reset under the lock so concurrent changes are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vipViewModelTitle = null;
        VipItemBinding.ThumbnailAction vipViewModelOnThumbnailClickAndroidViewViewClickListenerVipViewModelViewModel = null;
        com.belrefen.gkapp.ui.vip.VipViewModel vipViewModel = this.vipViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vipViewModel != null) {
                    // read vipViewModel.title
                    vipViewModelTitle = vipViewModel.getGiftImage();
                }
                // Slot 0 follows the current ObservableField, or is released when it is null.
                updateRegistration(0, vipViewModelTitle);


                if (vipViewModelTitle != null) {
                    // read vipViewModel.title.get()
                    vipViewModelTitleGet = vipViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (vipViewModel != null) {
                    // read (vipViewModel::onThumbnailClick)
                    vipViewModelOnThumbnailClickAndroidViewViewClickListenerVipViewModelViewModel = (((mCallback == null) ? (mCallback = new VipItemBinding.ThumbnailAction()) : mCallback).bind(vipViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.belrefen.gkapp.databinding.BindingAdapters.setThumbnailClick(this.thumbnail, vipViewModelOnThumbnailClickAndroidViewViewClickListenerVipViewModelViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null string, from a missing view model or field, is still passed along with the
            // colour resource.
            com.belrefen.gkapp.databinding.BindingAdapters.loadThumbnail(this.thumbnail, vipViewModelTitleGet, com.belrefen.gkapp.R.color.color_EEEEEE);
        }
    }
    // Listener Stub Implementations
    public static class ThumbnailAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.vip.VipViewModel viewModel;
        @Override
        public kotlin.Unit invoke(){
            // Calls onThumbnailClick() on the last bound view model and returns null.
            this.viewModel.onThumbnailClick();
            return null;
        }
        public ThumbnailAction bind(com.belrefen.gkapp.ui.vip.VipViewModel value) {
            this.viewModel = value;
            // A null view model yields a null action, so setThumbnailClick receives null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
