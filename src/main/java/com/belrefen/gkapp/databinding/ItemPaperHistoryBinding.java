/*
 * Binds one row of the item_paper_history layout, exposing a ConstraintLayout and title, time and
 * score text views. It carries a YearsPaperItem as its binding variable under the name
 * paperHistoryViewModel. A row is created with inflate or reattached with bind on an existing row
 * root, and both pass the item_paper_history id to ViewDataBinding. Inflating with a parent and
 * attachToRoot false gives a row that has its parent's layout params but is not yet added.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem;

public abstract class ItemPaperHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  /**
   * The setter and getter take their names from this variable, not from its YearsPaperItem type;
   * it is null until an item is stored.
   */
  @Bindable
  protected YearsPaperItem paperHistoryViewModel;

  /**
   * titleText, timeText and scoreText share the TextView type, so the argument order must match
   * the field order or each text lands in the wrong field.
   */
  protected ItemPaperHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout historyLayout, TextView titleText, TextView timeText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = historyLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.scoreText = scoreText;
  }

  /**
   * Abstract; the instance returned by inflate or bind supplies how the item is stored, and each
   * call replaces the field the getter reads.
   */
  public abstract void setPaperHistoryViewModel(@Nullable YearsPaperItem paperHistoryViewModel);

  @Nullable
  public YearsPaperItem getPaperHistoryViewModel() {
    return paperHistoryViewModel;
  }

  @NonNull
  public static ItemPaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the row without parent layout params, so its width and height
    // settings from the layout cannot be resolved against a container.
    return ViewDataBinding.<ItemPaperHistoryBinding>inflateInternal(inflater, R.layout.item_paper_history, null, false, component);
  }

  @NonNull
  public static ItemPaperHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; with false, root only shapes
    // its layout params.
    return ViewDataBinding.<ItemPaperHistoryBinding>inflateInternal(inflater, R.layout.item_paper_history, root, attachToRoot, component);
  }

  public static ItemPaperHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an item_paper_history inflation.
    return (ItemPaperHistoryBinding)bind(component, view, R.layout.item_paper_history);
  }
}
