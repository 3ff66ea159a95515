/*
 * Keeps an address row's views in step with an AddressItem and four observable values read from
 * it. Setters and change listeners only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then rereads just
 * the observables whose bit groups are set, re-registers listeners on them and pushes the values
 * into the avatar icon and the three text views. Registrations 0 to 3 hold the address, enabled,
 * name and phone observables, and a change reported for registration N sets bit 1 << N.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.address.AddressItem;

public class AddressItemBinding extends ItemAddressBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression are found by id: iv_edit fills slot 5 and
        // view_divider slot 6 of the seven-slot array built by mapBindings, while slots 0 to 4
        // hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    /**
     * Bits: 0x1 to 0x8 for registrations 0 to 3, 0x10 for a new AddressItem, 0x20 for a full
     * refresh. Starting at -1 leaves every bit set until the constructor's invalidateAll replaces
     * it with 0x20, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable registrations this binding may hold, matching
        // ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        // init
        this.rootLayout.setTag(null);
        // The tags these views carried from the layout are cleared here, and setRootTag then ties
        // the root view to this binding.
        this.avatarIcon.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is inside every mask tested in executeBindings (0x31,
            // 0x32, 0x34, 0x38), so the next pass rereads and rebinds everything and any partial
            // bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setAddress(@androidx.annotation.Nullable AddressItem address) {
        this.address = address;
        synchronized (this) {
            // 0x10 also falls in all four masks, so a new item, or null, refreshes every view on
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is handled here; any other id returns false so the caller can
        // tell it was not applied, and a value that is neither an AddressItem nor null makes the
        // cast throw.
        if (BR.data == variableId) {
            setAddress((AddressItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration; unknown ids are
        // ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Registration 0 holds the address observable, so bit 0x1 belongs to mask 0x31 and rebinds the
     * address text.
     */
    private boolean onChangeLabel(ObservableField<String> label, int sign) {
        // Only a change reported with field id 0 marks the row dirty; other ids return false and
        // request no rebind.
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 belongs to mask 0x32, which drives the avatar icon's visibility.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean enabledFlag, int sign) {
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 belongs to mask 0x34, which rebinds the name text.
     */
    private boolean onChangeSubtitle(ObservableField<String> subtitle, int sign) {
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Registration 3 holds the phone observable, so bit 0x8 rebinds the phone text through mask
     * 0x38.
     */
    private boolean onChangeTitle(ObservableField<String> title, int sign) {
        if (sign != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Flags are copied and zeroed in one locked step, so a change that lands while views are
        // being set ORs new bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            // unset mDirtyFlags
            mDirtyFlags = 0;
        }
        // field
        AddressItem localAddress = this.address;
        boolean enabledFlag = false;
        String phone = null;
        String name = null;
        String address = null;
        // observable
        ObservableField<String> phoneBox = null;
        ObservableBoolean enabledFlagBox = null;
        ObservableField<String> nameBox = null;
        ObservableField<String> addressBox = null;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty; each inner mask
        // is one registration bit plus 0x10 and 0x20. Example: only registration 2 fired, so dirty
        // is 0x4, only 0x34 matches, and just the name is reread.
        if ((dirtyFlag & 0x3fL) != 0) {
            if ((dirtyFlag & 0x31L) != 0) {
                // address
                if (localAddress != null) {
                    addressBox = localAddress.getAddress();
                }
                // Called even when the box is null, which drops the old listener for id 0. With a
                // null item every value stays at its default, so the texts are cleared and the
                // flag is false.
                updateRegistration(0, addressBox);
                if (addressBox != null) {
                    address = addressBox.get();
                }
            }

            if ((dirtyFlag & 0x32L) != 0) {
                // status
                if (localAddress != null) {
                    enabledFlagBox = localAddress.isEnabled();
                }
                updateRegistration(1, enabledFlagBox);
                if (enabledFlagBox != null) {
                    enabledFlag = enabledFlagBox.get();
                }
            }
            if ((dirtyFlag & 0x34L) != 0) {
                // name
                if (localAddress != null) {
                    nameBox = localAddress.getName();
                }
                updateRegistration(2, nameBox);
                if (nameBox != null) {
                    name = nameBox.get();
                }
            }
            if ((dirtyFlag & 0x38L) != 0) {
                // phone
                if (localAddress != null) {
                    phoneBox = localAddress.getPhone();
                }
                updateRegistration(3, phoneBox);
                if (phoneBox != null) {
                    phone = phoneBox.get();
                }
            }
        }

        // The apply steps reuse the same masks as the reads, so each view is set only from a value
        // read in this pass.
        if ((dirtyFlag & 0x32L) != 0) {
            // avatar icon visible
            CommonBindingAdapter.setVisible(this.avatarIcon, enabledFlag);
        }
        if ((dirtyFlag & 0x34L) != 0) {
            // name text
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlag & 0x38L) != 0) {
            // phone text
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlag & 0x31L) != 0) {
            // address text
            TextViewBindingAdapter.setText(this.addressText, address);
        }

    }
}
