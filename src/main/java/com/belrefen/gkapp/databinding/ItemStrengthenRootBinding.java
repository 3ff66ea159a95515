/*
 * Abstract binding for the item_strengthen_root layout. It keeps an icon, a nested RecyclerView, a
 * title and a divider view, and a StrengthenChildDTO that a subclass binds into them. Static
 * factories inflate the layout or wrap an existing view. The short overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.vip.model.StrengthenChildDTO;

public abstract class ItemStrengthenRootBinding extends ViewDataBinding {

  @NonNull public final ImageView iconView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleView;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull public final View dividerView;

  /**
   * Written by the subclass's setStrengthenChild and returned by getStrengthenChild. It stays null
   * until first set.
   */
  @Bindable protected StrengthenChildDTO strengthenChild;

  /**
   * The view arguments are stored in final fields in this order and never replaced.
   */
  protected ItemStrengthenRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView recyclerView, TextView titleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  public abstract void setStrengthenChild(@Nullable StrengthenChildDTO strengthenChild);

  @Nullable
  public StrengthenChildDTO getStrengthenChild() {
    return strengthenChild;
  }

  @NonNull
  public static ItemStrengthenRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item takes layout params from the
    // container it is later added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrengthenRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrengthenRootBinding>inflateInternal(inflater, R.layout.item_strengthen_root, null, false, component);
  }

  @NonNull
  public static ItemStrengthenRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrengthenRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrengthenRootBinding>inflateInternal(inflater, R.layout.item_strengthen_root, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_strengthen_root and casts the result to this type.
   */
  public static ItemStrengthenRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrengthenRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStrengthenRootBinding)bind(component, view, R.layout.item_strengthen_root);
  }
}
