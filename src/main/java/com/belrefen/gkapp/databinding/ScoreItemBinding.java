/*
 * Binds one ScoreItemData to three text views in a constraint-layout row: the description, the
 * score with its color, and the time. Setters and invalidation record bits in a shared dirty-flag
 * field under a lock and ask for a rebind. Later, executeBindings takes and clears those bits,
 * reads the data fields and pushes them into the views.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.repository.network.user.model.ScoreItemData;

public class ScoreItemBinding extends ItemScoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array, with index 0 being the root
        // layout; the private constructor then hands the text views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first binding pass fill every view even if setData is never called;
        // with no data the texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so the initial all-ones value is replaced and
                // only bit 0x2 stays pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.data == variableId) {
            setData((ScoreItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ScoreItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataScoreTitle = null;
        java.lang.String dataScoreTime = null;
        java.lang.Integer dataScoreNumberColor = null;
        com.belrefen.repository.network.user.model.ScoreItemData data = this.mData;
        int dataScoreNumberColorUnboxed = 0;
        java.lang.String dataScoreNumber = null;

        // Mask 0x3 covers both bits: after setData the flags are 0x1, and after invalidateAll they
        // are 0x2; both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, every string stays null and the color stays a null Integer.
                if (data != null) {
                    // read data.ScoreTitle
                    dataScoreTitle = data.getDesc();
                    // read data.ScoreTime
                    dataScoreTime = data.getTime();
                    // read data.ScoreNumberColor
                    dataScoreNumberColor = data.getColor();
                    // read data.ScoreNumber
                    dataScoreNumber = data.getScore();
                }


                // read safeUnbox(data.ScoreNumberColor)
                dataScoreNumberColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataScoreNumberColor);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataScoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, dataScoreNumber);
            this.valueText.setTextColor(dataScoreNumberColorUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataScoreTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
