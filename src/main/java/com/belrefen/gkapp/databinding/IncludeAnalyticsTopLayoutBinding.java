/*
 * Holds typed references for the include_analytics_top_layout layout: two included bindings (an
 * IncludeAnalyticsBottomLayoutBinding and a QuestionSubTitleBinding), a NestedScrollView, a
 * GkHtmlTextView and a GkExamAnswerView. It also declares two bindable variables, a
 * QuestionItemViewModel and a TestAnalyticsItemViewModel, whose abstract setters a subclass
 * implements and whose getters return the stored values. Instances come from the inflate
 * overloads, which build R.layout.include_analytics_top_layout, or from bindView on an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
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
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.widgets.GkExamAnswerView;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

/**
 * Binding for the layout/include_analytics_top_layout.xml root element {@link View}.
 */
public abstract class IncludeAnalyticsTopLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected QuestionItemViewModel baseViewModel;
    /**
     * Set independently of baseViewModel, so either variable may be null while the other is set.
     */
    @Bindable
    protected TestAnalyticsItemViewModel analyticsItemViewModel;

    // fields
    @NonNull
    public final IncludeAnalyticsBottomLayoutBinding topHeaderInclude;
    /**
     * Its own binding object for the nested include, so its variables are set on it rather than on
     * this binding.
     */
    @NonNull
    public final QuestionSubTitleBinding topContentInclude;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final GkHtmlTextView htmlText;
    @NonNull
    public final GkExamAnswerView answerView;

    /**
     * Arguments are stored in the fields of the same name, and callers must keep this parameter
     * order: the two included bindings first, then the scroll view, the HTML text view and the
     * answer view.
     */
    protected IncludeAnalyticsTopLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , IncludeAnalyticsBottomLayoutBinding topHeaderInclude
        , QuestionSubTitleBinding topContentInclude
        , NestedScrollView scrollView
        , GkHtmlTextView htmlText
        , GkExamAnswerView answerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topHeaderInclude = topHeaderInclude;
        this.topContentInclude = topContentInclude;
        this.scrollView = scrollView;
        this.htmlText = htmlText;
        this.answerView = answerView;
    }

    // getters and abstract setters
    
    public abstract void setBaseViewModel(@Nullable QuestionItemViewModel baseViewModel);
    @Nullable
    public QuestionItemViewModel getBaseViewModel() {
        // Returns null until setBaseViewModel has stored a model.
        return baseViewModel;
    }
    
    public abstract void setAnalyticsItemViewModel(@Nullable TestAnalyticsItemViewModel analyticsItemViewModel);
    @Nullable
    public TestAnalyticsItemViewModel getAnalyticsItemViewModel() {
        // Returns null until setAnalyticsItemViewModel has stored a model.
        return analyticsItemViewModel;
    }
    
    @NonNull
    public static IncludeAnalyticsTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeAnalyticsTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return (IncludeAnalyticsTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_analytics_top_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeAnalyticsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeAnalyticsTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (IncludeAnalyticsTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_analytics_top_layout, null, false, bindingComponent);
    }
    public static IncludeAnalyticsTopLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAnalyticsTopLayoutBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree instead of inflating; the cast holds only for a view built
        // from R.layout.include_analytics_top_layout.
        return (IncludeAnalyticsTopLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_analytics_top_layout);
    }
}
