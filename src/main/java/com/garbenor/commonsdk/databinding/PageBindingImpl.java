/*
 * Builds the page-layout binding. mapBindings fills a two-slot array from the tree: the root in
 * slot 0 and the top bar in slot 1. The private constructor passes slot 1 as topBar and slot 0 as
 * content. With no variables or observed fields, the only state is mDirtyFlags: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings checks it.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.garbenor.commonsdk.R;

public class PageBindingImpl extends PageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the top bar needs an id lookup, at slot 1; slot 0 is the root, so the array length is 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.common_biz_base_title, 1);
  }

  /**
   * -1 marks every bit dirty, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (QMUITopBarLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // content is the root, so this clears the root's tag before setRootTag stores the binding on
    // it.
    this.content.setTag(null);
    setRootTag(root);
    // Queues a bind pass; it only resets the flag because no expressions are bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the one in executeBindings, so a reset can't race this write.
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
