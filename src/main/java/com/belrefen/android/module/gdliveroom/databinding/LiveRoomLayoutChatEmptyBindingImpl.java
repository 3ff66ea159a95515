/*
 * Concrete binding for the empty chat view. It maps the root LinearLayout and the tv_empty text
 * view into a two-slot array and hands the text view to the base class. It then tags the root and
 * schedules a first rebind. Afterward, the dirty flag shows whether that rebind is still pending.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrefen.android.module.gdliveroom.R;

/**
 * No variables or expressions: binding only clears the dirty flag.
 */
public class LiveRoomLayoutChatEmptyBindingImpl extends LiveRoomLayoutChatEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_empty takes slot 1, which the private constructor reads as the TextView argument.
    sViewsWithIds.put(R.id.tv_empty, 1);
  }

  /**
   * All bits stay set until invalidateAll sets 0x1. Either value keeps hasPendingBindings true.
   */
  private long mDirtyFlags = -1L;

  public LiveRoomLayoutChatEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and tv_empty at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LiveRoomLayoutChatEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the view at slot 1 is not a TextView, this cast throws when the layout is inflated.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets a later bind on that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // This schedules executeBindings instead of running it now, so the flag stays set until then.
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
    // There are no variables, so every id is refused with false.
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
