/*
 * Binds one OnlineClassData to a card with three rounded images and two texts. setData stores the
 * item, sets bit 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, reads seven values from the item
 * when either bit is set, and writes them into the views in the same pass. No block runs only on a
 * full refresh.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.OnlineClassData;

public class ItemVipOnlineClassBindingImpl extends ItemVipOnlineClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 hold views that have ids only, and the tv_title id comes from the gdplayer
        // module's R class. The other slots come from the layout's binding tags, with slot 0 the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public ItemVipOnlineClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8. The private constructor casts each slot by position, so a change in
        // the layout has to be matched here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipOnlineClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as a ShadowLayout. The superclass's parameter order decides
        // which field each argument becomes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.belrefen.gkapp.widgets.TagTextView) bindings[7]
            );
        this.coverImage.setTag(null);
        this.logoImage.setTag(null);
        this.avatarImage.setTag(null);
        this.shadow.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Since executeBindings tests 0x3 throughout, this
                // still rebinds everything, including an item whose 0x1 bit was pending.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted, and any other id returns false. A non-null value that is not
        // OnlineClassData fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((OnlineClassData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OnlineClassData Data) {
        // A null item is accepted; the next pass then hands null to all three image loads and
        // false to both visibility calls.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the flags under the lock means a concurrent setData sets its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar1 = null;
        java.lang.String dataAvatar2 = null;
        java.lang.String dataAvatar3 = null;
        boolean dataHasAvatar2 = false;
        java.lang.String dataSubTitle = null;
        boolean dataHasAvatar3 = false;
        java.lang.String dataTeacherName = null;
        com.belrefen.repository.network.vip.model.OnlineClassData data = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // All seven reads sit behind one null check. For a null item the locals keep their
                // defaults: null strings and false flags.
                if (data != null) {
                    // read data.avatar1
                    dataAvatar1 = data.getAvatar1();
                    // read data.avatar2
                    dataAvatar2 = data.getAvatar2();
                    // read data.avatar3
                    dataAvatar3 = data.getAvatar3();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.hasAvatar3
                    dataHasAvatar3 = data.getHasAvatar3();
                    // read data.hasAvatar2
                    dataHasAvatar2 = data.getHasAvatar2();
                    // read data.teacherName
                    dataTeacherName = data.getTeacherName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // avatar1 goes to coverImage with no visibility call, so the cover is bound on every
            // pass. ic_launcher is the placeholder passed for all three images.
            com.belrefen.gkapp.databinding.PaperBindingAdapters.loadImage(this.coverImage, dataAvatar1, R.mipmap.ic_launcher);
            // For logoImage and avatarImage, the hasAvatar2 or hasAvatar3 flag is applied before
            // the image load, and the load still runs when the flag is false.
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setVisibleIf(this.logoImage, dataHasAvatar2);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.loadImage(this.logoImage, dataAvatar2, R.mipmap.ic_launcher);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.setVisibleIf(this.avatarImage, dataHasAvatar3);
            com.belrefen.gkapp.databinding.PaperBindingAdapters.loadImage(this.avatarImage, dataAvatar3, R.mipmap.ic_launcher);
            // titleText shows teacherName, and subtitleText shows subTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
