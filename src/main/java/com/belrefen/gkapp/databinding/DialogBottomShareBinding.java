/*
 * Holds typed references to the views of the dialog_bottom_share layout (a background view, a root
 * ConstraintLayout, two ImageViews and a cancel TextView) plus a bindable BottomShareViewModel.
 * Instances come from the inflate overloads, which build the view tree from
 * R.layout.dialog_bottom_share, or from bindView, which wraps a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. The class is abstract, so a subclass supplies setViewModel, and
 * getViewModel returns the stored variable.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.BottomShareViewModel;

/**
 * Binding for the layout/dialog_bottom_share.xml root element {@link View}.
 */
public abstract class DialogBottomShareBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BottomShareViewModel viewModel;

    // fields
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final ImageView qqIcon;
    @NonNull
    public final TextView cancelText;

    /**
     * Fields are assigned by name, so the parameter order (backgroundView, wechatIcon, qqIcon,
     * rootLayout, cancelText) differs from the order the fields are declared in; callers must pass
     * the views in parameter order.
     */
    protected DialogBottomShareBinding(Object bindingComponent, View root, int localFieldCount
        , View backgroundView
        , ImageView wechatIcon
        , ImageView qqIcon
        , ConstraintLayout rootLayout
        , TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.wechatIcon = wechatIcon;
        this.qqIcon = qqIcon;
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
    }

    // getters and abstract setters
    
    public abstract void setViewModel(@Nullable BottomShareViewModel viewModel);
    @Nullable
    public BottomShareViewModel getViewModel() {
        // Returns null until the subclass's setViewModel has stored a model.
        return viewModel;
    }
    
    @NonNull
    public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result matches the four-argument overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (DialogBottomShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return (DialogBottomShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_share, null, false, bindingComponent);
    }
    public static DialogBottomShareBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomShareBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating; the cast holds only for a view
        // built from R.layout.dialog_bottom_share.
        return (DialogBottomShareBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bottom_share);
    }
}
