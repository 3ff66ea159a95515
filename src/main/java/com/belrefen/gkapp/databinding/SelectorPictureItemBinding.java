/*
 * Holds the three image views and the overlay of a picture selector cell from
 * item_selector_picture, along with the PictureItem bound to it. The static bind and inflate
 * factories pass that layout id to ViewDataBinding, defaulting to DataBindingUtil's component. A
 * concrete subclass implements setPicture, and getPicture returns the stored field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.PictureItem;

public abstract class SelectorPictureItemBinding extends ViewDataBinding {

  /**
   * Null until setPicture in the concrete subclass assigns it.
   */
  @Bindable
  protected PictureItem picture;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final View overlay;

  /**
   * Keeps the four views supplied by the subclass; localFieldCount goes to ViewDataBinding.
   */
  protected SelectorPictureItemBinding(Object component, View root, int localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, View overlay) {
    super(component, root, localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.overlay = overlay;
  }

  public static SelectorPictureItemBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorPictureItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns the binding registered for item_selector_picture.
    return (SelectorPictureItemBinding) ViewDataBinding.bind(component, view, R.layout.item_selector_picture);
  }

  @NonNull
  public static SelectorPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectorPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the cell is added to root; otherwise root only supplies layout
    // parameters.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectorPictureItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectorPictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_selector_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectorPictureItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the cell detached, with a null root.
    return (SelectorPictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_selector_picture, null, false, component);
  }

  public abstract void setPicture(@Nullable PictureItem picture);

  @Nullable
  public PictureItem getPicture() {
    return picture;
  }
}
