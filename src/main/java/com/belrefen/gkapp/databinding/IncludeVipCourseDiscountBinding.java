/*
 * Declares the binding for the include_vip_course_discount layout: it holds the course
 * RecyclerView, the two price TextViews and a VipViewModel property whose setter the concrete
 * subclass supplies. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the non-deprecated ones fill in DataBindingUtil's
 * default component.
 */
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
     * Views are stored by position, so two TextViews passed in the wrong order still compile.
     */
    protected IncludeVipCourseDiscountBinding(
        Object bindingComponent,
        View view, int localFieldCount,
        RecyclerView courseList, TextView priceText,
        TextView originalPriceText) {
        // localFieldCount goes to ViewDataBinding first; the views are stored only after it
        // returns.
        super(bindingComponent, view, localFieldCount);

        this.courseList = courseList;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
    }

    /**
     * The view must come from this layout; the result is cast to this type.
     */
    public static IncludeVipCourseDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVipCourseDiscountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeVipCourseDiscountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_vip_course_discount);
    }

    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (IncludeVipCourseDiscountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_vip_course_discount, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeVipCourseDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (IncludeVipCourseDiscountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_vip_course_discount, viewGroup, attachToParent, bindingComponent);
    }

    @Nullable
    public VipViewModel getViewModel() {
        // Returns null before any setViewModel call.
        return this.mViewModel;
    }

    /**
     * Abstract: the concrete subclass decides how the model is stored and pushed into the views.
     */
    public abstract void setViewModel(@Nullable VipViewModel vipViewModel);
}
