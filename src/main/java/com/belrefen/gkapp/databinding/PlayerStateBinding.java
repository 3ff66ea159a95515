/*
 * Binds one playback-speed row from a PlaySpeedItem whose selected flag and text are observables,
 * so the row updates when they change without another setSpeed call. setSpeed sets bit 0x4.
 * executeBindings reads the item's ObservableBoolean and ObservableField and registers them as
 * local fields 0 and 1 through updateRegistration. onFieldChange then turns their change callbacks
 * into bits 0x1 and 0x2. The selected flag drives both checkIcon's selected state and speedText's
 * color, and the text observable drives speedText's text.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.play.player.PlaySpeedItem;

public class PlayerStateBinding extends ItemPlayerSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public PlayerStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 3 slots: the root, checkIcon and speedText.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PlayerStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the ids 0 and 1 passed to
        // updateRegistration.
        super(bindingComponent, view, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.checkIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.speedText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x8 satisfies masks 15, 13 and 14, so the first pass reads both
            // observables and writes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setSpeed((PlaySpeedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeed(@Nullable PlaySpeedItem Speed) {
        this.mSpeed = Speed;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected flag and id 1 is the text, matching the updateRegistration
        // calls in executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableBoolean PlaySpeedSelected, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, which is the id a plain set on an Observable field reports.
            // Returning true tells the base class that a rebind is needed.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> PlaySpeedText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaySpeedItem Speed = this.mSpeed;
        boolean speedTextColorTextColorAttrColorThemeTextColorAttrColorFFFFFF = false;
        java.lang.String speedSelectedGetTextGetTextPlaySpeedText = null;
        ObservableBoolean speedSelected = null;

        int speedTextColor = 0;
        ObservableField<String> speedTextObservable = null;

        // Mask 15 covers all four source bits.
        long dirtyFlagsBUG = dirtyFlags & 15;
        if (dirtyFlagsBUG != 0) {
            // Mask 13 is 0x1|0x4|0x8: the selected flag changed, a new item was set, or this is
            // the initial bind. For example, toggling selected gives flags 0x1: 1&13 is 1, but
            // 1&14 is 0, so only the icon and the color are redone.
            if ((dirtyFlags & 13) != 0) {
                if (Speed != null) {
                    // read PlaySpeed.selected
                    speedSelected = Speed.getSelected();
                }
                // Registering here ties later changes of the current item's ObservableBoolean to
                // onFieldChange under local id 0.
                updateRegistration(0, speedSelected);
                if (speedSelected != null) {
                    // read PlaySpeed.selected.get()
                    speedTextColorTextColorAttrColorThemeTextColorAttrColorFFFFFF = speedSelected.get();
                }
                if ((dirtyFlags & 13) != 0) {
                    if (speedTextColorTextColorAttrColorThemeTextColorAttrColorFFFFFF) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read PlaySpeed.selected.get() ? @color/color_theme : @color/color_FFFFFF
                speedTextColor = getColorFromResource(this.speedText,
                        speedTextColorTextColorAttrColorThemeTextColorAttrColorFFFFFF
                                ? R.color.color_theme
                                : R.color.color_FFFFFF);
            }
            // Mask 14 is 0x2|0x4|0x8: the text changed, a new item was set, or this is the initial
            // bind.
            if ((dirtyFlags & 14) != 0) {
                if (Speed != null) {
                    // read PlaySpeed.text
                    speedTextObservable = Speed.getText();
                }
                // Registering here links the text observable to local id 1, so a later set on it
                // raises bit 0x2 through onTextChanged.
                updateRegistration(1, speedTextObservable);

                if (speedTextObservable != null) {
                    // read PlaySpeed.text.get()
                    speedSelectedGetTextGetTextPlaySpeedText = speedTextObservable.get();
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // The icon's selected state and the text color are written under the same mask, so
            // they always reflect the same flag value.
            BindingAdapters.setSelected(this.checkIcon, speedTextColorTextColorAttrColorThemeTextColorAttrColorFFFFFF);

            this.speedText.setTextColor(speedTextColor);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null item or a null observable leaves the string null, which clears speedText.
            TextViewBindingAdapter.setText(this.speedText, speedSelectedGetTextGetTextPlaySpeedText);
        }

    }

    /* flag mapping
        flag 0 (0x1L): speed.selected
        flag 1 (0x2L): speed.text
        flag 2 (0x4L): speed
        flag 3 (0x8L): initial bind
        flag 4 (0x10L): speed.selected.get() is false
        flag 5 (0x20L): speed.selected.get() is true
    flag mapping end*/
}
