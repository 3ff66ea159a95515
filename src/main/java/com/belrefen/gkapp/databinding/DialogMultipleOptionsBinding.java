/*
 * Ties the dialog_multiple_options layout to a MultipleOptionsViewModel. Every static inflate and
 * bind overload ends in a ViewDataBinding call that carries this layout id. The instance it
 * returns exposes three dividers, the ConstraintLayout container and five option TextViews as
 * final fields. The model field is read here but written only through the abstract setViewModel,
 * so a caller inflates or binds first and then hands over the model.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.R;

public abstract class DialogMultipleOptionsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.dialog.MultipleOptionsViewModel viewModel;

    /**
     * Java allows a final field to be assigned only here, so each of the nine view references is
     * set once and never replaced; the first three arguments go unchanged to the ViewDataBinding
     * base.
     */
    protected DialogMultipleOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerTop, android.view.View dividerMiddle, android.view.View dividerBottom, androidx.constraintlayout.widget.ConstraintLayout dialogLayout, android.widget.TextView optionOneText, android.widget.TextView optionTwoText, android.widget.TextView optionThreeText, android.widget.TextView optionFourText, android.widget.TextView optionFiveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dialogLayout = dialogLayout;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
        this.optionFiveText = optionFiveText;
    }

    /**
     * The concrete subclass implements this. The parameter is Nullable, so the signature allows
     * clearing the model as well as setting it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.dialog.MultipleOptionsViewModel ViewModel);

    @androidx.annotation.Nullable
    public com.belrefen.gkapp.dialog.MultipleOptionsViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public final android.view.View dividerTop;
    @androidx.annotation.NonNull
    public final android.view.View dividerMiddle;
    @androidx.annotation.NonNull
    public final android.view.View dividerBottom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionOneText;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionTwoText;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionThreeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionFourText;
    @androidx.annotation.NonNull
    public final android.widget.TextView optionFiveText;

    /**
     * Shortest entry point: it chains to the (inflater, Object) overload with the default
     * component, which inflates with a null parent and attachToRoot false, so the returned root
     * has no parent.
     */
    @androidx.annotation.NonNull
    public static DialogMultipleOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this when a parent is known: root supplies the inflated view's layout params, and
     * attachToRoot true also adds the view to root; the component defaults before the
     * four-argument overload runs.
     */
    @androidx.annotation.NonNull
    public static DialogMultipleOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMultipleOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast narrows the base binding produced for this layout id to this type.
        return (DialogMultipleOptionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_multiple_options, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMultipleOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // The parent and the attach flag are fixed to null and false, so this overload never
        // attaches the view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_multiple_options, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views; the component
     * defaults.
     */
    public static DialogMultipleOptionsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMultipleOptionsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object _bindingComponent) {
        // Hands the view and the layout id to the base class's static bind, which returns the
        // binding for that layout.
        return (DialogMultipleOptionsBinding) bind(_bindingComponent, view, R.layout.dialog_multiple_options);
    }
}
