/*
 * Abstract binding for the activity_advertisement layout: it holds the layout's two image views
 * and a bindable AdvertisementViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. Each bindView overload ends in bind with the
 * same layout. When no component is given, DataBindingUtil's default component is used. A concrete
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.advert.AdvertisementViewModel;

public abstract class ActivityAdvertisementBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field as it is, so callers must handle null.
     */
    @Bindable
    protected AdvertisementViewModel viewModel;
    @NonNull

    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields. The
     * two image views are kept as final public fields for direct access.
     */
    protected ActivityAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setViewModel(@Nullable AdvertisementViewModel advertisementViewModel);

    @Nullable
    public AdvertisementViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityAdvertisementBinding>inflateInternal(inflater, R.layout.activity_advertisement, root, attachToRoot, component);
    }

    @NonNull

    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false are passed, so the inflated view gets no parent layout parameters
        // and is left detached.
        return ViewDataBinding.<ActivityAdvertisementBinding>inflateInternal(inflater, R.layout.activity_advertisement, null, false, component);
    }

    public static ActivityAdvertisementBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdvertisementBinding bindView(@NonNull View view,
                                                       @Nullable Object component) {
        return (ActivityAdvertisementBinding) bind(component, view, R.layout.activity_advertisement);
    }
}
