/*
 * Holds the Android data binding for the include_question_title layout. It exposes a title
 * container, a title icon, the title text, and left and right icons, plus one bindable
 * TestPaperViewModel. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.include_question_title, and the bind overloads end in ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;

public abstract class IncludeQuestionTitleBinding extends ViewDataBinding {
    @NonNull
    public final View titleContainer;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView leftIcon;
    @Bindable
    protected TestPaperViewModel viewModel;

    /**
     * The views arrive by position. rightIcon and leftIcon are both ImageView, so mixing up their
     * order would compile but swap the two icons.
     */
    protected IncludeQuestionTitleBinding(Object bindingComponent, View root, int localFieldCount, View titleContainer,
            ImageView titleIcon, TextView titleText, ImageView rightIcon, ImageView leftIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleContainer = titleContainer;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
    }

    public abstract void setViewModel(@Nullable TestPaperViewModel viewModel);

    @Nullable
    public TestPaperViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static IncludeQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root joins parent; when false, parent supplies only
        // layout params.
        return (IncludeQuestionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_question_title, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeQuestionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to a null parent with attachToParent false, using the given component.
        return (IncludeQuestionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_question_title, null, false, bindingComponent);
    }

    public static IncludeQuestionTitleBinding bind(@NonNull View view) {
        // The view must be the root of include_question_title, because that layout id selects the
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQuestionTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeQuestionTitleBinding)bind(bindingComponent, view, R.layout.include_question_title);
    }
}
