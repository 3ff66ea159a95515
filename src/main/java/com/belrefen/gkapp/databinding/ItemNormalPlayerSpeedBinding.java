/*
 * Holds the icon and label views of an R.layout.item_nromal_player_speed row together with a
 * bindable PlaySpeedItem. inflate builds a new row and bind wraps an existing one, both through
 * ViewDataBinding with that same layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.play.player.PlaySpeedItem;

public abstract class ItemNormalPlayerSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected PlaySpeedItem player;

  protected ItemNormalPlayerSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView label) {
    // The superclass is set up first, then icon and label are stored once as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Abstract; the concrete subclass decides how the item drives icon and label, and null is
   * accepted.
   */
  public abstract void setPlayer(@Nullable PlaySpeedItem player);

  @Nullable
  public PlaySpeedItem getPlayer() {
    // Returns the field directly, so callers must handle null before an item is set.
    return player;
  }

  @NonNull
  public static ItemNormalPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNormalPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the row that parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is R.layout.item_nromal_player_speed, and every inflate and bind path here
    // uses that same id.
    return ViewDataBinding.<ItemNormalPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_nromal_player_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNormalPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNormalPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_nromal_player_speed, null, false, component);
  }

  public static ItemNormalPlayerSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalPlayerSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of a tree inflated from item_nromal_player_speed suits this cast.
    return (ItemNormalPlayerSpeedBinding)bind(component, view, R.layout.item_nromal_player_speed);
  }
}
