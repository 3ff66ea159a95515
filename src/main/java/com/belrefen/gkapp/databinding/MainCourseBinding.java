/*
 * Declares the binding type for the fragment_main_course layout, exposing its refresh layout,
 * divider view and tool bar along with a bindable MainCourseViewModel. The inflate overloads
 * without a component fetch DataBindingUtil's default one and pass it on, so every inflate path
 * reaches inflateInternal with R.layout.fragment_main_course. bind attaches to a view already
 * inflated from that layout. setViewModel is abstract and left to a subclass.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.course.MainCourseViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class MainCourseBinding extends ViewDataBinding {

    /**
     * getViewModel reads this field. It is protected so the subclass's setViewModel and binding
     * code can use it.
     */
    @Bindable
    protected MainCourseViewModel viewModel;
    @NonNull
    public final GKLottieRefreshLayout refreshLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final GkToolBar toolBar;

    protected MainCourseBinding(Object bindingComponent, View root, int localFieldCount,
                                GKLottieRefreshLayout refreshLayout, View divider, GkToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable MainCourseViewModel viewModel);

    @Nullable
    public MainCourseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MainCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false, so the root's XML layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root supplies the layout params and, when attachToRoot is true, the parent the
        // inflated tree is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        return (MainCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_course, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_course, null, false, bindingComponent);
    }

    public static MainCourseBinding bind(@NonNull View view) {
        // The view must be the root of fragment_main_course for the base bind to yield this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainCourseBinding) bind(bindingComponent, view, R.layout.fragment_main_course);
    }
}
