/*
 * Binds the strengthen child item layout, exposing a day text view and divider and holding one
 * StrengthenData value as its bindable variable. Static factories inflate or wrap
 * R.layout.item_strengthen_child through inflateInternal or the inherited three-argument bind. The
 * short forms use DataBindingUtil's default component. Data is supplied through setStrengthenData
 * rather than a view model setter.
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
import com.belrefen.repository.network.vip.model.StrengthenData;

public abstract class ItemStrengthenChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View divider;

  /**
   * getStrengthenData returns this field exactly as stored, so it is null until setStrengthenData
   * assigns a value.
   */
  @Bindable
  protected StrengthenData strengthenData;

  protected ItemStrengthenChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, View divider) {
    // Only the local field count goes to the base class; the two views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.divider = divider;
  }

  public abstract void setStrengthenData(@Nullable StrengthenData strengthenData);

  @Nullable
  public StrengthenData getStrengthenData() {
    return strengthenData;
  }

  @NonNull
  public static ItemStrengthenChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemStrengthenChildBinding.inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStrengthenChildBinding inflate2(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the caller still adds
    // the row, as a list adapter typically does.
    return ItemStrengthenChildBinding.inflate3(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrengthenChildBinding inflate3(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrengthenChildBinding>inflateInternal(inflater, R.layout.item_strengthen_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStrengthenChildBinding inflate4(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrengthenChildBinding>inflateInternal(inflater, R.layout.item_strengthen_child, null, false, component);
  }

  public static ItemStrengthenChildBinding bind(@NonNull View view) {
    return ItemStrengthenChildBinding.bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrengthenChildBinding bind2(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument bind for item_strengthen_child, which is distinct from
    // this class's one-argument bind.
    return (ItemStrengthenChildBinding)bind(component, view, R.layout.item_strengthen_child);
  }
}
