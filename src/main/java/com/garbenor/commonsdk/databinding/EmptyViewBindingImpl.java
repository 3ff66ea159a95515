/*
 * Builds the empty-layout binding. The public constructor has mapBindings walk the inflated tree
 * into a four-slot array, placing the root in slot 0 and the other views by the ids in
 * sViewsWithIds. The private constructor hands slots 3, 1 and 2 to the button, image and title
 * fields. The layout has no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.garbenor.commonsdk.R;

public class EmptyViewBindingImpl extends EmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot: image 1, title 2, button 3. Slot 0 is the root, which is why
   * mapBindings gets length 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.empty_view_image, 1);
    sViewsWithIds.put(R.id.empty_view_title, 2);
    sViewsWithIds.put(R.id.empty_view_button, 3);
  }

  @NonNull
  private final ConstraintLayout container;

  /**
   * -1 sets every bit, so the binding counts as dirty from the start, even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.container = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so it can be looked
    // up from the view.
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind; because executeBindings only resets the
    // flag, that pass just marks it clean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Same monitor as executeBindings and hasPendingBindings, so writes to and reads of the flag
    // don't interleave across threads.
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
