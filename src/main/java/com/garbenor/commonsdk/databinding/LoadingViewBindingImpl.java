/*
 * Builds the loading-layout binding. mapBindings walks the tree into a three-slot array: the root
 * in slot 0, the loading view in slot 1 and the title in slot 2, per sViewsWithIds. The private
 * constructor passes slots 1 and 2 to the public fields and keeps the root LinearLayout privately.
 * The layout binds no variables, so mDirtyFlags is the whole state. invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.garbenor.commonsdk.R;

public class LoadingViewBindingImpl extends LoadingViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two ids map to slots 1 and 2; slot 0 is the root, giving the array length 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading_view_loading, 1);
    sViewsWithIds.put(R.id.loading_view_title, 2);
  }

  @NonNull
  private final LinearLayout container;

  /**
   * -1 marks the binding dirty from construction on.
   */
  private long mDirtyFlags = -1L;

  public LoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (QMUILoadingView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container = (LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag next stores this binding on the same root view.
    this.container.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass, which only sets mDirtyFlags back to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the same lock as the reads in hasPendingBindings and the reset in
    // executeBindings.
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
