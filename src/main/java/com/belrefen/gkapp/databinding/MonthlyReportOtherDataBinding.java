/*
 * Declares the binding for the include_monthly_report_other_data layout: 48 views held as public
 * final fields, one title, nine captions, eight guidelines, four icons, 22 value texts and four
 * dividers, plus a bindable MonthlyStudyStats item. Callers obtain it from bind on an existing
 * view or from an inflate overload, and every route reaches ViewDataBinding.bind or
 * inflateInternal with that layout id. The concrete subclass fills the views from the item through
 * the abstract setItem; the views are fixed at construction and never reassigned.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyStudyStats;

public abstract class MonthlyReportOtherDataBinding extends ViewDataBinding {
    /**
     * Bindable stats shown by the views; stays null until setItem runs.
     */
    @Bindable
    protected MonthlyStudyStats mItem;
    /**
     * Report title view; assigned once in the constructor like every other view field.
     */
    @NonNull
    public final TextView reportTitleText;

    /**
     * Nine caption TextViews, numbered 1 to 9 and assigned in that order by the constructor.
     */
    @NonNull
    public final TextView captionText1;

    @NonNull
    public final TextView captionText2;

    @NonNull
    public final TextView captionText3;

    @NonNull
    public final TextView captionText4;

    @NonNull
    public final TextView captionText5;

    @NonNull
    public final TextView captionText6;

    @NonNull
    public final TextView captionText7;

    @NonNull
    public final TextView captionText8;

    @NonNull
    public final TextView captionText9;

    /**
     * Eight Guideline references, numbered 1 to 8; they are kept as fields alongside the text
     * views.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline8;

    /**
     * Four ImageView icons, numbered 1 to 4.
     */
    @NonNull
    public final ImageView iconImage1;

    @NonNull
    public final ImageView iconImage2;

    @NonNull
    public final ImageView iconImage3;

    @NonNull
    public final ImageView iconImage4;

    /**
     * Twenty-two value TextViews, numbered 1 to 22; the constructor takes them in ascending order
     * after the icons.
     */
    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView valueText9;

    @NonNull
    public final TextView valueText10;

    @NonNull
    public final TextView valueText11;

    @NonNull
    public final TextView valueText12;

    @NonNull
    public final TextView valueText13;

    @NonNull
    public final TextView valueText14;

    @NonNull
    public final TextView valueText15;

    @NonNull
    public final TextView valueText16;

    @NonNull
    public final TextView valueText17;

    @NonNull
    public final TextView valueText18;

    @NonNull
    public final TextView valueText19;

    @NonNull
    public final TextView valueText20;

    @NonNull
    public final TextView valueText21;

    @NonNull
    public final TextView valueText22;

    /**
     * Four plain View dividers, the last arguments of the constructor.
     */
    @NonNull
    public final View dividerView1;

    @NonNull
    public final View dividerView2;

    @NonNull
    public final View dividerView3;

    @NonNull
    public final View dividerView4;

    /**
     * Each argument is stored by position, so the order must match what the subclass passes. Two
     * TextViews swapped by mistake still compile but show each other's values. localFieldCount is the count of
     * observable fields the binding watches, passed straight to ViewDataBinding.
     */
    protected MonthlyReportOtherDataBinding(Object bindingComponent, View view, int localFieldCount, TextView reportTitleText,
            TextView captionText1, TextView captionText2, TextView captionText3, TextView captionText4,
            TextView captionText5, TextView captionText6, TextView captionText7, TextView captionText8,
            TextView captionText9, Guideline guideline1, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
            Guideline guideline8, ImageView iconImage1, ImageView iconImage2, ImageView iconImage3,
            ImageView iconImage4, TextView valueText1, TextView valueText2, TextView valueText3,
            TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7,
            TextView valueText8, TextView valueText9, TextView valueText10, TextView valueText11,
            TextView valueText12, TextView valueText13, TextView valueText14, TextView valueText15,
            TextView valueText16, TextView valueText17, TextView valueText18, TextView valueText19,
            TextView valueText20, TextView valueText21, TextView valueText22, View dividerView1,
            View dividerView2, View dividerView3, View dividerView4) {
        // The parent constructor runs before any view field is set, so the fields are unset during
        // that call.
        super(bindingComponent, view, localFieldCount);
        // Fields are filled in declaration order, title first and dividers last, the same order as
        // the parameters.
        this.reportTitleText = reportTitleText;
        this.captionText1 = captionText1;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
        this.captionText4 = captionText4;
        this.captionText5 = captionText5;
        this.captionText6 = captionText6;
        this.captionText7 = captionText7;
        this.captionText8 = captionText8;
        this.captionText9 = captionText9;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.valueText20 = valueText20;
        this.valueText21 = valueText21;
        this.valueText22 = valueText22;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
    }

    public static MonthlyReportOtherDataBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; the view must come from
        // include_monthly_report_other_data for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthlyReportOtherDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view rather than creating one.
        return (MonthlyReportOtherDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_monthly_report_other_data);
    }

    @NonNull
    public static MonthlyReportOtherDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment, so the root gets no parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to viewGroup. When false, viewGroup only
     * supplies layout params.
     */
    @NonNull
    public static MonthlyReportOtherDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonthlyReportOtherDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, matching the one-argument overload.
        return (MonthlyReportOtherDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_monthly_report_other_data, null, false, bindingComponent);
    }

    /**
     * The other inflate overloads lead here or to the two-argument variant. bindingComponent is the binding
     * component and may be null.
     */
    @Deprecated
    @NonNull
    public static MonthlyReportOtherDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MonthlyReportOtherDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_monthly_report_other_data, viewGroup, attachToParent, bindingComponent);
    }

    @Nullable
    public MonthlyStudyStats getItem() {
        // Returns null until setItem has been called.
        return this.mItem;
    }

    /**
     * Abstract: the concrete subclass stores the stats and writes them into the views.
     */
    public abstract void setItem(@Nullable MonthlyStudyStats monthlyStudyStats);
}
