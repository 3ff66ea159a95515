/*
 * Binds the item_ebook layout to an Ebook network model, exposing a rounded cover image and a name
 * text. The static inflate and bind factories all resolve to R.layout.item_ebook, and the model is
 * then supplied with setEbook and read back with getEbook from mEbook. Unlike the neighbouring
 * bindings, the property is named ebook, not viewModel.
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
import com.belrefen.repository.network.vip.model.Ebook;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemEbookBinding extends ViewDataBinding {
  /**
   * A RoundedImageView, from the makeramen library, rather than a plain ImageView; it is assigned
   * once in the constructor.
   */
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the Ebook model directly, with no view-model wrapper; getEbook returns it unchanged.
   */
  @Bindable protected Ebook mEbook;

  protected ItemEbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  /**
   * Abstract; a null Ebook is accepted and clears the current model.
   */
  public abstract void setEbook(@Nullable Ebook ebook);

  @Nullable
  public Ebook getEbook() {
    return mEbook;
  }

  @NonNull
  public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Callers that inflate inside a parent, such as a list adapter, pass that parent with
   * attachToRoot false.
   */
  @NonNull
  public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbookBinding>inflateInternal(inflater, R.layout.item_ebook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEbookBinding>inflateInternal(inflater, R.layout.item_ebook, null, false, component);
  }

  public static ItemEbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_ebook layout for the cast to hold.
    return (ItemEbookBinding)bind(component, view, R.layout.item_ebook);
  }
}
