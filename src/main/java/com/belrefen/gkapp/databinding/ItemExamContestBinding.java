/*
 * Declares the abstract data-binding class for the item_exam_contest layout. It exposes sixteen of
 * the layout's views as final fields and one bindable ExamContestData, whose setter is left to a
 * concrete subclass. The constructor takes the views in its own parameter order, which differs
 * from the order of the fields, so a subclass must pass them in the constructor's order. Static
 * inflate overloads create the layout detached or under a parent, and bind overloads wrap an
 * existing view; the overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated ones.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.exam.model.ExamContestData;

public abstract class ItemExamContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  /**
   * The Group fields are ConstraintLayout groups, which set the visibility of all their referenced
   * views at once.
   */
  @NonNull
  public final Group groupExtra;

  @NonNull
  public final Group groupFooter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleView;

  /**
   * The bound item returned by getData, which is null until it is set.
   */
  @Bindable
  protected ExamContestData mData;

  /**
   * The parameter order starts with actionText, groupExtra, groupFooter, icon and iconContainer
   * and then continues with countText, so arguments must follow this list, not the order of the
   * fields.
   */
  protected ItemExamContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, Group groupExtra, Group groupFooter, ImageView icon,
      FrameLayout iconContainer, TextView countText, TextView dateText, TextView descText,
      TextView nameText, TextView priceText, TextView scoreText, TextView statusText,
      TextView subtitle, TextView tagText, TextView timeText, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.groupExtra = groupExtra;
    this.groupFooter = groupFooter;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.countText = countText;
    this.dateText = dateText;
    this.descText = descText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.subtitle = subtitle;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable ExamContestData data);

  @Nullable
  public ExamContestData getData() {
    return mData;
  }

  @NonNull
  public static ItemExamContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToParent false.
    return ViewDataBinding.<ItemExamContestBinding>inflateInternal(inflater, R.layout.item_exam_contest, null, false, bindingComponent);
  }

  @NonNull
  public static ItemExamContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null parent supplies the layout params; attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.<ItemExamContestBinding>inflateInternal(inflater, R.layout.item_exam_contest, parent, attachToParent, bindingComponent);
  }

  public static ItemExamContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamContestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_exam_contest and casts the result to this type.
    return (ItemExamContestBinding)bind(bindingComponent, view, R.layout.item_exam_contest);
  }
}
