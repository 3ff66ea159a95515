/*
 * Binds a VipCourseDiscountData item to a course card with a rounded container, three avatar
 * images and five TextViews. setCourseDiscount stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings reads ten values from the item when bit 0x1 or the invalidateAll bit 0x2
 * is set, and the container's shape background is built from resource constants alone. The
 * background therefore depends only on bit 0x2, while the images and texts depend on both bits.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipCourseDiscountData;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipCourseDiscountBindingImpl extends CourseDiscountItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The barrier has an id but no expression, so it fills slot 9 of the ten that mapBindings
    // creates; every other view is found through its binding tag.
    sViewsWithIds.put(R.id.barrier, 9);
  }

  public VipCourseDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VipCourseDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (RoundedImageView) bindings[5]
        , (RoundedImageView) bindings[4]
        , (RoundedImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        );
    this.container.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.thirdImage.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.fifthText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidateAll bit, and it alone triggers the constant background in
        // executeBindings.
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
      setCourseDiscount((VipCourseDiscountData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourseDiscount(@Nullable VipCourseDiscountData CourseDiscount) {
    // A new item sets only bit 0x1, so the background is left as it is and only the data-driven
    // views are rebound.
    this.courseDiscount = CourseDiscount;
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
    java.lang.String courseDiscountAvatar1 = null;
    java.lang.String courseDiscountCourseContent = null;
    java.lang.String courseDiscountAvatar2 = null;
    java.lang.String courseDiscountAvatar3 = null;
    java.lang.String courseDiscountOriginalPrice = null;
    java.lang.String courseDiscountCourseTitle = null;
    boolean courseDiscountHasAvatar3 = false;
    boolean courseDiscountHasAvatar2 = false;
    java.lang.String courseDiscountVipPrice = null;
    com.belrefen.repository.network.vip.model.VipCourseDiscountData courseDiscount = this.courseDiscount;
    java.lang.String courseDiscountTeacherName = null;

    // A null courseDiscount leaves every string null and both has-avatar flags false, and these
    // defaults are passed to the views.
    if ((dirtyFlags & 0x3L) != 0) {
        if (courseDiscount != null) {
          // read courseDiscount.avatar1
          courseDiscountAvatar1 = courseDiscount.getAvatar1();
          // read courseDiscount.courseContent
          courseDiscountCourseContent = courseDiscount.getCourseContent();
          // read courseDiscount.avatar2
          courseDiscountAvatar2 = courseDiscount.getAvatar2();
          // read courseDiscount.avatar3
          courseDiscountAvatar3 = courseDiscount.getAvatar3();
          // read courseDiscount.originalPrice
          courseDiscountOriginalPrice = courseDiscount.getOriginalPrice();
          // read courseDiscount.courseTitle
          courseDiscountCourseTitle = courseDiscount.getCourseTitle();
          // read courseDiscount.hasAvatar3
          courseDiscountHasAvatar3 = courseDiscount.getHasAvatar3();
          // read courseDiscount.hasAvatar2
          courseDiscountHasAvatar2 = courseDiscount.getHasAvatar2();
          // read courseDiscount.vipPrice
          courseDiscountVipPrice = courseDiscount.getVipPrice();
          // read courseDiscount.teacherName
          courseDiscountTeacherName = courseDiscount.getTeacherName();
        }
    }
    // The constructor's invalidateAll leaves dirty at 0x2, so the first pass applies the
    // background. A later setCourseDiscount gives 0x1, and since 0x1 & 0x2 is 0, the background is
    // skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewStyleAdapters.setShapeBackground(this.container, R.dimen.x8_dp, null, null, null, null,
          R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The first avatar has no visibility flag. The second and third are toggled by hasAvatar2
      // and hasAvatar3, yet loadImage is still called for them whatever the flag. Each load passes
      // the launcher icon resource as its third argument.
      BindingAdapters.loadImage(this.firstImage, courseDiscountAvatar1, R.mipmap.ic_launcher);
      BindingAdapters.setVisible(this.secondImage, courseDiscountHasAvatar2);
      BindingAdapters.loadImage(this.secondImage, courseDiscountAvatar2, R.mipmap.ic_launcher);
      BindingAdapters.setVisible(this.thirdImage, courseDiscountHasAvatar3);
      BindingAdapters.loadImage(this.thirdImage, courseDiscountAvatar3, R.mipmap.ic_launcher);
      // Each TextView takes one string from the item; with no item, all five receive null.
      TextViewBindingAdapter.setText(this.firstText, courseDiscountCourseContent);
      TextViewBindingAdapter.setText(this.secondText, courseDiscountTeacherName);
      TextViewBindingAdapter.setText(this.thirdText, courseDiscountOriginalPrice);
      TextViewBindingAdapter.setText(this.fourthText, courseDiscountCourseTitle);
      TextViewBindingAdapter.setText(this.fifthText, courseDiscountVipPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): courseDiscount
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
