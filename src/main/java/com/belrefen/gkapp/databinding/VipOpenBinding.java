/*
 * Abstract binding type for R.layout.activity_vip_open. It holds eight views, including a
 * RoundedImageView and a Space, plus a VipGoodsBinding for an included layout. One bindable
 * VipOpenViewModel is stored by an abstract setter that a concrete subclass implements. The static
 * inflate and bind overloads resolve to ViewDataBinding calls with DataBindingUtil's default
 * component and cast the result to VipOpenBinding.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.open.VipOpenViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VipOpenBinding extends ViewDataBinding {

    /**
     * Stays null until setVipOpenViewModel runs, and getVipOpenViewModel returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected VipOpenViewModel vipOpenViewModel;

    @androidx.annotation.NonNull
    public final ImageView coverImage;

    /**
     * RoundedImageView from the makeramen library. This class only keeps the reference.
     */
    @androidx.annotation.NonNull
    public final RoundedImageView avatarImage;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final TextView originalPriceText;

    @androidx.annotation.NonNull
    public final TextView openButtonText;

    /**
     * A Space takes room in the layout but draws nothing.
     */
    @androidx.annotation.NonNull
    public final Space spacer;

    @androidx.annotation.NonNull
    public final View divider;

    /**
     * A nested binding object rather than a view. Variables for the included layout are set on it
     * directly.
     */
    @androidx.annotation.NonNull
    public final VipGoodsBinding includedTitle;

    /**
     * The subclass must pass the views in this order. The four TextViews share a type, so a swap
     * would compile unnoticed.
     */
    protected VipOpenBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView coverImage,
        final RoundedImageView avatarImage, final TextView titleText,
        final TextView priceText, final TextView originalPriceText,
        final TextView openButtonText, final Space spacer, final View divider,
        final VipGoodsBinding includedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.openButtonText = openButtonText;
        this.spacer = spacer;
        this.divider = divider;
        this.includedTitle = includedTitle;
    }

    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind.
     */
    public abstract void setVipOpenViewModel(@androidx.annotation.Nullable VipOpenViewModel vipOpenViewModel);

    @androidx.annotation.Nullable
    public VipOpenViewModel getVipOpenViewModel() {
        return vipOpenViewModel;
    }

    @androidx.annotation.NonNull
    public static VipOpenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipOpenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipOpenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when R.layout.activity_vip_open yields a VipOpenBinding subclass.
        return (VipOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_open, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipOpenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root and attachToRoot false give a detached view with no parent layout params.
        return (VipOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_open, null, false, component);
    }

    public static VipOpenBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view tree inflated from R.layout.activity_vip_open rather than
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipOpenBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this view and
        // R.layout.activity_vip_open.
        return (VipOpenBinding) ViewDataBinding.bind(component, view, R.layout.activity_vip_open);
    }
}
