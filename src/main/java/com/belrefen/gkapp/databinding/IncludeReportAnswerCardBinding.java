/*
 * Binds the answer card section of a test report, include_report_answer_card, to a
 * TestReportViewModel and a visibility flag. It exposes the card RecyclerView and the answered and
 * unanswered count labels. Static inflate and bind overloads hand every call to the data binding
 * library with the layout id fixed. Those without a component use the library's default component.
 * Both bindable values stay null until their abstract setters, which a concrete subclass
 * implements, store them.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;

public abstract class IncludeReportAnswerCardBinding extends ViewDataBinding {

    /**
     * Read by layout expressions; getViewModel returns null until setViewModel runs.
     */
    @androidx.databinding.Bindable
    protected TestReportViewModel viewModel;

    /**
     * Boxed Boolean, so it has three states: null before setAnswerCardVisible is called, then true
     * or false; a getter that unboxes it must check for null first.
     */
    @androidx.databinding.Bindable
    protected Boolean answerCardVisible;

    @androidx.annotation.NonNull
    public final RecyclerView cardList;

    @androidx.annotation.NonNull
    public final TextView answeredCount;

    @androidx.annotation.NonNull
    public final TextView unansweredCount;

    /**
     * The list and both count labels are found in the inflated layout before this runs;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected IncludeReportAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardList, TextView answeredCount, TextView unansweredCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.answeredCount = answeredCount;
        this.unansweredCount = unansweredCount;
    }

	@androidx.annotation.NonNull
    public static IncludeReportAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with no parent and attachToRoot false, so the caller must attach the root view.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
    public static IncludeReportAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static IncludeReportAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast relies on the layout id being fixed to include_report_answer_card.
		return (IncludeReportAnswerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_report_answer_card, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static IncludeReportAnswerCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		return (IncludeReportAnswerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_report_answer_card, null, false, bindingComponent);
	}

    public static IncludeReportAnswerCardBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    public static IncludeReportAnswerCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast assumes the view came from include_report_answer_card.
		return (IncludeReportAnswerCardBinding)bind(bindingComponent, view, R.layout.include_report_answer_card);
	}

	@androidx.annotation.Nullable
    public TestReportViewModel getViewModel() {
		return viewModel;
	}

	@androidx.annotation.Nullable
    public Boolean getAnswerCardVisible() {
		return answerCardVisible;
	}

    public abstract void setViewModel(@androidx.annotation.Nullable TestReportViewModel viewModel);

    public abstract void setAnswerCardVisible(@androidx.annotation.Nullable Boolean answerCardVisible);
}
