/*
 * Binds a caption string to a TextView inside a FrameLayout, driven by two dirty bits. Bit 0x1
 * marks a new caption from setInvitation or setVariable, and bit 0x2 marks a full refresh from
 * invalidateAll. executeBindings takes and clears the bits under the lock, sets the text when
 * either bit is set, and draws the shaped background only on a full refresh. The constructor ends
 * with invalidateAll, so the first pass does both.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class CaptionBinding extends ItemInvitationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView captionText;
    private long dirtyFlags = -1L;

    public CaptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root frame at slot 0 and the text at slot 1. There
        // are no includes and no id map, so every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private CaptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.captionText = (TextView) bindings[1];
        this.captionText.setTag(null);
        // Tags are cleared once the views are captured; setRootTag then marks the root with this
        // binding.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so the starting -1 is replaced by 0x2 and only the
            // bits this class tests remain.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A value that is not a String
        // throws ClassCastException.
        if (BR.data == variableId) {
            setInvitation((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String captionViewModelCaption = this.mInvitation;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.captionText, captionViewModelCaption);
        }
        // Example: after setInvitation alone the flags are 0x1, so 0x1 & 0x3 updates the text,
        // while 0x1 & 0x2 is 0 and the background is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStyleAdapters.setShapeBackground(this.captionText, R.dimen.x22_dp, null, null, null, null, R.color.color_99000000, null, null, null, null, null, null, null, null, null, null);
        }
    }


    @Override
    public void setInvitation(@Nullable String caption) {

        this.mInvitation = caption;
        synchronized (this) {
            // The OR keeps a pending full refresh (0x2) when the caption changes before the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

}
