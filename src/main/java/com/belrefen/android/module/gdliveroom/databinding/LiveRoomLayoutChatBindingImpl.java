/*
 * Concrete chat panel binding. It maps the root FrameLayout and eight views with ids into one
 * array and passes the eight to the base class in a fixed order. It then tags the root and
 * schedules a first rebind, tracked by the dirty flag.
 */
package com.belrefen.android.module.gdliveroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belrefen.android.module.gdliveroom.R;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * No variables or expressions: binding only clears the dirty flag.
 */
public class LiveRoomLayoutChatBindingImpl extends LiveRoomLayoutChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry gives the array slot for a view id. Slots 1 to 8 line up with the constructor's
    // arguments below, so adding a view needs a new slot here, a larger count in mapBindings and
    // an argument in the matching position.
    sViewsWithIds.put(R.id.btn_chat, 1);
    sViewsWithIds.put(R.id.btn_extra, 2);
    sViewsWithIds.put(R.id.btn_just_see_teacher_message, 3);
    sViewsWithIds.put(R.id.iv_playback_qa_recode2, 4);
    sViewsWithIds.put(R.id.ll_new_message, 5);
    sViewsWithIds.put(R.id.rv_chat_list, 6);
    sViewsWithIds.put(R.id.tbl_just_see_teacher_message, 7);
    sViewsWithIds.put(R.id.view_extra_red_point, 8);
  }

  /**
   * All bits stay set until invalidateAll narrows the flag to 0x1, so hasPendingBindings is true
   * from construction.
   */
  private long mDirtyFlags = -1L;

  public LiveRoomLayoutChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LiveRoomLayoutChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the class its argument needs. A view of another class in the layout
    // would throw ClassCastException during inflation.
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[1]
        , (QMUIRoundButton) bindings[2]
        , (QMUIRoundButton) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (CommonTabLayout) bindings[7]
        , (View) bindings[8]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets bind or DataBindingUtil.getBinding on that root return
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // This only schedules executeBindings. The flag stays 0x1 until that pass runs.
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
    // There are no variables, so every id gets false.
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
