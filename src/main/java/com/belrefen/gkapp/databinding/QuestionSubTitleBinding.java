/*
 * Binds the include_question_sub_title layout to an ImageView, three TextViews and two variables:
 * a QuestionItemViewModel and a TestPaperItemViewModel. The static factories either bind an
 * existing view or inflate the layout. Each factory without a component argument forwards
 * DataBindingUtil's default component to a @Deprecated counterpart that calls ViewDataBinding.bind
 * or inflateInternal. Each variable has its own abstract setter for a subclass to implement, and a
 * getter that returns the matching protected field.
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
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;

public abstract class QuestionSubTitleBinding extends ViewDataBinding {

    @Bindable
    protected QuestionItemViewModel baseViewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected TestPaperItemViewModel itemViewModel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView extraText;

    protected QuestionSubTitleBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView titleText,
            TextView subtitleText,
            TextView extraText
    ) {
        // The four views are assigned after the base constructor, in the order the subclass
        // supplies them.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
    }

    @Deprecated
    public static QuestionSubTitleBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // bind selects the binding type from include_question_sub_title, so the cast fails on a
        // view from any other layout.
        return (QuestionSubTitleBinding) ViewDataBinding.bind(
                bindingComponent, view,
                R.layout.include_question_sub_title
        );
    }

    public static QuestionSubTitleBinding fromView(@NonNull View view) {
        return QuestionSubTitleBinding.fromViewWithComponent(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static QuestionSubTitleBinding fromInflaterAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies its layout params.
        return (QuestionSubTitleBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.include_question_sub_title, root, attachToRoot, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static QuestionSubTitleBinding fromInflaterWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // The view is created with no parent and is not attached, so the caller adds it to a
        // container.
        return (QuestionSubTitleBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.include_question_sub_title, null, false, bindingComponent
        );
    }

    @NonNull
    public static QuestionSubTitleBinding fromInflaterAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Fills in the default component and defers to the @Deprecated variant.
        return QuestionSubTitleBinding.fromInflaterAttachedWithComponent(
                inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static QuestionSubTitleBinding fromInflater(@NonNull LayoutInflater inflater) {
        return QuestionSubTitleBinding.fromInflaterWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Implementations may refresh different views from each variable, so both setters are needed
     * to bind the whole layout.
     */
    public abstract void setBaseViewModel(@Nullable QuestionItemViewModel viewModel);

    public abstract void setItemViewModel(@Nullable TestPaperItemViewModel viewModel);

    @Nullable
    public QuestionItemViewModel getBaseViewModel() {
        return baseViewModel;
    }

    @Nullable
    public TestPaperItemViewModel getItemViewModel() {
        return itemViewModel;
    }
}
