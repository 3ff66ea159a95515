/*
 * Builds the error-layout binding. mapBindings fills a four-slot array from the tree: slot 0 is
 * the root and slots 1 to 3 come from the ids in sViewsWithIds. The private constructor passes
 * slot 0 up as container, then button from 3, image from 1 and title from 2. With no variables or
 * observed fields, the class keeps only a dirty flag. That flag is raised by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings.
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

public class ErrorViewBindingImpl extends ErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * image id to slot 1, title to 2, button to 3; together with the root in slot 0 that gives the
   * length 4 used below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.error_view_image, 1);
    sViewsWithIds.put(R.id.error_view_title, 2);
    sViewsWithIds.put(R.id.error_view_button, 3);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (QMUIRoundButton) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // container is the root here, so this clears the root's own tag before setRootTag stores the
    // binding on it.
    this.container.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and asks for a rebind; that pass only resets the flag because no
    // expressions are bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero flag means a pass is still due; the lock matches the one used when the flag is
    // written.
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
