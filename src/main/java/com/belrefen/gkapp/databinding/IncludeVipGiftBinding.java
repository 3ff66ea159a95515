/*
 * Declares the binding for include_vip_gift. It exposes one text view and a bindable VipViewModel
 * whose setter is left to a concrete subclass. The inflate and bind overloads without a component
 * use the default DataBindingComponent and delegate to ViewDataBinding with the include_vip_gift
 * layout id.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipViewModel;

public abstract class IncludeVipGiftBinding extends ViewDataBinding {

	@NonNull
	public final TextView giftText;

	@Bindable
	protected VipViewModel vipViewModel;

	/**
	 * The local field count goes to the superclass, and the gift text view is kept as a final
	 * field.
	 */
	protected IncludeVipGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView giftText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.giftText = giftText;
	}

	public abstract void setVipViewModel(@Nullable VipViewModel vipViewModel);

	@Nullable
	public VipViewModel getVipViewModel() {
		return vipViewModel;
	}

	@NonNull
	public static IncludeVipGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The parent and attach flag are passed through unchanged.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludeVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IncludeVipGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<IncludeVipGiftBinding>inflateInternal(inflater, R.layout.include_vip_gift, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static IncludeVipGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Same as the four-argument overload with a null root and attachToRoot false.
		return ViewDataBinding.<IncludeVipGiftBinding>inflateInternal(inflater, R.layout.include_vip_gift, null, false, component);
	}

	public static IncludeVipGiftBinding bind(@NonNull View view) {
		// The view must be the root of an include_vip_gift layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IncludeVipGiftBinding bind(@NonNull View view, @Nullable Object component) {
		return (IncludeVipGiftBinding)bind(component, view, R.layout.include_vip_gift);
	}
}
