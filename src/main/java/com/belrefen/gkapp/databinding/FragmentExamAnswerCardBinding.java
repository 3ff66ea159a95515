/*
 * Exposes the commit text, the paper-name text and a separate rootView reference from the
 * fragment_exam_answer_card layout, together with its ExamAnswerCardViewModel. Instances come from
 * bind or inflate; each overload calls ViewDataBinding with R.layout.fragment_exam_answer_card and
 * casts the result to this type. The concrete subclass provides setViewModel, and getViewModel
 * returns the protected viewModel field.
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
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardViewModel;

public abstract class FragmentExamAnswerCardBinding extends ViewDataBinding {

    @Bindable
    protected ExamAnswerCardViewModel viewModel;

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView paperNameText;

    /**
     * localFieldCount sizes the observable slots used by the subclass; the three view arguments
     * are kept as final fields in the order given.
     */
    protected FragmentExamAnswerCardBinding(Object bindingComponent
            , View root, int localFieldCount
            , View rootView
            , TextView commitText
            , TextView paperNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.commitText = commitText;
        this.paperNameText = paperNameText;
    }

    /**
     * Binds an existing root inflated from fragment_exam_answer_card, using the default component.
     */
    public static FragmentExamAnswerCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExamAnswerCardBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentExamAnswerCardBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_exam_answer_card);
    }

    @NonNull
    public static FragmentExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared inflate path; the parent supplies layout params and receives the view only when
        // attachToRoot is true.
        return (FragmentExamAnswerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_answer_card, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentExamAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflating with a null parent and no attachment.
        return (FragmentExamAnswerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_answer_card, null, false, bindingComponent);
    }

    /**
     * The value passed here is visible through getViewModel only once it is stored in viewModel.
     */
    public abstract void setViewModel(@Nullable ExamAnswerCardViewModel viewModel);

    @Nullable
    public ExamAnswerCardViewModel getViewModel() {
        return viewModel;
    }
}
