/*
 * Binds the item_player_speed layout, which has a check icon and a speed text view, to one
 * PlaySpeedItem. The inflate overloads inflate the layout, and the bind overloads wrap views that
 * already exist. All of them pass the item_player_speed id to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() as the fallback component. The speed item goes in through
 * the abstract setSpeed and comes back from getSpeed.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.play.player.PlaySpeedItem;

public abstract class ItemPlayerSpeedBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView checkIcon;

  @androidx.annotation.NonNull
  public final TextView speedText;

  /**
   * Bindable speed item, null until a subclass assigns it.
   */
  @androidx.databinding.Bindable
  protected PlaySpeedItem mSpeed;

  protected ItemPlayerSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView speedText) {
    // The superclass must be constructed before the icon and text fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.speedText = speedText;
  }

  /**
   * The concrete subclass stores the item and updates the icon and text. Null is accepted.
   */
  public abstract void setSpeed(@androidx.annotation.Nullable PlaySpeedItem speed);

  @androidx.annotation.Nullable
  public PlaySpeedItem getSpeed() {
    return mSpeed;
  }

  @androidx.annotation.NonNull
  public static ItemPlayerSpeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPlayerSpeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPlayerSpeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as part of inflation.
    return ViewDataBinding.<ItemPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_player_speed, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPlayerSpeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Never attaches, so the caller places the returned root view.
    return ViewDataBinding.<ItemPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_player_speed, null, false, component);
  }

  public static ItemPlayerSpeedBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps existing item_player_speed views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerSpeedBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the base-class result to this class, looked up by the item_player_speed id.
    return (ItemPlayerSpeedBinding)bind(component, view, R.layout.item_player_speed);
  }
}
