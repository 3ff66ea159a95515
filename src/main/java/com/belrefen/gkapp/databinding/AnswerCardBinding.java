/*
 * Binds the fragment_answer_card layout to one TextView and an AnswerCardViewModel variable. The
 * static factories either bind a view that is already inflated or inflate the layout. Each factory
 * that takes no component argument passes DataBindingUtil's default component to its @Deprecated
 * counterpart, so every path ends in ViewDataBinding.bind or inflateInternal. A subclass
 * implements setViewModel and stores the model in the protected field that getViewModel returns.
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
import com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel;

public abstract class AnswerCardBinding extends ViewDataBinding {

    @Bindable
    protected AnswerCardViewModel viewModel;
    @NonNull
    public final TextView contentText;

    protected AnswerCardBinding(
            Object bindingComponent, View root,
            int localFieldCount, TextView contentText
    ) {
        // localFieldCount tells the base class how many observable slots the concrete subclass may
        // register for change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

    @Deprecated
    public static AnswerCardBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of a fragment_answer_card layout, because
        // bind picks the binding type from that layout id.
        return (AnswerCardBinding) ViewDataBinding.bind(
                bindingComponent, view,
                R.layout.fragment_answer_card
        );
    }

    public static AnswerCardBinding fromView(@NonNull View view) {
        return AnswerCardBinding.fromViewWithComponent(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static AnswerCardBinding fromInflaterAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params for the returned view.
        return (AnswerCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_answer_card, root, attachToRoot, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static AnswerCardBinding fromInflaterWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // With no parent the root view is returned detached, and any layout params declared on its
        // root element are not applied.
        return (AnswerCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_answer_card, null, false, bindingComponent
        );
    }

    @NonNull
    public static AnswerCardBinding fromInflaterAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return AnswerCardBinding.fromInflaterAttachedWithComponent(
                inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static AnswerCardBinding fromInflater(@NonNull LayoutInflater inflater) {
        return AnswerCardBinding.fromInflaterWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and when the views are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable AnswerCardViewModel viewModel);

    @Nullable
    public AnswerCardViewModel getViewModel() {
        return viewModel;
    }
}
