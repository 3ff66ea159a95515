/*
 * Declares the binding for the item_coupon row: nine views held as public final fields and one
 * CouponItemData property whose setter the concrete subclass supplies. Callers get an instance
 * from bind on an existing view or from an inflate overload; every path reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.item_coupon, and the overloads without a
 * component argument pass DataBindingUtil's default.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView conditionText;

    @NonNull
    public final TextView typeText;

    /**
     * Bindable item shown by the row; stays null until setItem is called, and the concrete
     * subclass reads it when binding.
     */
    @Bindable
    protected com.belrefen.repository.network.order.model.CouponItemData mItem;

    /**
     * Views are stored by position. Same-typed arguments in the wrong order still compile.
     */
    protected ItemCouponBinding(Object bindingComponent, View view, int localFieldCount, ImageView checkIcon, ImageView statusIcon,
            ImageView logoIcon, LinearLayout contentLayout, TextView titleText, TextView amountText,
            TextView validityText, TextView conditionText, TextView typeText) {
        // The count of observed fields goes to ViewDataBinding before any view field is assigned.
        super(bindingComponent, view, localFieldCount);
        this.checkIcon = checkIcon;
        this.statusIcon = statusIcon;
        this.logoIcon = logoIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.validityText = validityText;
        this.conditionText = conditionText;
        this.typeText = typeText;
    }

    /**
     * Uses the default component; the view must have been inflated from item_coupon for the cast
     * to hold.
     */
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of creating one.
        return (ItemCouponBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the row is added to viewGroup. When false, viewGroup only supplies layout
     * params.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Parent null and attach false, as with the one-argument overload.
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon, viewGroup, attachToParent, bindingComponent);
    }

    @Nullable
    public com.belrefen.repository.network.order.model.CouponItemData getItem() {
        // Returns null before any setItem call.
        return this.mItem;
    }

    /**
     * Abstract: the concrete subclass stores the item and decides which views it updates.
     */
    public abstract void setItem(@Nullable com.belrefen.repository.network.order.model.CouponItemData itemData);
}
