/*
 * Declares the abstract data-binding class for the item_learn_task layout. It exposes seven views,
 * among them a QMUIRadiusImageView avatar, and one bindable LearnTaskData whose setter is left to
 * a concrete subclass. Static inflate overloads create the layout detached or under a parent, and
 * bind overloads wrap an existing view; the overloads without a component supply DataBindingUtil's
 * default and forward to the deprecated ones.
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
import com.belrefen.repository.network.schedule.model.LearnTaskData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemLearnTaskBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleView;

  /**
   * The bound task returned by getData, which is null until it is set.
   */
  @Bindable
  protected LearnTaskData mData;

  /**
   * The arguments follow titleView, avatar, icon, subtitle, timeText, statusText and progressText,
   * not the order in which the fields are declared.
   */
  protected ItemLearnTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, QMUIRadiusImageView avatar, ImageView icon, TextView subtitle,
      TextView timeText, TextView statusText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatar = avatar;
    this.icon = icon;
    this.subtitle = subtitle;
    this.timeText = timeText;
    this.statusText = statusText;
    this.progressText = progressText;
  }

  public abstract void setData(@Nullable LearnTaskData data);

  @Nullable
  public LearnTaskData getData() {
    return mData;
  }

  @NonNull
  public static ItemLearnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLearnTaskBinding>inflateInternal(inflater, R.layout.item_learn_task, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLearnTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null parent supplies the layout params; attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.<ItemLearnTaskBinding>inflateInternal(inflater, R.layout.item_learn_task, parent, attachToParent, bindingComponent);
  }

  public static ItemLearnTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_learn_task and casts the result to this type.
    return (ItemLearnTaskBinding)bind(bindingComponent, view, R.layout.item_learn_task);
  }
}
