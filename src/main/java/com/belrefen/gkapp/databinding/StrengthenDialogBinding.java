/*
 * Declares the binding type for the dialog_bottom_strengthen layout, exposing an image view, a
 * text view and a bindable StrengthenDialogViewModel whose setter a subclass implements. Each
 * inflate overload resolves the data binding component, using the default one when none is given,
 * and inflates R.layout.dialog_bottom_strengthen through inflateInternal. bind wraps a view
 * already inflated from that layout.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.StrengthenDialogViewModel;

public abstract class StrengthenDialogBinding extends ViewDataBinding {

    /**
     * This field is protected so the implementing subclass can store into it in setViewModel.
     * getViewModel returns it as is, which is null until it is set.
     */
    @Bindable
    protected StrengthenDialogViewModel viewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Stores the two views found in the layout. They stay fixed for the binding's life because the
     * fields are final.
     */
    protected StrengthenDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable StrengthenDialogViewModel viewModel);

    @Nullable
    public StrengthenDialogViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static StrengthenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with a null parent, so the dialog root is created
        // detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StrengthenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StrengthenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // root supplies the layout params and, when attachToRoot is true, becomes the parent the
        // inflated view is added to.
        return (StrengthenDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_strengthen, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StrengthenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StrengthenDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_strengthen, null, false, bindingComponent);
    }

    public static StrengthenDialogBinding bind(@NonNull View view) {
        // The view should already be inflated from dialog_bottom_strengthen. The default component
        // keeps adapter lookup the same as for inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StrengthenDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StrengthenDialogBinding) bind(bindingComponent, view, R.layout.dialog_bottom_strengthen);
    }
}
