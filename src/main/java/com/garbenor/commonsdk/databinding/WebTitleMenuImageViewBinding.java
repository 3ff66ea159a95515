/*
 * Gives typed access to the single image of commonsdk_layout_web_title_menu_image_view, a small
 * layout holding one menu icon. It keeps that ImageView in a final field. The static helpers
 * inflate the layout, detached or under a given parent, or wrap a view already inflated from it.
 * Each passes this layout id to DataBindingUtil or ViewDataBinding.bind, using the given component
 * or the process default. The root is reachable only through getRoot(), and
 * WebTitleMenuImageViewBindingImpl supplies the image.
 */
package com.garbenor.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.R;

public abstract class WebTitleMenuImageViewBinding extends ViewDataBinding {
  /**
   * The only view exposed; the layout's root is not held in a public field.
   */
  @NonNull
  public final ImageView menuImage;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the Impl passes 0.
   */
  protected WebTitleMenuImageViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView menuImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImage = menuImage;
  }

  /**
   * No parent and no attachment, so one call gives one detached icon view ready to add to a
   * container.
   */
  @NonNull
  public static WebTitleMenuImageViewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title_menu_image_view, null, false, component);
  }

  /**
   * attachToRoot true adds the inflated root to root right away; a null root leaves it unattached.
   */
  @NonNull
  public static WebTitleMenuImageViewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_web_title_menu_image_view, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static WebTitleMenuImageViewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebTitleMenuImageViewBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WebTitleMenuImageViewBinding bindDefault(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the cast assumes bind returns the matching
   * binding.
   */
  public static WebTitleMenuImageViewBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WebTitleMenuImageViewBinding)bind(component, view, R.layout.commonsdk_layout_web_title_menu_image_view);
  }
}
