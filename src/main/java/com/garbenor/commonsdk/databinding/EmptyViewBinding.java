/*
 * Gives typed access to the views of the commonsdk_layout_empty layout: a round button, an image
 * and a title. Each is held in a final field set once by the constructor. The static helpers
 * either inflate that layout or wrap a view already inflated from it. Every helper ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id fixed, so the variants
 * differ only in parent, attachment and component. EmptyViewBindingImpl fills the fields from the
 * inflated tree.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.garbenor.commonsdk.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; EmptyViewBindingImpl passes 0 because
   * nothing in this layout is observed.
   */
  protected EmptyViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton button, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root has no parent and the
   * caller must add it to a container.
   */
  @NonNull
  public static EmptyViewBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_empty, null, false, component);
  }

  /**
   * attachToRoot adds the inflated root to root; with a null root there is nothing to attach to.
   */
  @NonNull
  public static EmptyViewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_empty, root, attachToRoot, component);
  }

  /**
   * Uses the process-wide default component, which is whatever was last set on DataBindingUtil and
   * may be null.
   */
  @NonNull
  public static EmptyViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewBinding bindDefault(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from commonsdk_layout_empty; the cast assumes bind
   * resolves this layout id to an EmptyViewBinding.
   */
  public static EmptyViewBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EmptyViewBinding)bind(component, view, R.layout.commonsdk_layout_empty);
  }
}
