/*
 * Holds seven ImageViews from the include_invite_progress layout and two bindable inputs, a
 * progress Integer and a list of label strings. The static inflate and bind factories create
 * instances through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A
 * concrete subclass implements both setters and decides how progress and labels reach the icons.
 * Both inputs are independent, so callers can set them in either order before the next binding
 * pass.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

import java.util.List;

public abstract class IncludeInviteProgressBinding extends ViewDataBinding {

    /**
     * The icons are numbered 1 to 7 and are separate fields, not an array. Code that steps through
     * them must name each one.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    /**
     * Boxed Integer rather than int, so "never set" is null and stays distinct from a progress of
     * 0.
     */
    @Bindable
    protected Integer mProgress;

    /**
     * Holds whatever list the concrete setter received. It is null until set, and getLabels
     * returns that same reference.
     */
    @Bindable
    protected List<String> mLabels;

    /**
     * Seven ImageView arguments are passed by position. Swapping two in a subclass call still
     * compiles but attaches the wrong icon to a field.
     */
    protected IncludeInviteProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
        ImageView icon6, ImageView icon7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
    }

    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setProgress(@Nullable Integer progress);

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    public abstract void setLabels(@Nullable List<String> labels);

    @Nullable
    public List<String> getLabels() {
        return mLabels;
    }

    /**
     * Shortcut that supplies DataBindingUtil's default component. With a non-null root and
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static IncludeInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInviteProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeInviteProgressBinding>inflateInternal(inflater, R.layout.include_invite_progress, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the included view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<IncludeInviteProgressBinding>inflateInternal(inflater, R.layout.include_invite_progress, null, false, component);
    }

    /**
     * Binds an existing view. The cast assumes it was inflated from include_invite_progress, for
     * example through an include tag.
     */
    public static IncludeInviteProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeInviteProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeInviteProgressBinding)bind(component, view, R.layout.include_invite_progress);
    }
}
