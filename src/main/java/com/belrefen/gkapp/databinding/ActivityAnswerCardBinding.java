/*
 * Exposes typed references to the answer card screen's views and its AnswerCardViewModel, and
 * creates instances from the activity_answer_card layout. The inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call inflateInternal or the base bind with the activity_answer_card layout id
 * and cast the result to this type. Because setViewModel is abstract, a concrete subclass supplies
 * the part that stores the model.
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
import com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel;

public abstract class ActivityAnswerCardBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView countText;

    /**
     * ViewModel
     */
    @Bindable
    protected AnswerCardViewModel viewModel;

    /**
     * Receives the root view and the five child views already resolved by the caller and keeps
     * them in the final fields. _localFieldCount goes on to ViewDataBinding as the number of
     * observable slots a subclass may register.
     */
    protected ActivityAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView backIcon, TextView titleText, TextView submitButton, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.countText = countText;
    }

    /**
     * Left to the concrete subclass; getViewModel below only reads the protected field, so it
     * returns null until an implementation stores a model there.
     */
    public abstract void setViewModel(@Nullable AnswerCardViewModel viewModel);

    @Nullable
    public AnswerCardViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false the inflated hierarchy is not added to root, and root then only
     * supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAnswerCardBinding)inflateInternal(inflater, R.layout.activity_answer_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAnswerCardBinding)inflateInternal(inflater, R.layout.activity_answer_card, null, false,
                component);
    }

    public static ActivityAnswerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnswerCardBinding)bind(component, view, R.layout.activity_answer_card);
    }
}
