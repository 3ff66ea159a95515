/*
 * Binds the fragment_my_essay_correct layout to an EssayMyCorrectViewModel variable and exposes no
 * named views. The static factories bind an existing view or inflate the layout. Each factory
 * without a component argument hands DataBindingUtil's default component to its @Deprecated
 * counterpart, which delegates to ViewDataBinding.bind or inflateInternal. Storing the model is
 * left to the subclass's setViewModel, and getViewModel reads the same protected field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMyCorrectViewModel;

public abstract class MyEssayCorrectBinding extends ViewDataBinding {

    @Bindable
    protected EssayMyCorrectViewModel viewModel;

    protected MyEssayCorrectBinding(
            Object bindingComponent, View root,
            int localFieldCount
    ) {
        // No views are handed up, so the layout's views are reachable only through getRoot or the
        // subclass.
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static MyEssayCorrectBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view belonging to fragment_my_essay_correct, whose layout id bind
        // uses to choose the binding class.
        return (MyEssayCorrectBinding) ViewDataBinding.bind(
                bindingComponent, view,
                R.layout.fragment_my_essay_correct
        );
    }

    public static MyEssayCorrectBinding fromView(@NonNull View view) {
        return MyEssayCorrectBinding.fromViewWithComponent(
                view,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static MyEssayCorrectBinding fromInflaterAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        // Inflates the layout and builds its binding in one step; attachToRoot decides whether the
        // result is added to root.
        return (MyEssayCorrectBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_my_essay_correct, root, attachToRoot, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static MyEssayCorrectBinding fromInflaterWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // The view is inflated with no parent and is left for the caller to attach.
        return (MyEssayCorrectBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_my_essay_correct, null, false, bindingComponent
        );
    }

    @NonNull
    public static MyEssayCorrectBinding fromInflaterAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return MyEssayCorrectBinding.fromInflaterAttachedWithComponent(
                inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static MyEssayCorrectBinding fromInflater(@NonNull LayoutInflater inflater) {
        return MyEssayCorrectBinding.fromInflaterWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Implemented by the concrete binding, which also decides which views are refreshed for the
     * new model.
     */
    public abstract void setViewModel(@Nullable EssayMyCorrectViewModel viewModel);

    @Nullable
    public EssayMyCorrectViewModel getViewModel() {
        return viewModel;
    }
}
