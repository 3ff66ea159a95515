/*
 * Drives one playback-speed row from an item that has an observable selected flag and an
 * observable label text. Setting the item, or a change in either observable, sets dirty bits and
 * requests a rebind. executeBindings re-reads only what changed, registers listeners on the
 * current observables, and writes the icon's selected state, the label colour and the label text.
 * Selection and text use separate masks, so a selection change leaves the text alone and a text
 * change leaves the icon and colour alone.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class PlayerStatusBinding extends ItemNormalPlayerSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags, see the mapping at the end of the class
    private long mDirtyFlags = -1L;
    public PlayerStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root ConstraintLayout at index 0, the icon at 1 and the label at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayerStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, 0 for the selected flag and 1 for the text, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is a full refresh, because both masks 0xd and 0xe include it.
                mDirtyFlags = 0x8L;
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
        if (BR.data == variableId) {
            setPlayer((com.belrefen.gkapp.ui.course.play.player.PlaySpeedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.belrefen.gkapp.ui.course.play.player.PlaySpeedItem Player) {
        this.player = Player;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new item, or null, refreshes selection, colour and
            // text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayerText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerSelected(androidx.databinding.ObservableBoolean PlayerSelected, int fieldId) {
        // Only BR._all notifications set bit 0x1. Other field ids return false and schedule
        // nothing; the text handler below follows the same rule with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerText(ObservableField<java.lang.String> PlayerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ObservableBoolean playerSelectedField = null;
        boolean playerSelected = false;
        ObservableField<java.lang.String> playerText = null;
        java.lang.String playerTextGet = null;
        com.belrefen.gkapp.ui.course.play.player.PlaySpeedItem player = this.player;
        int speedColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines selected (0x1), item (0x4) and full refresh (0x8). For example, a
            // change to the text observable alone gives 0x2, which skips this block and keeps the
            // current colour.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (player != null) {
                        // read player.selected
                        playerSelectedField = player.getSelected();
                    }
                    // Points slot 0 at the current selected field. With a null item this registers
                    // null, and playerSelected stays false.
                    updateRegistration(0, playerSelectedField);


                    if (playerSelectedField != null) {
                        // read player.selected.get()
                        playerSelected = playerSelectedField.get();
                    }
            // Bits 0x10 and 0x20 record which colour branch was taken. They are set on the local
            // copy only, so they never reach mDirtyFlags or hasPendingBindings.
            if((dirtyFlags & 0xdL) != 0) {
                if(playerSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Selected rows get the theme colour and other rows get the FFFFFF colour
                // resource, each resolved through the label view. A null item or a null selected
                // field counts as not selected and gives the FFFFFF colour.
                speedColor = playerSelected ? getColorFromResource(label, R.color.color_theme) : getColorFromResource(label, R.color.color_FFFFFF);
            }

            if ((dirtyFlags & 0xeL) != 0) {


                    if (player != null) {
                        // read player.text
                        playerText = player.getText();
                    }
                    // Points slot 1 at the current text field. With a null item the label text is
                    // set to null.
                    updateRegistration(1, playerText);


                    if (playerText != null) {
                        // read player.text.get()
                        playerTextGet = playerText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            PaperBindingAdapters.bindSelected(this.icon, playerSelected);
            // The icon state and the label colour are written under the same mask, so both always
            // reflect the same selected value.
            this.label.setTextColor(speedColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label is written under two masks: its colour on selection changes and its text
            // on text changes, each without touching the other.
            TextViewBindingAdapter.setText(this.label, playerTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): player.selected
        flag 1 (0x2L): player.text
        flag 2 (0x4L): player
        flag 3 (0x8L): null
        flag 4 (0x10L): player.selected is false
        flag 5 (0x20L): player.selected is true
    flag mapping end*/
}
