/*
 * Binds the analytics bottom layout shared by question analysis screens: an HTML content view, two
 * divider views and a long run of text views for titles, answer, analysis and result figures, plus
 * one bindable QuestionAnalysisViewModel kept under the name analyticsCallback. The constructor
 * stores every view in a final field in argument order. All bind and inflate overloads lead to
 * ViewDataBinding with R.layout.include_analytics_bottom_layout, supplying DataBindingUtil's
 * default component when the caller gives none. The variable is set through an abstract setter and
 * read back through getAnalyticsCallback, which only returns the field.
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
import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionAnalysisViewModel;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class IncludeAnalyticsBottomLayoutBinding extends ViewDataBinding {
    /**
     * Despite its name this holds a QuestionAnalysisViewModel, written by setAnalyticsCallback and
     * null until then.
     */
    @Bindable
    protected QuestionAnalysisViewModel analyticsCallback;
    /**
     * The only view here typed as GkHtmlTextView; every other text field is a plain TextView.
     */
    @NonNull
    public final GkHtmlTextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Typed as plain View rather than TextView, like dividerBottom.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final TextView analysisText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView accuracyText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView correctText;
    @NonNull
    public final TextView wrongText;
    @NonNull
    public final TextView skippedText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView footerText;

    /**
     * The twenty views arrive positionally, and each is stored in the field of the same name, so
     * swapping two same-typed arguments would silently swap which views the fields point to;
     * _localFieldCount sizes ViewDataBinding's observable-registration slots.
     */
    protected IncludeAnalyticsBottomLayoutBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, GkHtmlTextView contentText,
                                                  TextView titleText, TextView subtitleText,
                                                  View dividerTop, View dividerBottom,
                                                  TextView answerText, TextView analysisText,
                                                  TextView scoreText, TextView rankText,
                                                  TextView timeText, TextView accuracyText,
                                                  TextView speedText, TextView totalText,
                                                  TextView correctText, TextView wrongText,
                                                  TextView skippedText, TextView hintText,
                                                  TextView noteText, TextView labelText,
                                                  TextView tipText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.answerText = answerText;
        this.analysisText = analysisText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.timeText = timeText;
        this.accuracyText = accuracyText;
        this.speedText = speedText;
        this.totalText = totalText;
        this.correctText = correctText;
        this.wrongText = wrongText;
        this.skippedText = skippedText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.tipText = tipText;
        this.footerText = footerText;
    }

    /**
     * Uses DataBindingUtil's default component so callers without a custom component need only the
     * view.
     */
    public static IncludeAnalyticsBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAnalyticsBottomLayoutBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The returned binding is cast to this class, which holds because the layout id identifies
        // this layout.
        return (IncludeAnalyticsBottomLayoutBinding) ViewDataBinding.bind(component, view, R.layout.include_analytics_bottom_layout);
    }

    @NonNull
    public static IncludeAnalyticsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAnalyticsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Delegates to the four-argument overload with the default component; attachToParent
        // decides whether the root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAnalyticsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent,
                                                              @Nullable Object component) {
        // inflateInternal inflates R.layout.include_analytics_bottom_layout into parent (or not,
        // per attachToParent) and returns the binding for it.
        return (IncludeAnalyticsBottomLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_analytics_bottom_layout, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAnalyticsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached and the caller must
        // add it.
        return (IncludeAnalyticsBottomLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_analytics_bottom_layout, null, false, component);
    }

    /**
     * Left to a concrete subclass; a null argument is accepted and getAnalyticsCallback then
     * returns null.
     */
    public abstract void setAnalyticsCallback(@Nullable QuestionAnalysisViewModel QuestionAnalysisViewModel);

    /**
     * Returns only what setAnalyticsCallback last stored, with no fallback when it is null.
     */
    @Nullable
    public QuestionAnalysisViewModel getAnalyticsCallback() {
        return this.analyticsCallback;
    }
}
