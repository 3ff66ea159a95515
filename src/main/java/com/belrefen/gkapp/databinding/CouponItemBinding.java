/*
 * Binds one coupon record to a coupon row: check and status icons, a status label, an unavailable
 * overlay and four text fields. The constructor maps the view tree, hands the views to the parent
 * binding and calls invalidateAll so the first pass binds everything. setItem stores the record
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads every field of the
 * record at once whenever either bit is set, but applies the rounded backgrounds only on the 0x2
 * full refresh.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.order.model.CouponItemData;

public class CouponItemBinding extends ItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 11 hold views found by id rather than by binding tag, so they get no
        // setTag(null) below and executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.unit, 10);
        sViewsWithIds.put(R.id.ll, 11);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final View unavailableMask;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: index 0 is the root, 1 to 8 are tagged views, and 9 to 11
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.checkIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.unavailableMask = (View) bindings[7];
        this.unavailableMask.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.validityText.setTag(null);
        this.conditionText.setTag(null);
        // invalidateAll comes last so the rebind it requests finds every view field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here rather than ORed: 0x2 alone passes both the 0x3
                // record mask and the 0x2 background mask, so one pass rebinds everything.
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
        // Only BR.data is accepted, and any other id returns false. A value for BR.data that is
        // not a CouponItemData fails the cast.
        if (BR.data == variableId) {
            setItem((CouponItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CouponItemData Item) {
        // A null record is allowed and leaves the texts null and the visibility flags null when
        // bound.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside an existing record are not seen
        // until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setItem that arrives during binding
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemData item = this.mItem;
        String itemAmount = null;
        int checkIconRes = 0;
        Integer itemValidTextColor = null;
        int statusIconRes = 0;
        String itemConditions = null;
        Boolean itemIsInvalid = null;
        Boolean itemIsShowUnavailable = null;
        Boolean itemIsShowStatus = null;
        Boolean itemIsShowCheck = null;
        String itemTitle = null;
        Boolean itemIsUnavailable = null;
        String itemValid = null;
        Boolean itemIsChecked = null;
        boolean itemIsInvalidValue = false;
        boolean itemIsCheckedValue = false;
        int itemValidTextColorValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local stays null, and safeUnbox below turns the null
                // flags into false and the null color into 0.
                if (item != null) {
                    // read item.conditions
                    itemConditions = item.getConditions();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isInvalid
                    itemIsInvalid = item.isInvalid();
                    // read item.isShowUnavailable
                    itemIsShowUnavailable = item.isShowUnavailable();
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                    // read item.valid
                    itemValid = item.getValid();
                    // read item.validTextColor
                    itemValidTextColor = item.getValidTextColor();
                    // read item.isUnavailable
                    itemIsUnavailable = item.isUnavailable();
                    // read item.isShowCheck
                    itemIsShowCheck = item.isShowCheck();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.isShowStatus
                    itemIsShowStatus = item.isShowStatus();
                }

                // read safeUnbox(item.isInvalid)
                itemIsInvalidValue = ViewDataBinding.safeUnbox(itemIsInvalid);
                // read safeUnbox(item.isChecked)
                itemIsCheckedValue = ViewDataBinding.safeUnbox(itemIsChecked);
                // read safeUnbox(item.validTextColor)
                itemValidTextColorValue = ViewDataBinding.safeUnbox(itemValidTextColor);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsInvalidValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsCheckedValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(item.isInvalid) ? @mipmap/ic_coupon_expired : @mipmap/ic_coupon_used
                statusIconRes = ((itemIsInvalidValue) ? (R.mipmap.ic_coupon_expired) : (R.mipmap.ic_coupon_used));
                // read safeUnbox(item.isChecked) ? @mipmap/ic_selected : @mipmap/ic_unselected
                checkIconRes = ((itemIsCheckedValue) ? (R.mipmap.ic_selected) : (R.mipmap.ic_unselected));
        }
        // Example: isInvalid null and isChecked true give ic_coupon_used and ic_selected. A null
        // record gives ic_coupon_used and ic_unselected.
        if ((dirtyFlags & 0x3L) != 0) {

                PaperBindingAdapters.setCheckVisible(this.checkIcon, itemIsShowCheck);
                PaperBindingAdapters.setImageRes(this.checkIcon, checkIconRes, null);

                PaperBindingAdapters.setVisible(this.statusIcon, itemIsShowStatus);
                PaperBindingAdapters.setImageRes(this.statusIcon, statusIconRes, null);

                PaperBindingAdapters.setVisible(this.statusText, itemIsShowUnavailable);
                PaperBindingAdapters.setVisible(this.unavailableMask, itemIsUnavailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityText, itemValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, itemConditions);
            // A null color unboxed to 0, which setTextColor treats as fully transparent.
            this.validityText.setTextColor(itemValidTextColorValue);
        }
        // This block uses only resource constants, so it is skipped when setItem alone set bit
        // 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

                // Both shapes use x8_dp. The root gets color_FFFFFF and the mask gets
                // color_CCFFFFFF, with the other arguments null.
                DrawableBindingAdapters.setShapeBackground(this.rootLayout, R.dimen.x8_dp, null, null
            , null, null, R.color.color_FFFFFF, null, null, null, null, null
            , null, null, null, null, null);
                DrawableBindingAdapters.setShapeBackground(this.unavailableMask, R.dimen.x8_dp, null, null
            , null, null, R.color.color_CCFFFFFF, null, null, null, null, null
            , null, null, null, null, null);
        }
    }
}
