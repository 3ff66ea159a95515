/*
 * Holds typed references to the views of the dialog_main_sign layout, plus the SignDialogViewModel
 * bound to it. Callers get an instance from bind, for a view that is already inflated, or from
 * inflate, for a new one. Every overload passes R.layout.dialog_main_sign to ViewDataBinding.bind
 * or inflateInternal and casts the result to this type. getViewModel only returns the protected
 * viewModel field, so it shows whatever the concrete subclass's setViewModel stores there.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.sign.SignDialogViewModel;

public abstract class DialogMainSignBinding extends ViewDataBinding {

    @Bindable
    protected SignDialogViewModel viewModel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView signDaysText;

    @NonNull
    public final LinearLayout signLayout;

    @NonNull
    public final TextView signTitleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RecyclerView signRecyclerView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final TextView signButtonText;

    @NonNull
    public final TextView tipText;

    /**
     * localFieldCount is the number of observable slots the subclass registers; each view argument
     * goes unchanged into the final field of the same name.
     */
    protected DialogMainSignBinding(Object bindingComponent, View root, int localFieldCount
            , View dividerView
            , TextView signDaysText
            , LinearLayout signLayout
            , TextView signTitleText
            , ImageView closeImage
            , RecyclerView signRecyclerView
            , Space bottomSpace
            , TextView exchangeText
            , TextView signButtonText
            , TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.signDaysText = signDaysText;
        this.signLayout = signLayout;
        this.signTitleText = signTitleText;
        this.closeImage = closeImage;
        this.signRecyclerView = signRecyclerView;
        this.bottomSpace = bottomSpace;
        this.exchangeText = exchangeText;
        this.signButtonText = signButtonText;
        this.tipText = tipText;
    }

    /**
     * Uses the default DataBindingComponent; root is expected to be the top view of an inflated
     * dialog_main_sign layout.
     */
    public static DialogMainSignBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMainSignBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (DialogMainSignBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_main_sign);
    }

    @NonNull
    public static DialogMainSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment by delegating to the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMainSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root only supplies layout params unless attachToRoot is true, in which case the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMainSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload with a parent ends here; the non-deprecated ones reach it with
        // the default component.
        return (DialogMainSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_sign, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogMainSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return (DialogMainSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_sign, null, false, bindingComponent);
    }

    /**
     * Abstract here; getViewModel can only see the model through the viewModel field.
     */
    public abstract void setViewModel(@Nullable SignDialogViewModel viewModel);

    @Nullable
    public SignDialogViewModel getViewModel() {
        return viewModel;
    }
}
