/*
 * Holds the four text views of the pending order row included from include_pending_order_item,
 * with two bindable variables: the PendingOrderItem shown and the PendingOrderViewModel. The
 * static factories feed that layout id to ViewDataBinding.bind or inflateInternal, using
 * DataBindingUtil's default component unless one is passed. Both setters are abstract and
 * implemented by a concrete subclass, and the getters return whatever was last stored.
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
import com.belrefen.gkapp.ui.mine.order.PendingOrderItem;
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel;

public abstract class PendingOrderItemBinding extends ViewDataBinding {

  /**
   * pendingOrder and viewModel are independent; either can be null while the other is set, and
   * each stays null until its setter runs.
   */
  @Bindable
  protected PendingOrderItem pendingOrder;

  @Bindable
  protected PendingOrderViewModel viewModel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stores the four text views handed in by the subclass and passes localFieldCount up.
   */
  protected PendingOrderItemBinding(Object component, View root, int localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(component, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static PendingOrderItemBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingOrderItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for include_pending_order_item and casts it to this type.
    return (PendingOrderItemBinding) ViewDataBinding.bind(component, view, R.layout.include_pending_order_item);
  }

  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters, and the view is added to it only when attachToRoot is true.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingOrderItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PendingOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_pending_order_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PendingOrderItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return (PendingOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_pending_order_item, null, false, component);
  }

  public abstract void setPendingOrder(@Nullable PendingOrderItem pendingOrder);

  @Nullable
  public PendingOrderItem getPendingOrder() {
    return pendingOrder;
  }

  public abstract void setViewModel(@Nullable PendingOrderViewModel viewModel);

  @Nullable
  public PendingOrderViewModel getViewModel() {
    return viewModel;
  }
}
