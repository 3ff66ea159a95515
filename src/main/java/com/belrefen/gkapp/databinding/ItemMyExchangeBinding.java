/*
 * Abstract binding for the item_my_exchange layout. It keeps a rounded cover image and name and
 * date text views, and a MyExchangeItemDTO that a subclass binds into them. Static factories
 * inflate the layout or wrap an existing view, and the short overloads pass DataBindingUtil's
 * default component to the deprecated ones.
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
import com.belrefen.repository.network.user.model.MyExchangeItemDTO;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMyExchangeBinding extends ViewDataBinding {

  @NonNull public final RoundedImageView coverImage;

  @NonNull public final TextView nameView;

  @NonNull public final TextView dateView;

  /**
   * Written by the subclass's setMyExchangeItem and returned by getMyExchangeItem. It stays null
   * until first set.
   */
  @Bindable protected MyExchangeItemDTO myExchangeItem;

  /**
   * The view arguments must arrive in this order, and each is stored once in a final field.
   */
  protected ItemMyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView nameView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameView = nameView;
    this.dateView = dateView;
  }

  public abstract void setMyExchangeItem(@Nullable MyExchangeItemDTO myExchangeItem);

  @Nullable
  public MyExchangeItemDTO getMyExchangeItem() {
    return myExchangeItem;
  }

  @NonNull
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets layout params only when added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyExchangeBinding>inflateInternal(inflater, R.layout.item_my_exchange, null, false, component);
  }

  @NonNull
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyExchangeBinding>inflateInternal(inflater, R.layout.item_my_exchange, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_my_exchange and casts the result to this type.
   */
  public static ItemMyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyExchangeBinding)bind(component, view, R.layout.item_my_exchange);
  }
}
