/*
 * Binds an OrderItemData into an order card showing the order title, time, prices, discount,
 * course time, status text and colour, and a cancel button. It also shows a pay button whose text
 * colour and fill come from the item's ItemScheduleBtnType. The countdown is the only observable
 * part: it is registered under slot 0, so its changes set bit 0x1 and rebind just the timer text,
 * while setOrderItem sets 0x2 and refreshes every item-dependent view. executeBindings takes the
 * pending bits under the lock and reads values only for the set bits. It draws the fixed card,
 * divider and cancel-button backgrounds only on full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.order.model.OrderItemData;
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType;

public class OrderItemBinding extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: orderItem.countdown, 0x2: orderItem, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    static {
        // time, text and unit have no binding expressions and are found by id into slots 13, 14
        // and 15 of the sixteen-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.unit, 15);
    }

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields: only the countdown, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
        );
        this.cancelText.setTag(null);
        this.payText.setTag(null);
        this.payGroup.setTag(null);
        this.divider.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.discountText.setTag(null);
        this.statusText.setTag(null);
        this.priceLabel.setTag(null);
        this.orderNoText.setTag(null);
        this.orderNoLabel.setTag(null);
        this.totalLabel.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit and queues the first bind, which
        // also applies the fixed backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes all three masks used in executeBindings (0x7, 0x6 and 0x4), so
            // everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable is data; any other id is refused with false.
        if (BR.data == variableId) {
            setOrderItem((OrderItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable OrderItemData OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized (this) {
            // 0x2 makes executeBindings re-read every field of the item and re-register the
            // countdown, since a new item brings its own countdown field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderItemCountdown((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a countdown tick during this pass sets
            // 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemData orderItem = this.mOrderItem;
        java.lang.String orderItemTotalPrice = null;
        java.lang.String orderItemCountdownGet = null;
        java.lang.String orderItemOrderTime = null;
        java.lang.String orderItemActualPayment = null;
        java.lang.String orderItemTotalCourseTime = null;
        int orderItemTypeBtnBgSolidColor = 0;
        int orderItemTypeBtnTextColor = 0;
        java.lang.String orderItemOrderTitle = null;
        java.lang.String orderItemDiscount = null;
        java.lang.String orderItemOrderStatus = null;
        java.lang.Boolean orderItemShowDiscount = null;
        int orderItemOrderStatusColorUnboxed = 0;
        java.lang.Boolean orderItemShowCancel = null;
        java.lang.String orderItemBtnOrderText = null;
        java.lang.Boolean orderItemShowTotalCourseTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 is the item bit plus invalidate all; a countdown tick alone (0x1) skips this
            // block, so the other views keep their last values.
            if ((dirtyFlags & 0x6L) != 0) {
                ItemScheduleBtnType orderItemType = null;
                java.lang.Integer orderItemOrderStatusColor = null;
                if (orderItem != null) {
                    // read orderItem.totalPrice
                    orderItemTotalPrice = orderItem.getTotalPrice();
                    // read orderItem.orderTime
                    orderItemOrderTime = orderItem.getOrderTime();
                    // read orderItem.actualPayment
                    orderItemActualPayment = orderItem.getActualPayment();
                    // read orderItem._showCancel
                    orderItemShowCancel = orderItem.isShowCancel();
                    // read orderItem.totalCourseTime
                    orderItemTotalCourseTime = orderItem.getTotalCourseTime();
                    // read orderItem.orderTitle
                    orderItemOrderTitle = orderItem.getOrderTitle();
                    // read orderItem.discount
                    orderItemDiscount = orderItem.getDiscount();
                    // read orderItem.orderStatus
                    orderItemOrderStatus = orderItem.getOrderStatus();
                    // read orderItem.btnOrderText
                    orderItemBtnOrderText = orderItem.getBtnOrderText();
                    // read orderItem._showDiscount
                    orderItemShowDiscount = orderItem.isShowDiscount();
                    // read orderItem._showTotalCourseTime
                    orderItemShowTotalCourseTime = orderItem.isShowTotalCourseTime();
                    // read orderItem.type
                    orderItemType = orderItem.getType();
                    // read orderItem.orderStatusColor
                    orderItemOrderStatusColor = orderItem.getOrderStatusColor();
                }

                // With a null item or a null type, both button colours stay 0 and are passed on
                // that way.
                if (orderItemType != null) {
                    // read orderItem.type.btnBgSolidColor
                    orderItemTypeBtnBgSolidColor = orderItemType.getBtnBgSolidColor();
                    // read orderItem.type.btnTextColor
                    orderItemTypeBtnTextColor = orderItemType.getBtnTextColor();
                }

                // read safe_unbox(orderItem.orderStatusColor)
                orderItemOrderStatusColorUnboxed = ViewDataBinding.safeUnbox(orderItemOrderStatusColor);
            }

            // read orderItem.countdown
            ObservableField<String> orderItemCountdown = orderItem != null ? orderItem.getCountdown() : null;
            // The countdown is re-read on every pass, including 0x1-only ticks, and the slot-0
            // listener moves to the current item's field, or is dropped when the item or field is
            // null.
            updateRegistration(0, orderItemCountdown);
            if (orderItemCountdown != null) {
                // read orderItem.countdown.get()
                orderItemCountdownGet = orderItemCountdown.get();
            }
        }
        // After setOrderItem the flags are 0x2; 0x2 & 0x6 is non-zero, so this block rewrites
        // every item view, while 0x2 & 0x4 is zero, so the fixed backgrounds are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.cancelText, orderItemShowCancel);
            TextViewBindingAdapter.setText(this.payText, orderItemBtnOrderText);
            // btnTextColor goes straight to setTextColor as a colour value, while btnBgSolidColor
            // is handed to the drawable adapter as the fill.
            this.payText.setTextColor(orderItemTypeBtnTextColor);
            DrawableBindingAdapters.setDrawable(this.payText, R.dimen.x15_dp, null, null, null, null, orderItemTypeBtnBgSolidColor, null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setVisible(this.payGroup, orderItemShowTotalCourseTime);
            TextViewBindingAdapter.setText(this.priceText, orderItemActualPayment);
            TextViewBindingAdapter.setText(this.discountText, orderItemDiscount);
            BindingAdapters.setVisible(this.discountText, orderItemShowDiscount);
            TextViewBindingAdapter.setText(this.statusText, orderItemOrderStatus);
            // A null orderStatusColor was unboxed to 0, which setTextColor treats as a fully
            // transparent colour.
            this.statusText.setTextColor(orderItemOrderStatusColorUnboxed);
            TextViewBindingAdapter.setText(this.priceLabel, orderItemTotalCourseTime);
            TextViewBindingAdapter.setText(this.orderNoText, orderItemOrderTime);
            TextViewBindingAdapter.setText(this.orderNoLabel, orderItemOrderTitle);
            TextViewBindingAdapter.setText(this.totalLabel, orderItemTotalPrice);
        }
        // These backgrounds use only fixed resources, so they are built once per full invalidation
        // rather than per item.
        if ((dirtyFlags & 0x4L) != 0) {
            DrawableBindingAdapters.setDrawable(this.cancelText, R.dimen.x15_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_CCCCCC, null, null, null, null, null, null);
            DrawableBindingAdapters.setDrawable(this.divider, R.dimen.x2_dp, null, null, null, null, R.color.color_EEEEEE, null, null, null, null, null, null, null, null, null, null);
            DrawableBindingAdapters.setDrawable(this.mRootView, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 includes the countdown bit, so this is the only view updated on a countdown
            // tick; on an item change it gets the new item's countdown text.
            BindingAdapters.setText(this.timeText, orderItemCountdownGet);
        }
    }

    private boolean onChangeOrderItemCountdown(ObservableField<String> OrderItemCountdown, int fieldId) {
        // ObservableField.set reports its change as BR._all; other ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
