/*
 * Binds one tag string into a text view with a fixed shaped background. setTagText sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits, sets the text
 * when either bit is present, and applies the background only on the full 0x2 pass.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;

public class TextBinding extends ItemCourseTagBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones so bindings are pending until the first pass; only bits 0x1 and 0x2 are
     * meaningful afterwards.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView contentText;

    public TextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are mapped: the root at index 0 and contentText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. The 0x3 mask in executeBindings includes it, so the text
                // is set as well.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tag is accepted; a value that is not a String fails at the cast.
        if (BR.tag == variableId) {
            setTagText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagText(@androidx.annotation.Nullable String TagText) {
        this.tagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setTagText during binding sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagText = this.tagText;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, tagText);
        }
        // The background is constant, so it is applied only on a full pass and not on each text
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            DrawableBindingAdapters.setShapeBackground(this.contentText, com.belrefen.gkapp.R.dimen.x4_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FFF8E9, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
