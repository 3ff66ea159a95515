/*
 * Binds a layout whose root LinearLayout holds an icon ImageView and a TextView and has no
 * bindable variables. The constructors map the views by id, and invalidateAll sets a dirty flag
 * that executeBindings only clears, since there are no expressions to evaluate.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;

/**
 * The binding DataBinderMapperImpl makes for commonsdk_layout_web_title_menu_text_view; no
 * variables, so nothing to execute.
 */
public class LayoutWebTitleMenuTextViewBinding extends WebTitleMenuTextViewBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These indexes must match the bindings array: 0 is the root, 1 the icon, 2 the text.
    sViewsWithIds.put(R.id.menu_icon, 1);
    sViewsWithIds.put(R.id.menu_text, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutWebTitleMenuTextViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the count of mapped views: the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutWebTitleMenuTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit suffices, as the only state is "not yet bound".
      mDirtyFlags = 1L;
    }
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
    // Every id is rejected, since this binding holds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locks like invalidateAll and hasPendingBindings, so flag changes from other threads are
    // seen.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
