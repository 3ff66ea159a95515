/*
 * Turns three setter-held values (selected, enabled, data) into the visibility and image of a
 * picture slot. Each setter stores its value, ORs its bit and requests a rebind, and
 * executeBindings then copies and clears the bits under the lock and refreshes only the views
 * whose mask holds a set bit. No observables are registered, so a change inside data itself causes
 * no rebind.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrefen.gkapp.BR;

/**
 * One place of the feedback's pictures (FeedbackImageAdapter): the add place (selected) shows
 * addImage; a picture shows data (an address or a file) in previewImage, with deleteImage while
 * the pictures can be edited (enabled). Bits: 0x1 selected, 0x2 enabled, 0x4 data, 0x8 all.
 */
public class ItemFeedbackImgSelectBindingImpl extends ItemFeedbackImgSelectBinding {
    private long mDirtyFlags = -1L;

    public ItemFeedbackImgSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at slot 0 and the three images at slots 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemFeedbackImgSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.addImage.setTag(null);
        this.deleteImage.setTag(null);
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them, and 0x8 is in every mask below (0x9,
            // 0xb, 0xc), so all three views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR: 5 data; selected and enabled have no BR id, the adapter sets them directly.
        if (BR.data == variableId) {
            setData(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Object data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null Boolean unboxes to false. With both still null, addImage and deleteImage are
        // hidden and previewImage is shown.
        boolean selected = safeUnbox(mSelected);
        boolean enabled = safeUnbox(mEnabled);
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setVisible(this.addImage, selected);
            BindingAdapters.setVisible(this.previewImage, !selected);
        }
        // 0xb covers selected, enabled and a full rebind, because deleteImage depends on both. For
        // example, selected false with enabled true shows it, and enabled false hides it.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setVisible(this.deleteImage, !selected && enabled);
        }
        // Only a data change or a full rebind reloads the picture, so toggling selected alone
        // keeps the loaded image.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImage(this.previewImage, mData, null);
        }
    }
}
