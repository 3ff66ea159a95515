/*
 * Declares the abstract data-binding class for the item_score_detail layout. It exposes three text
 * views and one bindable ScoreItemData whose setter is left to a concrete subclass. Static inflate
 * overloads create the layout detached or under a parent, and bind overloads wrap an existing
 * view; the overloads without a component supply DataBindingUtil's default and forward to the
 * deprecated ones.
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
import com.belrefen.repository.network.user.model.ScoreItemData;

public abstract class ItemScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  /**
   * The bound score entry returned by getData, which is null until it is set.
   */
  @Bindable
  protected ScoreItemData mData;

  /**
   * The arguments follow nameText, valueText and timeText, not the order in which the fields are
   * declared.
   */
  protected ItemScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView valueText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.timeText = timeText;
  }

  public abstract void setData(@Nullable ScoreItemData data);

  @Nullable
  public ScoreItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemScoreDetailBinding>inflateInternal(inflater, R.layout.item_score_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemScoreDetailBinding>inflateInternal(inflater, R.layout.item_score_detail, parent, attachToParent, bindingComponent);
  }

  public static ItemScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_score_detail and casts the result to this type.
    return (ItemScoreDetailBinding)bind(bindingComponent, view, R.layout.item_score_detail);
  }
}
