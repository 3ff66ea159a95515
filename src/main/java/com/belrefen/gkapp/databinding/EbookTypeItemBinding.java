/*
 * Binds one e-book category to a framed label whose text and color reflect whether the category is
 * checked. setEbookType or setVariable stores the value, sets bit 0x1 under the lock and requests
 * a rebind. executeBindings takes and clears the bits, reads displayName and checked, and uses the
 * checked state to pick both the frame's style color and the text color. invalidateAll in the
 * constructor sets bit 0x2, so the first pass runs with whatever value is present, even null.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class EbookTypeItemBinding extends ItemEbookTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public EbookTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, each found by its binding tag: 0 is the root FrameLayout and 1 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EbookTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them, leaving only the full-rebind
                // bit. The 0x3 test in executeBindings treats it the same as a changed value.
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
        // Any id other than BR.data returns false. A value that is not EbookTypeData makes the
        // cast throw.
        if (BR.data == variableId) {
            setEbookType((com.belrefen.repository.network.vip.model.EbookTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEbookType(@Nullable com.belrefen.repository.network.vip.model.EbookTypeData EbookType) {
        this.mEbookType = EbookType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The category is read through plain getters and is never registered as an observable.
        // Later changes inside the same object are therefore not drawn until setEbookType is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables.
        com.belrefen.repository.network.vip.model.EbookTypeData ebookType = this.mEbookType;
        java.lang.Boolean EbookTypeChecked = null;
        java.lang.String EbookTypeDisplayName = null;
        boolean EbookTypeCheckedBoolean = false;
        int Integer1 = 0;
        int Integer2 = 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // A null ebookType leaves checked null, and safeUnbox turns null into false. So an
                // absent category draws the same unchecked gray as an unchecked one.
                if (ebookType != null) {
                    // read ebookType.checked
                    EbookTypeChecked = ebookType.isChecked();
                    // read ebookType.displayName
                    EbookTypeDisplayName = ebookType.getDisplayName();
                }
                // read safeUnbox(ebookType.checked)
                EbookTypeCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(EbookTypeChecked);
                if((dirtyFlags & 0x3L) != 0) {
                    if(EbookTypeCheckedBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // Integer1 is a color resource id, which is what applyStyle receives. Integer2 is
                // the color value resolved from the same resources for setTextColor. Example:
                // checked true gives color_theme for both frame and text, and false gives
                // color_999999 for both.
                Integer1 = ((EbookTypeCheckedBoolean) ? (com.belrefen.gkapp.R.color.color_theme) : (com.belrefen.gkapp.R.color.color_999999));

                Integer2 = ((EbookTypeCheckedBoolean) ? (getColorFromResource(this.nameText, R.color.color_theme)) : (getColorFromResource(this.nameText, R.color.color_999999)));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This passes the x4_dp and x1_dp dimension resources and the chosen color resource
            // id, with every other style parameter null.
            com.belrefen.gkapp.databinding.ViewStyleAdapters.applyStyle(this.rootLayout, R.dimen.x4_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, Integer1, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, EbookTypeDisplayName);
            this.nameText.setTextColor(Integer2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ebookType
        flag 1 (0x2L): null
    flag mapping end*/
}
