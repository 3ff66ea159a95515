/*
 * Declares the binding type for the dialog_version_update layout. It exposes an image, a container
 * layout, title, content and action text views, and a bindable UpdateVersionViewModel from the
 * update package. A subclass supplies setViewModel. Callers get instances from the inflate
 * overloads, which resolve a binding component (the default one unless given) and call
 * inflateInternal with R.layout.dialog_version_update, or from bind on a view of that layout.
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
import com.belrefen.update.UpdateVersionViewModel;

public abstract class VersionUpdateDialogBinding extends ViewDataBinding {

    /**
     * Starts null. It is read through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected UpdateVersionViewModel viewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionText;

    /**
     * localFieldCount sets how many observables the subclass may register. The five views are
     * stored once and never reassigned.
     */
    protected VersionUpdateDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                         ImageView imageView, ConstraintLayout containerLayout, TextView titleText, TextView contentText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable UpdateVersionViewModel viewModel);

    @Nullable
    public UpdateVersionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the dialog content is built standalone and the
        // root's XML layout params are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so these overloads differ from the annotated ones only in
        // how the component is chosen.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        return (VersionUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VersionUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_version_update, null, false, bindingComponent);
    }

    public static VersionUpdateDialogBinding bind(@NonNull View view) {
        // Binds an existing view, which must come from dialog_version_update for the result to be
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VersionUpdateDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VersionUpdateDialogBinding) bind(bindingComponent, view, R.layout.dialog_version_update);
    }
}
