/*
 * Binding for the activity_my_exchange layout, which exposes just the toolbar by id, plus the
 * MyExchangeViewModel the layout reads. The inflate and bind factories all resolve to
 * R.layout.activity_my_exchange, and a concrete subclass implements the model setter.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityMyExchangeBinding extends ViewDataBinding {
  
  @androidx.annotation.NonNull
  public final GkToolBar toolBar;
  
  /**
   * Stays null until setMyExchangeViewModel is called; the getter returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected MyExchangeViewModel myExchangeViewModel;
  
  /**
   * Only the toolbar is passed in, so it is the only view reachable through a field; any other
   * view must be found from getRoot().
   */
  protected ActivityMyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }
  
  public abstract void setMyExchangeViewModel(
      @androidx.annotation.Nullable MyExchangeViewModel myExchangeViewModel);
  
  @androidx.annotation.Nullable
  public MyExchangeViewModel getMyExchangeViewModel() {
    return myExchangeViewModel;
  }
  
  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @androidx.annotation.NonNull
  public static ActivityMyExchangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static ActivityMyExchangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMyExchangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast is valid because inflateInternal creates the binding type registered for this
    // layout id.
    return (ActivityMyExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_exchange, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMyExchangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMyExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_exchange, null, false, component);
  }

  /**
   * Attaches this binding type to an existing view tree that must come from activity_my_exchange.
   */
  public static ActivityMyExchangeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExchangeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMyExchangeBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_exchange);
  }
}
