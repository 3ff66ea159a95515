/*
 * Binds the root LinearLayout of a layout that has no variables and no observed fields, and gives
 * it a fixed rounded background. The constructor marks the binding dirty and requests a rebind.
 * executeBindings later takes and clears the flag, then applies the drawable once. After that
 * nothing sets the flag again unless invalidateAll is called.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public class LinearLayoutBinding extends DialogLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 means the background still has to be applied. It is read and zeroed under the object
   * lock so that a concurrent invalidateAll is not lost.
   */
  private long mDirtyFlags = -1L;

  public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects a single view, the root, because the layout declares no included
    // layouts and no views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable slots, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Static background: x15_dp dimension and color_C0000000 color
        DrawableBindingAdapters.setShapeDrawable(this.rootLayout, R.dimen.x15_dp, null, null, null, null, R.color.color_C0000000, null, null, null, null, null, null, null, null, null, null);
    }
  }
}
