/*
 * Binds one exchange record to a row layout with a rounded cover image and two text views. Setting
 * the record, directly or through setVariable, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under a lock, then reads the picture URL, power
 * name and creation time and writes them into the views. Construction ends with invalidateAll, so
 * the first pass runs even before any record is set.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.user.model.MyExchangeItemDTO;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeItemBinding extends ItemMyExchangeBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: myExchangeItem, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ExchangeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills four slots: 0 root, 1 cover image, 2 name text, 3 date text. There are
        // no included layouts or id-only lookups, because both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExchangeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags mapBindings used to find these views, so the tags are not
        // mistaken for user tags later.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings writes every view even while the
        // record is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value that invalidateAll
            // replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setMyExchangeItem((com.belrefen.repository.network.user.model.MyExchangeItemDTO) variable);
        } else {
            // Returning false tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyExchangeItem(@androidx.annotation.Nullable com.belrefen.repository.network.user.model.MyExchangeItemDTO MyExchangeItem) {
        this.myExchangeItem = MyExchangeItem;
        synchronized (this) {
            // OR keeps a pending full-rebind bit. Right after construction the flags are 0x2, and
            // setting the record makes them 0x3.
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
        String myExchangeItemDate = null;
        String myExchangeItemPowerPictureUrl = null;
        String myExchangeItemPowerName = null;
        synchronized (this) {
            // Copying and clearing under the lock the setters use means a record set during this
            // pass sets a bit again and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyExchangeItemDTO myExchangeItem = this.myExchangeItem;

        // When the record is null, all three strings stay null, but the views below are still
        // written and receive those nulls.
        if (((dirtyFlags & 0x3L) != 0) && (myExchangeItem != null)) {
            // read myExchangeItem.powerPictureUrl
            myExchangeItemPowerPictureUrl = myExchangeItem.getPowerPictureUrl();
            // read myExchangeItem.powerName
            myExchangeItemPowerName = myExchangeItem.getPowerName();
            // read myExchangeItem.createdAt
            myExchangeItemDate = myExchangeItem.getCreatedAt();
        }

        // Mask 0x3 lets either a record change or a full rebind refresh all three views. For
        // example, flags 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            PaperBindingAdapters.loadImage(this.coverImage, myExchangeItemPowerPictureUrl, R.color.color_EEEEEE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, myExchangeItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, myExchangeItemPowerName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
