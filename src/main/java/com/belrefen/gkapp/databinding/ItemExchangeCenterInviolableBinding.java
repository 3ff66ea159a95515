/*
 * Binds the item_exchange_center_inviolable layout to an ExchangePowerDo, showing an icon, a name
 * and a description between a horizontal and a vertical divider. The factories inflate or wrap
 * R.layout.item_exchange_center_inviolable, with the default component unless one is given. After
 * construction, setExchangePower supplies the data; the five view fields stay fixed while the
 * bound model can be replaced.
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
import com.belrefen.repository.network.user.model.ExchangePowerDo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class ItemExchangeCenterInviolableBinding extends ViewDataBinding {
  /**
   * QMUIRadiusImageView2 from the QMUI library, assigned once in the constructor.
   */
  @NonNull
  public final QMUIRadiusImageView2 iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * horizontalDivider and verticalDivider are typed as plain View, so only generic View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View verticalDivider;

  @Bindable protected ExchangePowerDo mExchangePower;

  /**
   * Assignment is positional: nameText and descText are both TextViews, and horizontalDivider and
   * verticalDivider are both Views, so swapping either pair compiles and binds the wrong view.
   */
  protected ItemExchangeCenterInviolableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 iconImage, TextView nameText, TextView descText,
      View horizontalDivider, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.descText = descText;
    this.horizontalDivider = horizontalDivider;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Abstract; the concrete binding decides how the new value is pushed into the views. null is
   * allowed.
   */
  public abstract void setExchangePower(@Nullable ExchangePowerDo exchangePower);

  @Nullable
  public ExchangePowerDo getExchangePower() {
    return mExchangePower;
  }

  @NonNull
  public static ItemExchangeCenterInviolableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with a parent and attachToRoot false, the item gets the parent's layout
   * params without being added to it.
   */
  @NonNull
  public static ItemExchangeCenterInviolableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCenterInviolableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeCenterInviolableBinding>inflateInternal(inflater, R.layout.item_exchange_center_inviolable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExchangeCenterInviolableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeCenterInviolableBinding>inflateInternal(inflater, R.layout.item_exchange_center_inviolable, null, false, component);
  }

  public static ItemExchangeCenterInviolableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeCenterInviolableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from item_exchange_center_inviolable.
    return (ItemExchangeCenterInviolableBinding)bind(component, view, R.layout.item_exchange_center_inviolable);
  }
}
