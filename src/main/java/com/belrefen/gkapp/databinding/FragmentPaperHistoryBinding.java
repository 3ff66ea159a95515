/*
 * Binds the paper history screen layout to a PaperHistoryViewModel and exposes its
 * GKLottieRefreshLayout, so the screen can drive pull-to-refresh directly. Static inflate and bind
 * overloads send every call to the data binding library with fragment_paper_history as the fixed
 * layout. Overloads that take no component use the library's default component. The view model
 * stays null until the abstract setter, which a concrete subclass implements, stores it.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.history.paper.PaperHistoryViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;

public abstract class FragmentPaperHistoryBinding extends ViewDataBinding {

    /**
     * Source for layout expressions; getViewModel returns null until setViewModel is called.
     */
    @androidx.databinding.Bindable
    protected PaperHistoryViewModel viewModel;

    @androidx.annotation.NonNull
    public final GKLottieRefreshLayout refreshLayout;

    /**
     * The refresh layout arrives already found in the inflated tree; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected FragmentPaperHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, GKLottieRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

	@androidx.annotation.NonNull
    public static FragmentPaperHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with no parent and attachToRoot false through the two-argument overload, so the
		// caller adds the root view.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
    public static FragmentPaperHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static FragmentPaperHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast relies on the layout id being fixed to fragment_paper_history.
		return (FragmentPaperHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paper_history, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static FragmentPaperHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		return (FragmentPaperHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paper_history, null, false, bindingComponent);
	}

    public static FragmentPaperHistoryBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    public static FragmentPaperHistoryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast assumes the view came from fragment_paper_history.
		return (FragmentPaperHistoryBinding)bind(bindingComponent, view, R.layout.fragment_paper_history);
	}

	@androidx.annotation.Nullable
    public PaperHistoryViewModel getViewModel() {
		return viewModel;
	}

    public abstract void setViewModel(@androidx.annotation.Nullable PaperHistoryViewModel viewModel);
}
