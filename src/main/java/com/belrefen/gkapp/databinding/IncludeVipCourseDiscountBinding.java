package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;

/**
 * Abstract binding for include_vip_course_discount. It holds the course list and two price views.
 * Wiring them to VipViewModel is left to the subclass.
 */
public abstract class IncludeVipCourseDiscountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView courseList;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @Bindable
    protected VipViewModel mViewModel;

    /**
     * Views are stored by position. textView becomes priceText and textView2 becomes
     * originalPriceText, so two TextViews passed in the wrong order still compile.
     */
    protected IncludeVipCourseDiscountBinding(
        Object obj,
        View view, int i2,
        RecyclerView recyclerView, TextView textView,
        TextView textView2) {
        super(obj, view, i2);

        this.courseList = recyclerView;
        this.priceText = textView;
        this.originalPriceText = textView2;
    }

    /**
     * Uses the default component. The view must have been inflated from
     * include_vip_course_discount.
     */
    public static IncludeVipCourseDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVipCourseDiscountBinding bind(@NonNull View view, @Nullable Object obj) {
        return (IncludeVipCourseDiscountBinding) ViewDataBinding.bind(obj, view, R.layout.include_vip_course_discount);
    }

    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        return inflate(layoutInflater, viewGroup, z2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (IncludeVipCourseDiscountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_vip_course_discount, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2, @Nullable Object obj) {
        return (IncludeVipCourseDiscountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_vip_course_discount, viewGroup, z2, obj);
    }

    @Nullable
    public VipViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable VipViewModel vipViewModel);
}
