/*
 * Builds the web title binding. The public constructor has mapBindings walk the tree into a
 * six-slot array: the root goes in slot 0 and the five other views go in by the ids in
 * sViewsWithIds. The private constructor passes those slots up in the order the base constructor
 * expects. No variables or observed fields exist. mDirtyFlags is the whole state: invalidateAll
 * raises it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;

public class WebTitleBindingImpl extends WebTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is called with length 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_title_back, 1);
    sViewsWithIds.put(R.id.rl_title_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_right_menu, 4);
    sViewsWithIds.put(R.id.v_bottom_line, 5);
  }

  /**
   * -1 sets every bit, so the binding counts as pending before its first bind pass.
   */
  private long mDirtyFlags = -1L;

  public WebTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WebTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field mapping: 4 becomes llRight, 0 (the root) becomes titleBar, 1 becomes
    // ivBack, 2 becomes ivClose, 3 becomes tvTitle, and 5 becomes titleLine.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[5]
        );
    // titleBar holds the root here, so this clears the root's tag.
    this.titleBar.setTag(null);
    // Stores this binding on the root so it can be found from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass that only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Same monitor as hasPendingBindings and executeBindings, so reads and writes of the flag
    // don't overlap.
    synchronized(this) {
        mDirtyFlags = 1L;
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
  protected void executeBindings()  {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
