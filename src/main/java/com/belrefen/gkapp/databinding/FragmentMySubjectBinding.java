/*
 * Abstract binding for the fragment_my_subject layout, holding typed references to a file-picture
 * widget, a RecyclerView and eleven text views, plus a bindable EssayMySubjectViewModel slot. A
 * concrete subclass locates the views, hands them to the protected constructor and implements
 * setViewModel. Callers reach an instance through the inflate overloads or through bind on an
 * existing view.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMySubjectBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel viewModel;

    /**
     * The argument order must match the subclass's call. Eleven of the views share the TextView
     * type and are assigned by position, so a swapped pair would still compile.
     */
    protected FragmentMySubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrefen.gkapp.widgets.GKExamFilePicture filePicture
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView subjectName
        , android.widget.TextView scoreText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView contentText
        , android.widget.TextView questionText
        , android.widget.TextView answerText
        , android.widget.TextView countText
        , android.widget.TextView tipText
        , android.widget.TextView footerText
        , android.widget.TextView submitText
        ) {
        // _localFieldCount is handed to the base class before the views are stored, and it fixes
        // how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.filePicture = filePicture;
        this.recyclerView = recyclerView;
        this.subjectName = subjectName;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.contentText = contentText;
        this.questionText = questionText;
        this.answerText = answerText;
        this.countText = countText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.submitText = submitText;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel viewModel);
    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.essay.viewmodel.EssayMySubjectViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Public final references give callers direct access to each view without a findViewById
     * lookup.
     */
    @androidx.annotation.NonNull
    public final com.belrefen.gkapp.widgets.GKExamFilePicture filePicture;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subjectName;
    @androidx.annotation.NonNull
    public final android.widget.TextView scoreText;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentText;
    @androidx.annotation.NonNull
    public final android.widget.TextView questionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView answerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tipText;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView submitText;

    @androidx.annotation.NonNull
    public static FragmentMySubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMySubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument variant with the default component, which
        // inflates detached from any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMySubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentMySubjectBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.fragment_my_subject, null, false, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMySubjectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // All inflate overloads end here or in the deprecated two-argument variant. Both call
        // inflateInternal with this layout id, and the type argument fixes the returned binding
        // type.
        return ViewDataBinding.<FragmentMySubjectBinding>inflateInternal(inflater, com.belrefen.gkapp.R.layout.fragment_my_subject, root, attachToRoot, component);
    }
    public static FragmentMySubjectBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from fragment_my_subject, supplying the default binding
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMySubjectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast narrows the result of the base bind, which is resolved for this layout id.
        return (FragmentMySubjectBinding)bind(component, view, com.belrefen.gkapp.R.layout.fragment_my_subject);
    }
}
