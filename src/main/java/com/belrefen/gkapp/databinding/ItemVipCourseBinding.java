/*
 * Binds one VIP course card from a VipCourseDiscountData: three rounded images and five text views
 * inside a shadow layout. Nothing here is observable, so only setDiscountData (bit 0x1) and
 * invalidateAll (bit 0x2) trigger work. On either, executeBindings reads every getter of the data
 * object again and rewrites all views in one pass. With null data the image urls and texts are
 * null and both visibility flags are false.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipCourseDiscountData;

public class ItemVipCourseBinding extends ItemVipCourseDiscountBinding {

    private @androidx.annotation.Nullable
    static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private @androidx.annotation.Nullable
    static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots after the tagged ones: cl at
        // index 9 and barrier at index 10, which is why mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    private long dirtyFlags = -1L;

    public ItemVipCourseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemVipCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the data object is a plain value, not an observable. Indexes
        // 0 to 8 are the tagged views, and fields are matched by the parent constructor's
        // parameter order, so the root shadow layout is index 0 though it is passed sixth.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (com.lihang.ShadowLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        // Only the nine tagged views have their binding marker cleared; the two id-only views keep
        // theirs.
        this.coverImage.setTag(null);
        this.logoImage.setTag(null);
        this.badgeImage.setTag(null);
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.tagText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Only BR.data is accepted, cast to VipCourseDiscountData; other ids return false.
            setDiscountData((VipCourseDiscountData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscountData(@androidx.annotation.Nullable  VipCourseDiscountData DiscountData) {
        this.mDiscountData = DiscountData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentvalueHasAvatar3
        boolean currentvalueHasAvatar3 = false;
        // field currentvalueOriginalPrice
        java.lang.String currentvalueOriginalPrice = null;
        // field currentvalueCourseContent
        java.lang.String currentvalueCourseContent = null;
        // field currentvalueVipPrice
        java.lang.String currentvalueVipPrice = null;
        // field discountData
        VipCourseDiscountData discountData = this.mDiscountData;
        // field currentvalueAvatar3
        java.lang.String currentvalueAvatar3 = null;
        // field currentvalueAvatar2
        java.lang.String currentvalueAvatar2 = null;
        // field currentvalueHasAvatar2
        boolean currentvalueHasAvatar2 = false;
        // field currentvalueCourseTitle
        java.lang.String currentvalueCourseTitle = null;
        // field currentvalueTeacherName
        java.lang.String currentvalueTeacherName = null;
        // field currentvalueAvatar1
        java.lang.String currentvalueAvatar1 = null;
        // Either bit rereads every getter; with no data, all locals keep their defaults of null or
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



            if (discountData != null) {
                // read discountData.getHasAvatar3()
                currentvalueHasAvatar3 = discountData.getHasAvatar3();
                // read discountData.getOriginalPrice()
                currentvalueOriginalPrice = discountData.getOriginalPrice();
                // read discountData.getCourseContent()
                currentvalueCourseContent = discountData.getCourseContent();
                // read discountData.getVipPrice()
                currentvalueVipPrice = discountData.getVipPrice();
                // read discountData.getAvatar3()
                currentvalueAvatar3 = discountData.getAvatar3();
                // read discountData.getAvatar2()
                currentvalueAvatar2 = discountData.getAvatar2();
                // read discountData.getHasAvatar2()
                currentvalueHasAvatar2 = discountData.getHasAvatar2();
                // read discountData.getCourseTitle()
                currentvalueCourseTitle = discountData.getCourseTitle();
                // read discountData.getTeacherName()
                currentvalueTeacherName = discountData.getTeacherName();
                // read discountData.getAvatar1()
                currentvalueAvatar1 = discountData.getAvatar1();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo and badge get their visibility set before their images load; the cover
            // image has no visibility flag.
            PaperBindingAdapters.loadImage(this.coverImage, currentvalueAvatar1, R.mipmap.ic_launcher);
            PaperBindingAdapters.setVisible(this.logoImage, currentvalueHasAvatar2);
            PaperBindingAdapters.loadImage(this.logoImage, currentvalueAvatar2, R.mipmap.ic_launcher);
            PaperBindingAdapters.setVisible(this.badgeImage, currentvalueHasAvatar3);
            PaperBindingAdapters.loadImage(this.badgeImage, currentvalueAvatar3, R.mipmap.ic_launcher);
            // All five texts are rewritten on every pass, even when unchanged, and null data
            // passes null to each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, currentvalueVipPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, currentvalueOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, currentvalueTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, currentvalueCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, currentvalueCourseContent);
        }
    }

}
