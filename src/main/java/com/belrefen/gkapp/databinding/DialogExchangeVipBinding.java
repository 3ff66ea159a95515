package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * The type Dialog exchange vip binding.
 */
public abstract class DialogExchangeVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final QMUIRadiusImageView2 avatarImage;
    @NonNull
    public final Space spacer;
    @NonNull
    public final View rootView;

    /**
     * Written by the subclass setter. getViewModel returns null until a model is set.
     */
    @Bindable
    protected ExchangeVipViewModel viewModel;

    /**
     * Instantiates a new Dialog exchange vip binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param rootView          the root view
     * @param titleText         the title text
     * @param subtitleText      the subtitle text
     * @param avatarImage       the avatar image
     * @param spacer            the spacer
     */
    protected DialogExchangeVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View rootView, TextView titleText, TextView subtitleText, QMUIRadiusImageView2 avatarImage, Space spacer) {
        // _localFieldCount sets how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spacer = spacer;
        this.avatarImage = avatarImage;
    }

    /**
     * Bind dialog exchange vip binding.
     *
     * @param view the view
     * @return the dialog exchange vip binding
     */
    public static DialogExchangeVipBinding bind(@NonNull View view) {
        // Uses the default binding component set through DataBindingUtil, if any.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind dialog exchange vip binding.
     *
     * @param view             the view
     * @param bindingComponent the binding component
     * @return the dialog exchange vip binding
     */
    @Deprecated
    public static DialogExchangeVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_exchange_vip.
        return (DialogExchangeVipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_exchange_vip);
    }

    /**
     * Inflate dialog exchange vip binding.
     *
     * @param inflater the inflater
     * @return the dialog exchange vip binding
     */
    @NonNull
    public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate dialog exchange vip binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot   the attach to root
     * @return the dialog exchange vip binding
     */
    @NonNull
    public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate dialog exchange vip binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param bindingComponent the binding component
     * @return the dialog exchange vip binding
     */
    @Deprecated
    @NonNull
    public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads end here, with the layout id fixed to dialog_exchange_vip.
        return (DialogExchangeVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_vip, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate dialog exchange vip binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the binding component
     * @return the dialog exchange vip binding
     */
    @Deprecated
    @NonNull
    public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is not attached. LayoutInflater then ignores
        // the root's layout_ attributes.
        return (DialogExchangeVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_vip, null, false, bindingComponent);
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable ExchangeVipViewModel viewModel);

    /**
     * Gets view model.
     *
     * @return the view model
     */
    @Nullable
    public ExchangeVipViewModel getViewModel() {
        return viewModel;
    }
}
