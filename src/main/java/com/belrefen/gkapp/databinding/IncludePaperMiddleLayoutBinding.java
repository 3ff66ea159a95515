/*
 * Binds the middle layout of a test paper item: an ImageView and a GkMoveView, plus two bindable
 * variables, a TestPaperItemViewModel as itemViewModel and a QuestionItemViewModel as
 * itemListener. All bind and inflate overloads go through ViewDataBinding with
 * R.layout.include_paper_middle_layout, using DataBindingUtil's default component when none is
 * given. Both variables are set through abstract setters for a concrete subclass and read through
 * getters that only return the protected fields.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;
import com.belrefen.gkapp.widgets.GkMoveView;

public abstract class IncludePaperMiddleLayoutBinding extends ViewDataBinding {
    /**
     * Kept as passed to the constructor; annotated non-null, so bound layouts are expected to
     * contain it.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final GkMoveView moveView;
    /**
     * Holds the item model from setItemViewModel; null until that setter runs.
     */
    @Bindable
    protected TestPaperItemViewModel itemViewModel;
    /**
     * Typed as QuestionItemViewModel although named as a listener; written by setItemListener and
     * read by getItemListener.
     */
    @Bindable
    protected QuestionItemViewModel itemListener;

    /**
     * _localFieldCount goes to ViewDataBinding to size observable registrations; the two views are
     * stored in the order given.
     */
    protected IncludePaperMiddleLayoutBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView imageView, GkMoveView moveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.moveView = moveView;
    }

    public static IncludePaperMiddleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludePaperMiddleLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast relies on the layout id matching this binding class.
        return (IncludePaperMiddleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.include_paper_middle_layout);
    }

    @NonNull
    public static IncludePaperMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePaperMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Forwards with the default component, so the two forms differ only in that argument.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludePaperMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent,
                                                          @Nullable Object component) {
        return (IncludePaperMiddleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_paper_middle_layout, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IncludePaperMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates with no parent and no attach, returning a root the caller must place.
        return (IncludePaperMiddleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_paper_middle_layout, null, false, component);
    }

    /**
     * A concrete subclass implements this; null clears what getItemListener returns.
     */
    public abstract void setItemListener(@Nullable QuestionItemViewModel ql);

    @Nullable
    public QuestionItemViewModel getItemListener() {
        return this.itemListener;
    }

    /**
     * A concrete subclass implements this; a null model leaves getItemViewModel returning null.
     */
    public abstract void setItemViewModel(@Nullable TestPaperItemViewModel testPaperItemViewModel);

    @Nullable
    public TestPaperItemViewModel getItemViewModel() {
        return this.itemViewModel;
    }
}
