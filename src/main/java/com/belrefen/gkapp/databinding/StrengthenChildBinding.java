/*
 * Binds one point entry to a layout whose title text view shows the entry's point name. The image,
 * divider and list views are only located and handed to the base class. The setter and setVariable
 * set dirty bits and ask for a rebind. executeBindings copies the bits under a lock, updates the
 * title on any change, and applies the root's background only on a full rebind.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.StrengthenChildDTO;

public class StrengthenChildBinding extends ItemStrengthenRootBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 2
        // (image), 3 (divider) and 4 (list).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: strengthenChild, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public StrengthenChildBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are five slots: 0 root, 1 title (located by its binding tag), and 2–4 from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StrengthenChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views located through binding tags need clearing; the id-mapped views keep their
        // tags untouched.
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies the background and writes the title
        // even with no entry set.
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
            setStrengthenChild((StrengthenChildDTO) variable);
        } else {
            // Any other variable id is rejected with false, leaving the state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrengthenChild(@androidx.annotation.Nullable StrengthenChildDTO StrengthenChild) {
        this.strengthenChild = StrengthenChild;
        synchronized (this) {
            // OR merges this change with any pending full rebind, turning 0x2 into 0x3 before the
            // first pass.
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
        String strengthenChildPointName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setter running during this pass
            // sets its bit again for a later pass.
            mDirtyFlags = 0;
        }
        StrengthenChildDTO strengthenChild = this.strengthenChild;

        // A null entry leaves the name null, and the title is then set to null below.
        if (((dirtyFlags & 0x3L) != 0) && (strengthenChild != null)) {
            // read strengthenChild.pointName
            strengthenChildPointName = strengthenChild.getPointName();
        }
        // Only a full rebind (0x2) sets the background, so replacing the entry alone (flags 0x1,
        // 0x1 & 0x2 = 0) does not redo it. Corner radius x8_dp and fill color color_FFFFFF are
        // passed as resource ids, with all other options null.
        if ((dirtyFlags & 0x2L) != 0) {
            DrawableBindingAdapters.setBackground(this.rootLayout, R.dimen.x8_dp,
                    null, null, null, null,
                    R.color.color_FFFFFF, null, null, null,
                    null, null, null, null,
                    null, null, null);
        }
        // Either bit refreshes the title, so both a new entry and invalidateAll rewrite it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, strengthenChildPointName);
        }
    }
}
