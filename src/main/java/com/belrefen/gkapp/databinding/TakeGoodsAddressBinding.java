/*
 * Declares the binding type for activity_take_goods_address. It exposes the image, list, toolbar,
 * text and content views as final fields and holds the @Bindable AddressViewModel that a subclass
 * sets through setViewModel. Its static inflate and bindView overloads fill in the default
 * component when none is given, and all resolve to that layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.address.AddressViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class TakeGoodsAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final GkToolBar toolbar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View contentView;

    @Bindable
    protected AddressViewModel mViewModel;

    /**
     * Stores views the caller has already located in the inflated layout. _localFieldCount goes to
     * the superclass to size its observable tracking.
     */
    protected TakeGoodsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, GkToolBar toolbar, TextView textView, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
        this.contentView = contentView;
    }

    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    @Nullable
    public AddressViewModel getViewModel() {
        // Null until setViewModel supplies a model.
        return mViewModel;
    }

    @NonNull
    public static TakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component and no parent, so the result is not
        // attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As in LayoutInflater, when attachToRoot is true the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_goods_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_goods_address, null, false, component);
    }

    public static TakeGoodsAddressBinding bindView(@NonNull View view) {
        // Named bindView but ends in the inherited static bind with this layout id. The cast
        // assumes the view was inflated from activity_take_goods_address.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TakeGoodsAddressBinding bindView(@NonNull View view, @Nullable Object component) {
        return (TakeGoodsAddressBinding) bind(component, view, R.layout.activity_take_goods_address);
    }
}
