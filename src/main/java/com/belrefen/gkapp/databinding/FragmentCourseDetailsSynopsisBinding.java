/*
 * Abstract binding for the course-details synopsis layout, exposing its single GkHtmlTextView and
 * a bindable view-model slot whose setter a concrete subclass provides. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCourseDetailsSynopsisBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.course.details.CourseDetailsSynopsisViewModel viewModel;

    /**
     * The subclass passes the located text view here, and it is stored once in the final
     * synopsisView field.
     */
    protected FragmentCourseDetailsSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrefen.gkapp.widgets.html.GkHtmlTextView synopsisView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.synopsisView = synopsisView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.course.details.CourseDetailsSynopsisViewModel viewModel);
    /**
     * Returns the protected viewModel field as the subclass last set it, or null if none has been
     * set.
     */
    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.course.details.CourseDetailsSynopsisViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public final com.belrefen.gkapp.widgets.html.GkHtmlTextView synopsisView;

    @androidx.annotation.NonNull
    public static FragmentCourseDetailsSynopsisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated inflate methods only add the default binding component and then
        // delegate to the deprecated variants.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentCourseDetailsSynopsisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCourseDetailsSynopsisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return ViewDataBinding.<FragmentCourseDetailsSynopsisBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.fragment_course_details_synopsis, null, false, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCourseDetailsSynopsisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentCourseDetailsSynopsisBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.fragment_course_details_synopsis, root, attachToRoot, component);
    }
    public static FragmentCourseDetailsSynopsisBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCourseDetailsSynopsisBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding for the given
        // layout id.
        return (FragmentCourseDetailsSynopsisBinding)bind(component, view, com.belrefen.gkapp.R.layout.fragment_course_details_synopsis);
    }
}
