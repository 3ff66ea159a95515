/*
 * Builds the menu-icon binding. mapBindings walks the tree into a two-slot array: the root
 * RelativeLayout in slot 0, kept privately, and the image in slot 1, found through sViewsWithIds.
 * The private constructor passes slot 1 up as menuImage. With no variables or observed fields,
 * mDirtyFlags is the whole state, raised by invalidateAll and cleared by executeBindings.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;

public class WebTitleMenuImageViewBindingImpl extends WebTitleMenuImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * One id maps to slot 1; slot 0 is the root, hence length 2 in mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_title_option_menu_view, 1);
  }

  @NonNull
  private final RelativeLayout container;

  /**
   * Starts at -1, so hasPendingBindings reports true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public WebTitleMenuImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private WebTitleMenuImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        );
    this.container = (RelativeLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on that root.
    this.container.setTag(null);
    setRootTag(root);
    // Requests the first bind pass, which only zeroes the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares its lock with executeBindings and hasPendingBindings, keeping flag access serialized.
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
