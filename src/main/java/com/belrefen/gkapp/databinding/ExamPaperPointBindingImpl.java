/*
 * Binds an ExamPaperPointData item to a row of two TextViews: the point description goes to
 * firstText and the point name to secondText. setPaperPoint stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads both strings whenever bit 0x1 or the invalidateAll
 * bit 0x2 is set.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;

public class ExamPaperPointBindingImpl extends ExamPaperPointItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is mapped by id only, so mapBindings finds the root and both TextViews through their
   * binding tags, filling all 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ExamPaperPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExamPaperPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots: the item is read only during a rebind, so a changed
    // ExamPaperPointData shows only after setPaperPoint or invalidateAll.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.firstText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The setter is reached through the variable id BR.data; any other id returns false, telling
    // the caller the variable was not applied.
    if (BR.data == variableId) {
      setPaperPoint((com.belrefen.repository.network.exam.model.ExamPaperPointData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaperPoint(@Nullable com.belrefen.repository.network.exam.model.ExamPaperPointData PaperPoint) {
    this.paperPoint = PaperPoint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String paperPointPointDesc = null;
    java.lang.String paperPointPointName = null;
    com.belrefen.repository.network.exam.model.ExamPaperPointData paperPoint = this.paperPoint;

    // 0x3 covers a new item or a full invalidation; a null paperPoint leaves both strings null, so
    // both TextViews are given null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (paperPoint != null) {
          // read paperPoint.pointDesc
          paperPointPointDesc = paperPoint.getPointDesc();
          // read paperPoint.pointName
          paperPointPointName = paperPoint.getPointName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, paperPointPointDesc);
      TextViewBindingAdapter.setText(this.secondText, paperPointPointName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paperPoint
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
