/*
 * Binds a SubjectItem to a selectable row: the subject name, an image and a status text.
 * setSubject stores the item, sets bit 0x1 and requests a rebind. executeBindings reads the
 * selection state, the status and the nested SubjectInfo name when bit 0x1 or the invalidateAll
 * bit 0x2 is set. The image and the status text get opposite visibility flags, so a selected item
 * shows its status and an unselected one shows the image.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.SubjectItem;
import com.belrefen.repository.network.essay.model.SubjectInfo;

public class SubjectItemBindingImpl extends SelectSubjectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // cs_menu has an id but no expression, so it fills slot 4 of the five that mapBindings
    // creates.
    sViewsWithIds.put(R.id.cs_menu, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView subjectName;
  @NonNull
  private final TextView statusText;

  public SubjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SubjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[2]
        );
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subjectName = (TextView) bindings[1];
    this.subjectName.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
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
    if (BR.data == variableId) {
      setSubject((SubjectItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubject(@Nullable SubjectItem SubjectItem) {
    this.subject = SubjectItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // SubjectItem fields are not observed, so changing the selection on the same item shows only
    // after setSubject is called again or after invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subjectCurrentStatus = null;
    boolean subjectIsSelected = false;
    boolean subjectNotSelected = false;
    SubjectItem subject = this.subject;
    java.lang.String subjectDataSubjectName = null;
    SubjectInfo subjectData = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (subject != null) {
          // read subject.isSelected
          subjectIsSelected = subject.isSelected();
          // read subject.currentStatus
          subjectCurrentStatus = subject.getCurrentStatus();
          // read subject.data
          subjectData = subject.getData();
        }

        // read !subject.isSelected
        subjectNotSelected = !subjectIsSelected;

        // A null subject leaves isSelected false, so the image gets true and the status text gets
        // false. subjectData is read only from a non-null subject, so a null subject or null data
        // leaves the name null.
        if (subjectData != null) {
          // read subject.data.subjectName
          subjectDataSubjectName = subjectData.getSubjectName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The image and the status text always receive opposite visibility values. For example,
      // isSelected true passes false to the image and true to the status text.
      BindingAdapters.setVisible(this.image, subjectNotSelected);
      // The name goes through the app's BindingAdapters.setText, while the status uses the library
      // TextViewBindingAdapter.setText.
      BindingAdapters.setText(this.subjectName, subjectDataSubjectName);
      TextViewBindingAdapter.setText(this.statusText, subjectCurrentStatus);
      BindingAdapters.setVisible(this.statusText, subjectIsSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subject
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
