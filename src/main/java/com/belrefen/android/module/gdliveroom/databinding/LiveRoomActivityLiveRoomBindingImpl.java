/*
 * Concrete binding for live_room_activity_live_room with one mapped view and no variables.
 * sViewsWithIds is null because the only view used, the LiveRoomController, is the root and sits
 * at slot 0 of the one-element array from mapBindings.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.android.module.gdliveroom.live.widget.video.LiveRoomController;

public class LiveRoomActivityLiveRoomBindingImpl extends LiveRoomActivityLiveRoomBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LiveRoomActivityLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LiveRoomActivityLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LiveRoomController) bindings[0]
        );
    // The controller is the root, so this clears the layout tag that DataBinderMapperImpl matched;
    // setRootTag then records this binding on that same root.
    this.videoController.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the next rebind runs executeBindings, which here only resets
    // mDirtyFlags.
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
