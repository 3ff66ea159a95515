/*
 * Declares the data-binding holder for the test analytics screen. It keeps direct references to
 * the status bar view, the back, previous, next and share image views, a NormalSpeedViewPager and
 * the root ConstraintLayout, plus a bindable TestAnalyticsViewModel. A concrete subclass supplies
 * setViewModel. Callers get an instance either by inflating R.layout.activity_test_analytics or by
 * binding an already inflated root, and the shorter factory overloads fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel;
import com.belrefen.gkapp.widgets.NormalSpeedViewPager;

public abstract class ActivityTestAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final NormalSpeedViewPager viewPager;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView shareButton;

    @Bindable
    protected TestAnalyticsViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes the slots for the observables the
     * subclass watches from it; the view arguments are stored as-is and are the views of this
     * layout.
     */
    protected ActivityTestAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, ImageView backButton, NormalSpeedViewPager viewPager, ConstraintLayout rootLayout, ImageView prevButton, ImageView nextButton, ImageView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable TestAnalyticsViewModel viewModel);

    @Nullable
    public TestAnalyticsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityTestAnalyticsBinding inflateFrom(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with the app-wide default binding component.
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestAnalyticsBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewParent, boolean attachToParent) {
        return inflateInto(inflater, viewParent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestAnalyticsBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewParent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under viewParent and returns the binding created for
        // it; the cast holds because that layout's binding is a subclass of this type.
        return (ActivityTestAnalyticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_analytics, viewParent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityTestAnalyticsBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root, so the root's layout
        // params are not resolved against any parent.
        return (ActivityTestAnalyticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_analytics, null, false, bindingComponent);
    }

    public static ActivityTestAnalyticsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestAnalyticsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_test_analytics, since ViewDataBinding.bind looks
        // up the binding for that layout id.
        return (ActivityTestAnalyticsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_test_analytics);
    }
}
