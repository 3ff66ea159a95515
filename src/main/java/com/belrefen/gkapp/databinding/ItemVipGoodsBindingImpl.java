/*
 * Binds one VipGoodsData to a goods card. executeBindings reads six values from the item and
 * writes them into five text views, colouring one of them by the selection flag, and it styles two
 * views once. Setters and invalidateAll only set bits in mDirtyFlags and ask for a rebind. The
 * next pass takes and clears those bits under the object's lock and picks its blocks from them:
 * 0x1 means the item changed, and 0x2 means a full refresh that also runs the one-off styling.
 */
package com.belrefen.gkapp.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.VipGoodsData;
import com.lihang.ShadowLayout;

public class ItemVipGoodsBindingImpl extends VipGoodsItemBinding {

     @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Views that have an id but no binding expression go to fixed slots of the bindings array.
      * Slots 1 to 5 come from the layout's binding tags, and slot 0 is the root.
      */
     @androidx.annotation.Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.unit, 7);
    }

     @androidx.annotation.NonNull private final ConstraintLayout rootLayout;
     /**
      * Starts with every bit set, so the first pass runs both the data block and the one-off
      * styling block even before setVipGoods is called.
      */
     private long mDirtyFlags = -1L;

    public ItemVipGoodsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 8 slots (0 to 7). The private constructor casts each slot by position,
        // so these numbers and those in sViewsWithIds must agree with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemVipGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags mapBindings used to find the bound views are cleared now that the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter running during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsDataDiscountInfo = null;
        java.lang.String goodsDataOriginalPrice = null;
        java.lang.String goodsDataDiscount = null;
        java.lang.String goodsDataCurrentPrice = null;
        int boxedItemSelected2ColorResourceIdColor = 0;
        boolean boxedItemSelected = false;
        int boxedItemSelected2 = 0;
        java.lang.String goodsDataPurchaseTime = null;
        com.belrefen.repository.network.vip.model.VipGoodsData goodsData = this.mVipGoods;
        java.lang.Boolean goodsDataIsSelected = null;

        // Runs when the item changed (0x1) or on a full refresh (0x2). With a null item every
        // string stays null and the selection flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (goodsData != null) {
                goodsDataIsSelected = goodsData.isBgVisible();
            }
            if (goodsData != null) {
                goodsDataDiscountInfo = goodsData.getDescription();
            }
            if (goodsData != null) {
                goodsDataPurchaseTime = goodsData.getGoodsAbstract();
            }
            if (goodsData != null) {
                goodsDataOriginalPrice = goodsData.getOriginPrice();
            }
            if (goodsData != null) {
                goodsDataDiscount = goodsData.getGoodsName();
            }
            if (goodsData != null) {
                goodsDataCurrentPrice = goodsData.getTradePrice();
            }

            // A null isBgVisible unboxes to false. For example, true gives color_F45B55 text on a
            // color_FEE9E8 fill, while false or null gives color_AFAFAF text on color_F3F3F3.
            boxedItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(goodsDataIsSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(boxedItemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // text color and background color depend on the selection state
            boxedItemSelected2ColorResourceIdColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, boxedItemSelected ? R.color.color_F45B55 : R.color.color_AFAFAF);
            // This holds a colour resource id, not a resolved colour, and is passed to bindShape
            // as such; the text colour above is resolved through nameText.
            boxedItemSelected2 = boxedItemSelected ? R.color.color_FEE9E8 : R.color.color_F3F3F3;
        }
        if ((0x3L & dirtyFlags) != 0) {
            // Each view gets the getter read above, whatever the local is called: priceText gets
            // getTradePrice, originalPriceText gets getGoodsName, nameText gets getDescription,
            // countText gets getOriginPrice and tagText gets getGoodsAbstract.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsDataCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, goodsDataDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsDataDiscountInfo);
            this.nameText.setTextColor(boxedItemSelected2ColorResourceIdColor);
            // The fill of nameText's shape is rewritten on every data pass, so a reused card does
            // not keep the previous item's selection colour.
            ViewStyleAdapters.bindShape(this.nameText, R.dimen.x4_dp,
                    null, null, null, null, boxedItemSelected2, null, null, null, null, null, null,
                    null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodsDataOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, goodsDataPurchaseTime);
        }
        // Runs only on a full refresh (the initial all-bits value or invalidateAll). This styling
        // does not depend on the item, so setVipGoods alone does not redo it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStyleAdapters.bindShape(this.originalPriceText, null, R.dimen.x2_dp, R.dimen.x2_dp, R.dimen.x0_dp, R.dimen.x8_dp, null, null, null, null, null, R.color.color_EFD3CF, R.color.color_DFB3AA, GradientDrawable.Orientation.LEFT_RIGHT, null, null, null);
            BindingAdapters.bindStrikeThrough(this.countText, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those of the initial -1 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. A pending 0x1 is dropped, but 0x2
                // alone still passes the 0x3 test in executeBindings, so the item is rebound
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A non-null value of another
        // type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setVipGoods((com.belrefen.repository.network.vip.model.VipGoodsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipGoods(@androidx.annotation.Nullable com.belrefen.repository.network.vip.model.VipGoodsData GoodsData) {
        this.mVipGoods = GoodsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new item, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
