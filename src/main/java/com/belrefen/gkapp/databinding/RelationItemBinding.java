/*
 * Binds one related-article row from a RelationDTO set through setRelation, showing its article
 * title in pointText. setRelation stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and reads the title when bit 0x1 or the
 * initial-bind bit 0x2 is set. It styles dividerBottom only on the initial bind. No observables
 * are tracked, so edits inside the DTO appear only after setRelation is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.repository.network.article.model.RelationDTO;
import com.garbenor.commonsdk.R;

public class RelationItemBinding extends ItemArticleRelationPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider view has no expressions and is placed in slot 3 by its id from the commonsdk
        // R class.
        sViewsWithIds.put(R.id.divider, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public RelationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 4 slots (0 to 3), with slot 3 filled through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RelationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3, the id-mapped divider, comes first because the order follows the superclass
        // constructor's parameter order.
        super(bindingComponent, view, 0
                , (View) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.dividerBottom.setTag(null);
        this.pointText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 satisfies mask 3 and mask 2, so the first pass sets both the text and
            // the divider style.
            mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false.
        if (BR.data == variableId) {
            setRelation((RelationDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRelation(@Nullable RelationDTO Relation) {
        this.mRelation = Relation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelationDTO Relation = this.mRelation;
        java.lang.String articleTitle = null;
        // Mask 3 is the relation bit or the initial-bind bit. With a null relation the title stays
        // null and pointText is cleared.
        long dirtyFlagsBUG = dirtyFlags & 3;
        if (dirtyFlagsBUG != 0) {
            if (Relation != null) {
                // read Relation.articleTitle
                articleTitle = Relation.getArticleTitle();
            }
        }
        // This block runs on the initial bind only. For example, a later setRelation gives flags
        // 0x1, and 1&2 is 0, so the style is not reapplied.
        if ((dirtyFlags & 2) != 0) {
            ViewStyleAdapters.setStyle(
                    dividerBottom
                    , com.belrefen.gkapp.R.dimen.x45_dp
                    , null
                    , null
                    , null
                    , null
                    , com.belrefen.gkapp.R.color.color_999999
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
            );
        }
        if (dirtyFlagsBUG != 0) {
            TextViewBindingAdapter.setText(this.pointText, articleTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): relation
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
