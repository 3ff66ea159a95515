/*
 * Declares the binding for the item_exam_answer_card layout: an answer RecyclerView, a title
 * TextView and two bindable inputs, an adapter and a keyword, whose setters the concrete subclass
 * supplies. bind and inflate overloads funnel into ViewDataBinding.bind or inflateInternal with
 * R.layout.item_exam_answer_card, and those without a component argument use DataBindingUtil's
 * default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;

public abstract class ItemExamAnswerCardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView answerList;

    @NonNull
    public final TextView titleText;

    /**
     * Bindable adapter for the answer list; null until setAdapter runs.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Bindable keyword string; null until setKeyword runs.
     */
    @Bindable
    protected String mKeyword;

    /**
     * Each view argument is stored in the field of the same name.
     */
    protected ItemExamAnswerCardBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView answerList, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.answerList = answerList;
        this.titleText = titleText;
    }

    public static ItemExamAnswerCardBinding bind(@NonNull View view) {
        // The view must be inflated from item_exam_answer_card for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamAnswerCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemExamAnswerCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_exam_answer_card);
    }

    @NonNull
    public static ItemExamAnswerCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the row is added to viewGroup. When false, viewGroup only supplies layout
     * params.
     */
    @NonNull
    public static ItemExamAnswerCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamAnswerCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, as the one-argument overload expects.
        return (ItemExamAnswerCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_exam_answer_card, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemExamAnswerCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemExamAnswerCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_exam_answer_card, viewGroup, attachToParent, bindingComponent);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns null until an adapter has been set.
        return this.mAdapter;
    }

    @Nullable
    public String getKeyword() {
        return this.mKeyword;
    }

    /**
     * Both setters are abstract; the concrete subclass stores each value and binds it.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setKeyword(@Nullable String keyword);
}
