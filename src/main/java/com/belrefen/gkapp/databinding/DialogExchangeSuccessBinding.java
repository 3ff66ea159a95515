/*
 * Binds the exchange-success dialog layout to a dialog view model and a handler model, and exposes
 * its content container, title, message, spacer and confirm button as non-null view fields. Every
 * static inflate and bind overload ends in the data binding library with the layout id fixed to
 * dialog_exchange_success. Overloads that take no component pass the library's default component.
 * The view model and handler sit in bindable fields that stay null until the abstract setters,
 * which a concrete subclass implements, store them.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.CustomDialogModel;
import com.belrefen.gkapp.dialog.CustomDialogViewModel;

public abstract class DialogExchangeSuccessBinding extends ViewDataBinding {

    /**
     * Read by layout expressions and returned by getViewModel; it stays null until setViewModel
     * stores a model.
     */
    @androidx.databinding.Bindable
    protected CustomDialogViewModel viewModel;

    /**
     * A second bindable variable, set apart from the view model; getHandler returns null until
     * setHandler has run.
     */
    @androidx.databinding.Bindable
    protected CustomDialogModel handler;

    @androidx.annotation.NonNull
    public final View content;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final TextView message;

    @androidx.annotation.NonNull
    public final Space spacer;

    @androidx.annotation.NonNull
    public final TextView confirmButton;

    /**
     * Receives views already found in the inflated dialog layout and keeps them in final fields;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected DialogExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View content, TextView title, TextView message, Space spacer
        , TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
        this.message = message;
        this.spacer = spacer;
        this.confirmButton = confirmButton;
    }

	@androidx.annotation.NonNull
    public static DialogExchangeSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload, which inflates with no parent and attachToRoot
		// false, so the caller must place the returned root itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
    public static DialogExchangeSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static DialogExchangeSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// inflateInternal inflates dialog_exchange_success and builds its binding; the cast holds
		// because the layout id is fixed here.
		return (DialogExchangeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_success, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static DialogExchangeSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		return (DialogExchangeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_success, null, false, bindingComponent);
	}

    public static DialogExchangeSuccessBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    public static DialogExchangeSuccessBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Binds a view tree that already exists; the cast assumes that tree was inflated from
		// dialog_exchange_success.
		return (DialogExchangeSuccessBinding)bind(bindingComponent, view, R.layout.dialog_exchange_success);
	}

	@androidx.annotation.Nullable
    public CustomDialogViewModel getViewModel() {
		return viewModel;
	}

	@androidx.annotation.Nullable
    public CustomDialogModel getHandler() {
		return handler;
	}

    public abstract void setViewModel(@androidx.annotation.Nullable CustomDialogViewModel viewModel);

    public abstract void setHandler(@androidx.annotation.Nullable CustomDialogModel handler);
}
