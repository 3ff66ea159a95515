/*
 * Binds the home screen's point list block, include_home_point_list, to a PointListViewModel. It
 * exposes the ShadowLayout wrapper, a LinearLayout container, and the point count and title text
 * views. Static inflate and bind overloads forward to the data binding library with the layout id
 * fixed. Those without a component use the library's default component. The view model is a
 * bindable field that stays null until the abstract setter, which a concrete subclass implements,
 * stores it.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.PointListViewModel;
import com.lihang.ShadowLayout;

public abstract class IncludeHomePointListBinding extends ViewDataBinding {

    /**
     * Used by layout expressions; getViewModel returns null until setViewModel stores a model.
     */
    @androidx.databinding.Bindable
    protected PointListViewModel viewModel;

    @androidx.annotation.NonNull
    public final ShadowLayout shadowLayout;

    /**
     * A plain LinearLayout that callers can fill with child views at runtime.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView pointCount;

    @androidx.annotation.NonNull
    public final TextView pointTitle;

    /**
     * All four views arrive already found in the inflated tree and are kept final;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected IncludeHomePointListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout shadowLayout, LinearLayout container, TextView pointCount, TextView pointTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.container = container;
        this.pointCount = pointCount;
        this.pointTitle = pointTitle;
    }

	@androidx.annotation.NonNull
    public static IncludeHomePointListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Falls through to the overload with no parent and attachToRoot false, so the caller
		// places the returned root.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
    public static IncludeHomePointListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static IncludeHomePointListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// inflateInternal builds the binding for include_home_point_list; the cast holds because
		// that id is fixed.
		return (IncludeHomePointListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_home_point_list, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static IncludeHomePointListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		return (IncludeHomePointListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_home_point_list, null, false, bindingComponent);
	}

    public static IncludeHomePointListBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    public static IncludeHomePointListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast assumes the view tree was inflated from include_home_point_list.
		return (IncludeHomePointListBinding)bind(bindingComponent, view, R.layout.include_home_point_list);
	}

	@androidx.annotation.Nullable
    public PointListViewModel getViewModel() {
		return viewModel;
	}

    public abstract void setViewModel(@androidx.annotation.Nullable PointListViewModel viewModel);
}
