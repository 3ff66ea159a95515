/*
 * Binds a StrengthenData item to a root ConstraintLayout holding a day text and a divider. Bit 0x1
 * marks a newly set data object and bit 0x2 marks a full invalidation. executeBindings writes the
 * point name into tvDay for either bit but styles the divider only on full invalidation, which the
 * constructor triggers once. No observable fields are registered, so only setStrengthenData and
 * invalidateAll cause rebinds.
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
import com.belrefen.repository.network.vip.model.StrengthenData;

public class StrengthenBinding extends ItemStrengthenChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public StrengthenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, index 1 the divider and index 2 the
        // day text. The superclass stores the last two as divider and tvDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private StrengthenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDay.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it is the only bit that restyles the divider.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setStrengthenData((StrengthenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrengthenData(@Nullable StrengthenData StrengthenData) {
        // Sets only 0x1, so a new item updates the day text but leaves the divider's shape as it
        // is.
        this.strengthenData = StrengthenData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StrengthenData strengthenData = this.strengthenData;
        String strengthenDataPointName = null;

        // With null data the point name stays null, and tvDay is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (strengthenData != null) {
                    strengthenDataPointName = strengthenData.getPointName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, strengthenDataPointName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The divider always receives the same constant x2_dp dimension and color_FEF5E6
            // resources, with every other slot null.
            ShapeBindingAdapter.setShape(this.divider, R.dimen.x2_dp, null, null, null, null, R.color.color_FEF5E6, null, null,
                    null, null, null, null, null, null, null, null);
        }
    }
}
