/*
 * Concrete guide binding. It maps only the root FrameLayout, marks that root with this binding and
 * schedules a first rebind. Its dirty flag is set by invalidateAll and reset by executeBindings.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrefen.android.module.gdliveroom.R;

/**
 * No variables or expressions: binding only clears the dirty flag.
 */
public class LiveRoomLayoutGuideBindingImpl extends LiveRoomLayoutGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This is null because no child view of the guide has a bound id, so only the root is mapped.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits stay set until invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LiveRoomLayoutGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root FrameLayout at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LiveRoomLayoutGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange handling none.
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled, not run. Until executeBindings runs, hasPendingBindings stays true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so any id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
