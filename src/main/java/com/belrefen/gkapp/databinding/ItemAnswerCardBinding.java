/*
 * Binds the item_answer_card layout, which has a single numberText view, to an AnswerCardItem
 * exposed under the property name viewModel. Callers inflate a new card or wrap an inflated view
 * through the static factories, then assign the item with setViewModel, and getViewModel returns
 * the last item stored.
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
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem;

public abstract class ItemAnswerCardBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding; it is assigned once in the constructor.
   */
  @NonNull
  public final TextView numberText;

  /**
   * Holds an AnswerCardItem even though the property is called viewModel; the accessor names
   * follow this field's name.
   */
  @Bindable protected AnswerCardItem mViewModel;

  protected ItemAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
  }

  /**
   * Abstract; the concrete binding decides how a new item reaches numberText. null is allowed.
   */
  public abstract void setViewModel(@Nullable AnswerCardItem viewModel);

  @Nullable
  public AnswerCardItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent ViewGroup is passed with attachToRoot false, its layout params are applied but
   * the view is not added, which is how adapters usually inflate items.
   */
  @NonNull
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerCardBinding>inflateInternal(inflater, R.layout.item_answer_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerCardBinding>inflateInternal(inflater, R.layout.item_answer_card, null, false, component);
  }

  public static ItemAnswerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if view was not inflated from item_answer_card.
    return (ItemAnswerCardBinding)bind(component, view, R.layout.item_answer_card);
  }
}
