/*
 * Gives typed access to the commonsdk_layout_error layout: its root container, a round button, an
 * image and a title. Unlike the empty-view binding, the root is exposed as a public field, so
 * callers can change the whole block, such as its visibility or background, through container. The
 * static helpers inflate the layout, detached or under a parent, or wrap an already inflated view.
 * Each routes to DataBindingUtil or ViewDataBinding.bind with the error layout id, using the given
 * component or the process default. ErrorViewBindingImpl fills the four fields.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.garbenor.commonsdk.R;

public abstract class ErrorViewBinding extends ViewDataBinding {
  /**
   * Root view of the inflated layout, the same object as getRoot() returns, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned once here and never changed, so they stay tied to the tree that was passed
   * in.
   */
  protected ErrorViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, QMUIRoundButton button, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  /**
   * The parent is null and attachment is false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static ErrorViewBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_error, null, false, component);
  }

  /**
   * attachToRoot true adds the inflated root to root; a null root leaves it detached.
   */
  @NonNull
  public static ErrorViewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_error, root, attachToRoot, component);
  }

  /**
   * Falls back to DataBindingUtil's default component, which may be null if none was set.
   */
  @NonNull
  public static ErrorViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ErrorViewBinding bindDefault(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from commonsdk_layout_error; the cast relies on bind returning the
   * matching binding type.
   */
  public static ErrorViewBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ErrorViewBinding)bind(component, view, R.layout.commonsdk_layout_error);
  }
}
