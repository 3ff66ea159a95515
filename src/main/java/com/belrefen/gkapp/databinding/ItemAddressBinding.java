/*
 * Holds typed references to the views of one R.layout.item_address row together with a bindable
 * AddressItem. Instances come from inflate, which builds a new row, or bind, which wraps an
 * existing one. Both end in ViewDataBinding under that layout id, and the shorter overloads pass
 * the default component along.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.address.AddressItem;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View divider;

  @Bindable
  protected AddressItem address;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarIcon, ImageView editIcon, TextView nameText,
      TextView phoneText, TextView addressText, View divider) {
    // The superclass takes the component, root and local field count before the views are stored,
    // and the views are stored by position, so the two ImageView and three TextView arguments must
    // not be swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarIcon = avatarIcon;
    this.editIcon = editIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.divider = divider;
  }

  /**
   * Abstract; the concrete subclass stores the item and applies it to the row's views, and null is
   * accepted.
   */
  public abstract void setAddress(@Nullable AddressItem address);

  @Nullable
  public AddressItem getAddress() {
    // Returns the field as is, null before any address has been set.
    return address;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating a row for a parent, pass it as root with attachToRoot false so the row gets
    // that parent's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.item_address, returning the binding
    // typed as this class.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_address for the cast to hold.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
