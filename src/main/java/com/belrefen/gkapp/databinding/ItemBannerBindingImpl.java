/*
 * Binds a banner list item: a rounded image loaded from the banner's URL, and a click handler on
 * the root layout that forwards the click to the home view model. Each setter stores its value,
 * marks a bit in dirtyFlags and requests a rebind. executeBindings later takes those bits and
 * updates only the views that depend on them. Clicks go through a PositionClickListener built with
 * this object as its ClickAction, so onItemClick reads the current fields when the click happens,
 * not values captured while binding.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.util.bind.PositionClickListener;
import com.belrefen.repository.network.account.model.BannerDTO;

public class ItemBannerBindingImpl extends ItemBannerBinding implements PositionClickListener.ClickAction {

    private @androidx.annotation.Nullable
    static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private @androidx.annotation.Nullable
    static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the view model was set, 0x2 means the banner was set, and 0x4 means
     * invalidateAll asked for a full rebind. The field starts at all ones, but the constructor's
     * invalidateAll replaces that with 0x4.
     */
    private long dirtyFlags = -1L;
    private @androidx.annotation.NonNull
    final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private @androidx.annotation.Nullable
    final android.view.View.OnClickListener clickListener;

    public ItemBannerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 2 is the number of view slots mapped from the layout: the root layout at index 0 and
        // the banner image at index 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.bannerImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(ItemBannerBindingImpl.this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits, because 0x4 alone makes
            // executeBindings reload the image and reattach the listener.
            dirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout; a wrong type for a known id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.home.HomeViewModel) variable);
        }
        else if (BR.data == variableId) {
            setBanner((com.belrefen.repository.network.account.model.BannerDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A view model change alone (0x1) schedules a rebind, but no view depends on it; it
        // matters only when a click is handled.
        super.requestRebind();
    }

    @Override
    public void setBanner(@androidx.annotation.Nullable  BannerDTO Banner) {
        this.banner = Banner;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belrefen.gkapp.ui.home.HomeViewModel viewModel = null;
        // banner
        BannerDTO banner = null;

        viewModel = this.viewModel;
        banner = this.banner;

        // With a null view model the click does nothing; the banner is passed as is and is null if
        // none was set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBannerClick(banner);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are updated marks a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentvalue
        BannerDTO currentvalue = this.banner;
        // field currentvalueGetBannerUrl

        java.lang.String currentvalueGetBannerUrl = null;
        // 0x6 covers a banner change (0x2) or a full rebind (0x4); with a null banner, null is
        // passed as the URL to loadImage.
        if ((dirtyFlags & 0x6L) != 0) {

            if (currentvalue != null) {
                // read currentvalue.getBannerUrl()
                currentvalueGetBannerUrl = currentvalue.getBannerUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            PaperBindingAdapters.loadImage(this.bannerImage, currentvalueGetBannerUrl, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout.setOnClickListener(clickListener);
        }
    }

}
