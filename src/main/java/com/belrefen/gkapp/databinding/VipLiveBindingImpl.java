/*
 * Binds a VipLiveData item to a live-session row: a cover image, a teacher avatar and three
 * TextViews for the teacher name, time and title. setLiveData stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings reads the five values when bit 0x1 or the invalidateAll bit
 * 0x2 is set, then loads both images and sets the three texts. A null item sends null to every
 * view.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipLiveData;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipLiveBindingImpl extends LiveItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ivTime has an id but no expression, so it fills slot 6 of the seven that mapBindings
    // creates.
    sViewsWithIds.put(R.id.ivTime, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VipLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VipLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots: VipLiveData is read only during a rebind, so a changed item
    // shows only after setLiveData or invalidateAll.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (RoundedImageView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidateAll bit; together with the liveData bit 0x1 it forms the 0x3 mask
        // tested in executeBindings.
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
      setLiveData((VipLiveData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveData(@Nullable VipLiveData LiveData) {
    this.liveData = LiveData;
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
    java.lang.String liveDataCoverPicUrl = null;
    java.lang.String liveDataAvatar1 = null;
    java.lang.String liveDataLiveTitle = null;
    java.lang.String liveDataTeacherName = null;
    java.lang.String liveDataLiveTime = null;
    com.belrefen.repository.network.vip.model.VipLiveData liveData = this.liveData;

    // Either a new item (0x1) or a full invalidation (0x2) passes the 0x3 mask, so both cases read
    // all five values from the same item.
    if ((dirtyFlags & 0x3L) != 0) {
        if (liveData != null) {
          // read liveData.coverPicUrl
          liveDataCoverPicUrl = liveData.getCoverPicUrl();
          // read liveData.avatar1
          liveDataAvatar1 = liveData.getAvatar1();
          // read liveData.liveTitle
          liveDataLiveTitle = liveData.getLiveTitle();
          // read liveData.teacherName
          liveDataTeacherName = liveData.getTeacherName();
          // read liveData.liveTime
          liveDataLiveTime = liveData.getLiveTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cover and the avatar get different resource arguments: a colour resource for the cover
      // and the launcher icon for the avatar.
      BindingAdapters.loadImage(this.firstImage, liveDataCoverPicUrl, R.color.color_EEEEEE);
      BindingAdapters.loadImage(this.secondImage, liveDataAvatar1, R.mipmap.ic_launcher);
      // firstText takes the teacher name, secondText the live time and thirdText the title, so the
      // view names do not follow the order of the data fields.
      TextViewBindingAdapter.setText(this.firstText, liveDataTeacherName);
      TextViewBindingAdapter.setText(this.secondText, liveDataLiveTime);
      TextViewBindingAdapter.setText(this.thirdText, liveDataLiveTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveData
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
