/*
 * Wraps the toast_layout layout with Android data binding and exposes its message text view as a
 * final field. It declares no bindable variable, so any text goes into message directly rather
 * than through a model. bind wraps an existing view and inflate builds one, and both reach
 * ViewDataBinding helpers with the toast_layout id and cast the result to this class.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToastLayoutBinding)inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root and no attach, so the view has no layout params from a container until it is placed.
    return (ToastLayoutBinding)inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }
}
