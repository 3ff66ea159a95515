/*
 * Holds typed references to the views of the dialog_text_selecter layout: a GKExamFilePicture,
 * seven TextViews (title, content, score, time, type, status, tag) and three divider Views, plus a
 * bindable TextSelectViewModel. A binding is obtained by inflating R.layout.dialog_text_selecter
 * through one of the inflate overloads or by wrapping an existing view with bindView. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Because the class is abstract, a subclass implements
 * setViewModel, and getViewModel returns the stored variable.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.TextSelectViewModel;
import com.belrefen.gkapp.widgets.GKExamFilePicture;

/**
 * Binding for the layout/dialog_text_selecter.xml root element {@link View}.
 */
public abstract class DialogTextSelecterBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TextSelectViewModel viewModel;

    // fields
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final GKExamFilePicture filePicture;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView typeText;

    /**
     * Each argument is stored in the field of the same name, so the parameter order (filePicture
     * first, the three dividers last) must be kept by callers even though the fields are declared
     * alphabetically.
     */
    protected DialogTextSelecterBinding(Object bindingComponent, View root, int localFieldCount
        , GKExamFilePicture filePicture
        , TextView titleText
        , TextView contentText
        , TextView scoreText
        , TextView timeText
        , TextView typeText
        , TextView statusText
        , TextView tagText
        , View topDivider
        , View middleDivider
        , View bottomDivider
    ) {
        // The superclass is initialised before the view fields are assigned; localFieldCount is
        // the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.filePicture = filePicture;
        this.titleText = titleText;
        this.contentText = contentText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    // getters and abstract setters
    
    public abstract void setViewModel(@Nullable TextSelectViewModel viewModel);
    @Nullable
    public TextSelectViewModel getViewModel() {
        // Returns null until the subclass's setViewModel has stored a model.
        return viewModel;
    }
    
    @NonNull
    public static DialogTextSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTextSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the inflated tree to root; the cast holds because
        // inflateInternal builds R.layout.dialog_text_selecter.
        return (DialogTextSelecterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_selecter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTextSelecterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTextSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached and its layout parameters are not resolved against a parent.
        return (DialogTextSelecterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_selecter, null, false, bindingComponent);
    }
    public static DialogTextSelecterBinding bindView(@NonNull View view) {
        // Delegates with the default binding component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTextSelecterBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that already exists rather than inflating one; the view must come from
        // R.layout.dialog_text_selecter for the cast to succeed.
        return (DialogTextSelecterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_text_selecter);
    }
}
