/*
 * Declares the binding for include_paper_top_layout. It exposes three views: a nested
 * QuestionSubTitleBinding, a scroll view and an HTML text view. It also holds two bindable view
 * models whose setters are left to a concrete subclass. The static inflate and bind overloads
 * without a component pass the default DataBindingComponent to the deprecated overloads, which
 * hand the layout id to ViewDataBinding.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class IncludePaperTopLayoutBinding extends ViewDataBinding {

	@NonNull
	public final QuestionSubTitleBinding topLayout;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final GkHtmlTextView htmlText;

	@Bindable
	protected QuestionItemViewModel baseViewModel;

	@Bindable
	protected TestPaperItemViewModel paperItemViewModel;

	/**
	 * The superclass receives the local field count, and the three views are stored as final
	 * fields for direct access.
	 */
	protected IncludePaperTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, QuestionSubTitleBinding topLayout, NestedScrollView scrollView, GkHtmlTextView htmlText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.topLayout = topLayout;
		this.scrollView = scrollView;
		this.htmlText = htmlText;
	}

	public abstract void setBaseViewModel(@Nullable QuestionItemViewModel baseViewModel);

	@Nullable
	public QuestionItemViewModel getBaseViewModel() {
		return baseViewModel;
	}

	public abstract void setPaperItemViewModel(@Nullable TestPaperItemViewModel paperItemViewModel);

	@Nullable
	public TestPaperItemViewModel getPaperItemViewModel() {
		return paperItemViewModel;
	}

	@NonNull
	public static IncludePaperTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The root and attachToRoot arguments are passed through unchanged.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static IncludePaperTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so no parent layout parameters are applied and nothing is
		// attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IncludePaperTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The layout id fixes which XML is inflated; the result is cast to this binding type.
		return ViewDataBinding.<IncludePaperTopLayoutBinding>inflateInternal(inflater, R.layout.include_paper_top_layout, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static IncludePaperTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<IncludePaperTopLayoutBinding>inflateInternal(inflater, R.layout.include_paper_top_layout, null, false, component);
	}

	/**
	 * The view must be the root inflated from include_paper_top_layout, because binding looks it
	 * up by that layout id.
	 */
	public static IncludePaperTopLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IncludePaperTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (IncludePaperTopLayoutBinding)bind(component, view, R.layout.include_paper_top_layout);
	}
}
