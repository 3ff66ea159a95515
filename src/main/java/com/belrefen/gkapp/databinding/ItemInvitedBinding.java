/*
 * Declares the binding for the item_invited_layout row: one rounded avatar image view and a
 * bindable InvitedListDTO whose setter the concrete subclass supplies. bind wraps an existing view
 * and inflate creates one; every route ends in ViewDataBinding.bind or inflateInternal with that
 * layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public abstract class ItemInvitedBinding extends ViewDataBinding {
    /**
     * The only view exposed by this binding; it is never null once constructed.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 avatarView;

    /**
     * Bindable row data; stays null until setInvitedItem runs.
     */
    @Bindable
    protected com.belrefen.repository.network.user.model.InvitedListDTO mInvitedItem;

    protected ItemInvitedBinding(Object bindingComponent, View view, int localFieldCount,
            com.qmuiteam.qmui.widget.QMUIRadiusImageView2 avatarView) {
        super(bindingComponent, view, localFieldCount);
        this.avatarView = avatarView;
    }

    public static ItemInvitedBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; the view must come from item_invited_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvitedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id differs in name from the class, so callers must pass views from
        // item_invited_layout.
        return (ItemInvitedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_invited_layout);
    }

    @NonNull
    public static ItemInvitedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the row is added to viewGroup. When false, viewGroup only supplies layout
     * params.
     */
    @NonNull
    public static ItemInvitedBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInvitedBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // No parent and no attachment.
        return (ItemInvitedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invited_layout, null,
                false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemInvitedBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemInvitedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_invited_layout,
                viewGroup, attachToParent, bindingComponent);
    }

    @Nullable
    public com.belrefen.repository.network.user.model.InvitedListDTO getInvitedItem() {
        // Returns null before setInvitedItem is called.
        return this.mInvitedItem;
    }

    /**
     * Abstract: the concrete subclass stores the DTO and updates the views from it.
     */
    public abstract void setInvitedItem(@Nullable com.belrefen.repository.network.user.model.InvitedListDTO invitedListDTO);
}
