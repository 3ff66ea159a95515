/*
 * Binds one invited-user record to a row with an avatar image and phone and time labels.
 * setInvitedItem stores the record and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * reads the picture URL, phone and time once and writes all three whenever either bit is set.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.user.model.InvitedListDTO;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class InvitedItemBinding extends ItemInvitedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view carries a binding tag, so no id table is needed and mapBindings
        // fills four slots.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView timeText;

    public InvitedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvitedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar is passed to the parent binding; the phone and time labels are kept as
        // private fields here.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView2) bindings[1]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either 0x1 or 0x2 satisfies the 0x3 mask in executeBindings, so a full refresh
                // and a new record take the same path.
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
        // Only BR.data is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.data == variableId) {
            setInvitedItem((InvitedListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvitedItem(@Nullable InvitedListDTO InvitedItem) {
        // A null record is allowed and binds null URL, phone and time.
        this.mInvitedItem = InvitedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside an existing record show only after
        // setInvitedItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitedListDTO invitedItem = this.mInvitedItem;
        String itemInvitationTime = null;
        String itemPictureUrl = null;
        String itemPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (invitedItem != null) {
                    // read invitedItem.invitationTime
                    itemInvitationTime = invitedItem.getInvitationTime();
                    // read invitedItem.pictureUrl
                    itemPictureUrl = invitedItem.getPictureUrl();
                    // read invitedItem.phone
                    itemPhone = invitedItem.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The URL, which may be null, goes to loadImage along with R.mipmap.ic_launcher. A
                // null phone or time clears its label.
                PaperBindingAdapters.loadImage(this.avatarView, itemPictureUrl, R.mipmap.ic_launcher);
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemPhone);
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemInvitationTime);
        }
    }
}
