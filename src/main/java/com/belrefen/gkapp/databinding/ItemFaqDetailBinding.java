/*
 * Wraps the item_faq_detail layout with one bindable FaqListDTO and exposes none of its views as
 * fields. Static inflate and bind factories create instances through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * implements setFaq and updates the layout from the DTO.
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
import com.belrefen.repository.network.feedback.model.FaqListDTO;

public abstract class ItemFaqDetailBinding extends ViewDataBinding {

    /**
     * Null until setFaq runs. getFaq returns the stored DTO reference unchanged.
     */
    @Bindable
    protected FaqListDTO mFaq;

    /**
     * Takes only the three base arguments, because the layout has no views referenced as fields.
     */
    protected ItemFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which stores the FAQ entry and applies it to the
     * layout.
     */
    public abstract void setFaq(@Nullable FaqListDTO faq);

    @Nullable
    public FaqListDTO getFaq() {
        return mFaq;
    }

    /**
     * Supplies DataBindingUtil's default component. With a non-null root and attachToRoot false,
     * root only provides layout parameters.
     */
    @NonNull
    public static ItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFaqDetailBinding>inflateInternal(inflater, R.layout.item_faq_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the returned view is detached and has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemFaqDetailBinding>inflateInternal(inflater, R.layout.item_faq_detail, null, false, component);
    }

    /**
     * Wraps an existing view. The cast assumes that view came from item_faq_detail.
     */
    public static ItemFaqDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFaqDetailBinding)bind(component, view, R.layout.item_faq_detail);
    }
}
