/*
 * Abstract binding for the dialog_course_menber_buy layout that holds typed references to its
 * seven text views and three divider views, plus a bindable view-model slot. A concrete subclass
 * supplies setViewModel and fills these references through the protected constructor. Callers
 * obtain an instance either by inflating the layout through one of the inflate overloads or by
 * wrapping an already inflated view with bind.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCourseMemberBuyBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.course.details.member.CourseMemberBuyViewModel viewModel;

    /**
     * Receives the views already located by the subclass and stores each argument in the public
     * field of the same name. _localFieldCount tells the base class how many observable fields the
     * subclass will track.
     */
    protected DialogCourseMemberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , android.widget.TextView buyText
        , android.widget.TextView validityText
        , android.widget.TextView nameText
        , android.widget.TextView tipText
        , android.widget.TextView payText
        , android.view.View dividerTop
        , android.view.View dividerMiddle
        , android.view.View dividerBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.buyText = buyText;
        this.validityText = validityText;
        this.nameText = nameText;
        this.tipText = tipText;
        this.payText = payText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.course.details.member.CourseMemberBuyViewModel viewModel);
    /**
     * Returns whatever the subclass last stored in the protected viewModel field, or null until a
     * model has been assigned.
     */
    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.course.details.member.CourseMemberBuyViewModel getViewModel() {
        return viewModel;
    }
    /**
     * The view references are final and assigned once in the constructor, so they stay fixed for
     * the life of the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView buyText;
    @androidx.annotation.NonNull
    public final android.widget.TextView validityText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tipText;
    @androidx.annotation.NonNull
    public final android.widget.TextView payText;
    @androidx.annotation.NonNull
    public final android.view.View dividerTop;
    @androidx.annotation.NonNull
    public final android.view.View dividerMiddle;
    @androidx.annotation.NonNull
    public final android.view.View dividerBottom;

    @androidx.annotation.NonNull
    public static DialogCourseMemberBuyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the parent and
        // attach flag are forwarded as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogCourseMemberBuyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in inflation without a parent and without attaching, so the caller must add the
        // returned root to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogCourseMemberBuyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogCourseMemberBuyBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.dialog_course_menber_buy, null, false, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogCourseMemberBuyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both deprecated variants end in inflateInternal with this layout id, and the type
        // argument fixes the returned binding type. The component parameter is typed Object, so
        // any binding component can be passed.
        return ViewDataBinding.<DialogCourseMemberBuyBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.dialog_course_menber_buy, root, attachToRoot, component);
    }
    public static DialogCourseMemberBuyBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default binding
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCourseMemberBuyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base-class bind resolves the binding for this layout id, and the cast narrows that
        // result to this type.
        return (DialogCourseMemberBuyBinding)bind(component, view, com.belrefen.gkapp.R.layout.dialog_course_menber_buy);
    }
}
