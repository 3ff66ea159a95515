/*
 * Abstract binding for the include_home_middle layout, exposing a Banner widget, four text views
 * and a bindable HomeViewModel slot that a concrete subclass sets. The inflate overloads create
 * the views from the layout, and bind wraps views that already exist; each path passes this layout
 * id to the base class.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeHomeMiddleBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.home.HomeViewModel viewModel;

    /**
     * The subclass passes the located views in this order, and each is stored in the public final
     * field of the same name.
     */
    protected IncludeHomeMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrefen.gkapp.widgets.banner.Banner banner
        , android.widget.TextView titleText
        , android.widget.TextView moreText
        , android.widget.TextView subtitleText
        , android.widget.TextView descText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.titleText = titleText;
        this.moreText = moreText;
        this.subtitleText = subtitleText;
        this.descText = descText;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.home.HomeViewModel viewModel);
    /**
     * Returns the protected viewModel field, which stays null until the subclass stores a model in
     * it.
     */
    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.home.HomeViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public final com.belrefen.gkapp.widgets.banner.Banner banner;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView moreText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;

    @androidx.annotation.NonNull
    public static IncludeHomeMiddleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static IncludeHomeMiddleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static IncludeHomeMiddleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes null as parent and false for attach, so the returned root is not yet part of any
        // view hierarchy.
        return ViewDataBinding.<IncludeHomeMiddleBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.include_home_middle, null, false, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static IncludeHomeMiddleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<IncludeHomeMiddleBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.include_home_middle, root, attachToRoot, component);
    }
    public static IncludeHomeMiddleBinding bind(@androidx.annotation.NonNull View view) {
        // Binds views that already exist, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeHomeMiddleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the cast narrows it to this
        // type.
        return (IncludeHomeMiddleBinding)bind(component, view, com.belrefen.gkapp.R.layout.include_home_middle);
    }
}
