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

/**
 * Abstract binding for item_coupon. It holds three icons, the content container and five text
 * views, plus the CouponItemData being shown.
 */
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
     * Stays null until setItem runs. getItem returns it unchanged.
     */
    @Bindable
    protected com.belrefen.repository.network.order.model.CouponItemData mItem;

    /**
     * Views are stored by position. imageView goes to checkIcon, imageView2 to statusIcon and
     * imageView3 to logoIcon. textView through textView5 go to title, amount, validity, condition
     * and type. Same-typed arguments in the wrong order still compile.
     */
    protected ItemCouponBinding(Object obj, View view, int i2, ImageView imageView, ImageView imageView2,
            ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i2);
        this.checkIcon = imageView;
        this.statusIcon = imageView2;
        this.logoIcon = imageView3;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.amountText = textView2;
        this.validityText = textView3;
        this.conditionText = textView4;
        this.typeText = textView5;
    }

    /**
     * Uses the default component. The view must have been inflated from item_coupon.
     */
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemCouponBinding) ViewDataBinding.bind(obj, view, R.layout.item_coupon);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true, the row is added to viewGroup. When false, viewGroup only supplies layout
     * params.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon, viewGroup, z, obj);
    }

    @Nullable
    public com.belrefen.repository.network.order.model.CouponItemData getItem() {
        return this.mItem;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setItem(@Nullable com.belrefen.repository.network.order.model.CouponItemData itemData);
}
