/*
 * Binds the rule dialog layout: a WebView, a title text and a close image, plus two bindable
 * variables, a CustomDialogViewModel and a CustomDialogModel kept as dialogHandler. All bind and
 * inflate overloads route to ViewDataBinding with R.layout.dialog_rule_layout, and the shorter
 * ones fill in DataBindingUtil's default component. Each variable has an abstract setter for a
 * concrete subclass to implement and a getter that only returns the protected field, so a getter
 * yields null until its setter has run.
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
import com.belrefen.gkapp.dialog.CustomDialogModel;
import com.belrefen.gkapp.dialog.CustomDialogViewModel;
import com.tencent.smtt.sdk.WebView;

public abstract class DialogRuleLayoutBinding extends ViewDataBinding {
    /**
     * Holds the model set through setViewModel; null until that setter runs.
     */
    @Bindable
    protected CustomDialogViewModel viewModel;
    /**
     * Holds the CustomDialogModel set through setDialogHandler, kept apart from viewModel so the
     * two can be set independently.
     */
    @Bindable
    protected CustomDialogModel dialogHandler;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeImage;

    /**
     * num goes to ViewDataBinding as the count of observable-registration slots; the WebView,
     * title and close image are stored in the order the caller passes them.
     */
    protected DialogRuleLayoutBinding(final Object component, final View root,
                                      final int num, final WebView webView,
                                      final TextView titleText, final ImageView closeImage) {
        super(component, root, num);
        this.webView = webView;
        this.titleText = titleText;
        this.closeImage = closeImage;
    }

    public static DialogRuleLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRuleLayoutBinding bind(@NonNull final View view,
                                               @Nullable final Object component) {
        // The cast holds only because the layout id maps to this binding class.
        return (DialogRuleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_rule_layout);
    }

    @NonNull
    public static DialogRuleLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRuleLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup container,
                                                  final boolean attachToParent) {
        // Forwards to the four-argument overload with the default component, so callers need not
        // pick one.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRuleLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup container,
                                                  final boolean attachToParent,
                                                  @Nullable final Object component) {
        return (DialogRuleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rule_layout, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogRuleLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final Object component) {
        // Same as the four-argument overload with a null container and attachToParent false; the
        // caller attaches the root.
        return (DialogRuleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rule_layout, null, false, component);
    }

    /**
     * Implemented by a concrete subclass; null clears what getDialogHandler returns.
     */
    public abstract void setDialogHandler(@Nullable final CustomDialogModel dialogHandler);

    @Nullable
    public CustomDialogModel getDialogHandler() {
        return this.dialogHandler;
    }

    /**
     * Implemented by a concrete subclass; the parameter is nullable, so passing null leaves
     * getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable final CustomDialogViewModel CustomDialogViewModel);

    @Nullable
    public CustomDialogViewModel getViewModel() {
        return this.viewModel;
    }
}
