/*
 * Holds the typed view references of the dialog_common_v2 layout and a bindable
 * CommonDialogViewModelV2, and offers static factories that build a binding from an existing view
 * or by inflating the layout. The factories come in pairs: each variant without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its WithComponent counterpart. That
 * counterpart calls ViewDataBinding.bind or inflateInternal and casts the result to this type.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.CommonDialogViewModelV2;

/**
 * Base binding for dialog_common_v2. A subclass supplies the views and implements setViewModel;
 * nothing in this class binds values.
 */
public abstract class DialogCommonV2Binding extends ViewDataBinding {

    /**
     * Subclasses write this field when a model is set, and getViewModel reads it.
     */
    @Bindable
    protected CommonDialogViewModelV2 viewModel;
    /**
     * Every view field is public final and assigned once in the constructor, so callers reach the
     * views directly and none is ever replaced.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView negativeText;
    @NonNull
    public final TextView positiveText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field
     * declaration order.
     */
    protected DialogCommonV2Binding(
            Object bindingComponent, View root, int localFieldCount,
            Barrier barrier, Group group,
            ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout, TextView titleText,
            TextView messageText, TextView positiveText, TextView negativeText,
            TextView contentText
    ) {
        // The subclass chooses localFieldCount, the number of observable slots the base class
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.contentText = contentText;
    }

    @Deprecated
    public static DialogCommonV2Binding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast, so a binding of another type would throw ClassCastException here.
        return (DialogCommonV2Binding) ViewDataBinding.bind(
                bindingComponent, view,
                R.layout.dialog_common_v2
        );
    }

    /**
     * Uses the default component registered through DataBindingUtil.
     */
    public static DialogCommonV2Binding fromView(@NonNull View view) {
        return DialogCommonV2Binding.fromViewWithComponent(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static DialogCommonV2Binding fromInflaterAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // root and attachToRoot are forwarded unchanged, so whether the view joins root is decided
        // by the caller.
        return (DialogCommonV2Binding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_common_v2, root, attachToRoot, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static DialogCommonV2Binding fromInflaterWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // A null root and false mean the inflated view is not attached anywhere, and the caller
        // must add binding.getRoot() itself.
        return (DialogCommonV2Binding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_common_v2, null, false, bindingComponent
        );
    }

    /**
     * This is the non-deprecated form of the attached variant, with the default component
     * supplied.
     */
    @NonNull
    public static DialogCommonV2Binding fromInflaterAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return DialogCommonV2Binding.fromInflaterAttachedWithComponent(
                inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static DialogCommonV2Binding fromInflater(@NonNull LayoutInflater inflater) {
        // This takes the same path as fromInflaterAttached with a null root and no attaching.
        return DialogCommonV2Binding.fromInflaterWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * It is declared here so code holding only this base type can assign a model without knowing
     * the subclass.
     */
    public abstract void setViewModel(@Nullable CommonDialogViewModelV2 viewModel);

    /**
     * Null until a model has been assigned.
     */
    @Nullable
    public CommonDialogViewModelV2 getViewModel() {
        return viewModel;
    }
}
