/*
 * Binds a use-guide list item to a UseGuideDTO and a selection Boolean. The guide supplies the
 * icon loaded into guideImage and the module text, and the selection sets the row's opacity.
 * setChecked and setGuide each set their own dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and updates only the views whose inputs changed. The
 * full-refresh bit 0x4 is part of both masks, 0x6 and 0x5, so a full refresh updates every view.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.repository.network.feedback.model.UseGuideDTO;

public class UseGuideItemBinding extends ItemUseGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView moduleView;

    public UseGuideItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots are filled: 0 is the root layout, 1 the image and 2 the module text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UseGuideItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.guideImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moduleView = (android.widget.TextView) bindings[2];
        this.moduleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits, yet 0x4 falls in both masks, so the image,
                // the text and the alpha are all refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The isSelected id maps to setChecked and the data id maps to setGuide; any other id
        // returns false.
        if (BR.isSelected == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setGuide((UseGuideDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a change of selection alone updates the alpha but
            // does not reload the image or the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setGuide(@Nullable UseGuideDTO Guide) {
        this.guide = Guide;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a new guide reloads the icon and the text but leaves
            // the alpha alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        com.belrefen.repository.network.feedback.model.UseGuideDTO guide = this.guide;

        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        float androidxDatabindingViewDataBindingSafeUnboxChecked0 = 0f;
        java.lang.String guideModule = null;
        java.lang.String guideIcon = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null guide the module and the icon stay null and are passed on as null to
                // the image loader and the text setter.
                if (guide != null) {
                    // read guide.module
                    guideModule = guide.getModule();
                    // read guide.icon
                    guideIcon = guide.getIcon();
                }
        }

        // For example, after setChecked(true) the snapshot is 0x1: 0x1 & 0x5 is nonzero, so the
        // alpha becomes 1.0, while 0x1 & 0x6 is zero, so the image is untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                    androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                        // These bits record which side of checked ? 1.0f : 0.5f applies, 0x10 for
                        // true and 0x8 for false, as in the flag map below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxChecked0 = androidxDatabindingViewDataBindingSafeUnboxChecked ? 1.0f : 0.5f;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.belrefen.gkapp.databinding.PaperBindingAdapters.loadImage(this.guideImage, guideIcon, null);
            // The icon and the text always change together because both come from the same guide.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleView, guideModule);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // setAlpha needs API 11 or later; a selected row is fully opaque and any other row
                // is drawn at half opacity.
                this.rootLayout.setAlpha(androidxDatabindingViewDataBindingSafeUnboxChecked0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): guide
        flag 2 (0x4L): null
        flag 3 (0x8L): checked ? 1.0f : 0.5f
        flag 4 (0x10L): checked ? 1.0f : 0.5f
    flag mapping end*/
}
