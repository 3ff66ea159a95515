/*
 * Concrete binding for the chrome web layout. It maps the inflated view tree into eight slots,
 * hands them to the parent constructor, and tracks changes only for the two included layouts.
 * Three bits in mDirtyFlags record pending work: 0x1 for a title change, 0x2 for an error change
 * and 0x4 for a full invalidation. invalidateAll, onFieldChange and executeBindings set and clear
 * these bits under the instance lock. The layout has no bound variables of its own, so
 * executeBindings only clears the bits and runs the nested title and error bindings.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.BindingIds;
import com.garbenor.commonsdk.R;

public class ChromeWebBindingImpl extends ChromeWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight slots are used. Slots 0 and 1 hold the root LinearLayout and the tagged
        // RelativeLayout, slots 2 and 3 the included title and error bindings, and slots 4 to 7
        // the views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The title include is declared inside the view in slot 0 and its binding goes to slot 2.
        // The error include is declared inside the view in slot 1 and its binding goes to slot 3.
        includedLayouts.setIncludes(0, new String[] {"commonsdk_layout_web_title"}, new int[] {2}, new int[] {R.layout.commonsdk_layout_web_title});
        includedLayouts.setIncludes(1, new String[] {"commonsdk_layout_error"}, new int[] {3}, new int[] {R.layout.commonsdk_layout_error});
        viewsWithIds = new SparseIntArray();
        // The views looked up by resource id fill slots 4 to 7, matching the casts in the private
        // constructor.
        viewsWithIds.put(R.id.frame_web_video, 4);
        viewsWithIds.put(R.id.wv_web, 5);
        viewsWithIds.put(R.id.fl_empty, 6);
        viewsWithIds.put(R.id.pb_web, 7);
    }

    public ChromeWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ChromeWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields, one per included binding, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.garbenor.commonsdk.databinding.WebTitleBinding) bindings[2]
            , (com.garbenor.commonsdk.databinding.ErrorViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garbenor.commonsdk.feature.web.widget.GdChromeWebView) bindings[5]
            );
        // The tags that let mapping find these two views are cleared once the views are captured.
        this.llContent.setTag(null);
        this.rlWeb.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first binding pass, so nested layouts are
        // populated without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops the per-include bits, since a full invalidation
                // covers them.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, so their own views are refreshed on the
        // next pass.
        layoutWebTitle.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, so anyone checking this
        // binding also sees the included layouts.
        if (layoutWebTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 is the error include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWebTitle((com.garbenor.commonsdk.databinding.WebTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.garbenor.commonsdk.databinding.ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWebTitle(WebTitleBinding LayoutWebTitle, int fieldId) {
        // Only a whole-object notification (BindingIds._all) sets bit 0x1. A property-specific id
        // returns false and schedules nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(ErrorViewBinding LayoutError, int fieldId) {
        // Same rule for the error include, using bit 0x2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so any lifecycle-aware observation inside them
        // follows this binding's owner.
        layoutWebTitle.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the nested bindings means a change that arrives
            // during the pass sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, within this pass, instead
        // of in a separate later pass.
        executeBindingsOn(layoutWebTitle);
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWebTitle
        flag 1 (0x2L): layoutError
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
