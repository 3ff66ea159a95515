/*
 * Concrete binding for live_room_activity_input that finds its views once, in the constructor, and
 * has no variables or observable fields. mapBindings fills a five-slot array using the indices in
 * sViewsWithIds, with slot 0 holding the root LinearLayout. The constructor hands slots 1 to 4 to
 * the parent's fields. The dirty-flag methods keep the usual rebind cycle, but executeBindings
 * only clears the flags because nothing is bound.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.android.module.gdliveroom.R;

public class LiveRoomActivityInputBindingImpl extends LiveRoomActivityInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values 1 to 4 are positions in the array from mapBindings, and the casts in the constructor
    // rely on them; for example, slot 3 must be the EditText with id et_input.
    sViewsWithIds.put(R.id.view_outside, 1);
    sViewsWithIds.put(R.id.fl_input_panel, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.tv_input_count, 4);
  }

  /**
   * -1L sets every bit, so the binding counts as pending from the moment it exists; invalidateAll
   * then narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LiveRoomActivityInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveRoomActivityInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag from the root LinearLayout once it has been matched, and setRootTag
    // then records this binding on root.
    this.mboundView0.setTag(null);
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
      // True from construction until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
