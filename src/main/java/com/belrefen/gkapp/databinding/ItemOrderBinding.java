/*
 * Binds the item_order layout, a single order entry with course, order number, price, discount,
 * total, times and status, to an OrderItemData. The static factories inflate R.layout.item_order
 * or wrap an existing view, using DataBindingUtil's default component unless one is passed. After
 * that, setOrderItem supplies the data, and the fields give callers direct access to the views,
 * such as cancelText and payText for attaching click handlers.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.order.model.OrderItemData;

public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * cancelText and payText are exposed as fields so callers can set listeners on them directly.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView payText;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views should not set their own visibility separately.
   */
  @NonNull
  public final Group payGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView discountText;

  /**
   * Label views such as orderNoLabel, priceLabel and totalLabel sit alongside their value views as
   * separate fields.
   */
  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalText;

  @Bindable protected OrderItemData mOrderItem;

  /**
   * Fifteen views, assigned by position; thirteen of them are TextViews, so a swapped argument
   * compiles and binds a field to the wrong view.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView payText, Group payGroup, View divider,
      TextView courseNameText, TextView createTimeText, TextView discountText,
      TextView orderNoLabel, TextView orderNoText, TextView priceLabel, TextView priceText,
      TextView statusText, TextView timeText, TextView totalLabel, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.payText = payText;
    this.payGroup = payGroup;
    this.divider = divider;
    this.courseNameText = courseNameText;
    this.createTimeText = createTimeText;
    this.discountText = discountText;
    this.orderNoLabel = orderNoLabel;
    this.orderNoText = orderNoText;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.totalLabel = totalLabel;
    this.totalText = totalText;
  }

  /**
   * Abstract; the concrete binding stores the order and updates the views, and null clears it.
   */
  public abstract void setOrderItem(@Nullable OrderItemData orderItem);

  @Nullable
  public OrderItemData getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In adapters, pass the parent with attachToRoot false so the item gets layout params without
   * being added twice.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to ItemOrderBinding, so view must be the root of an item_order layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
