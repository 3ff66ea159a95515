/*
 * Binds the footer_live layout to its single TextView. It carries no bindable variable, so callers
 * set footerText directly. The static overloads either bind an existing root view or inflate the
 * layout, and all of them pass R.layout.footer_live to ViewDataBinding.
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

public abstract class FooterLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * Keeps the one resolved text view. The base constructor receives the component, the root and
   * the count of observed local fields.
   */
  protected FooterLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  /**
   * Wraps a view already inflated from footer_live, using the default binding component.
   */
  public static FooterLiveBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLiveBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
    return (FooterLiveBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.footer_live);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FooterLiveBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FooterLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_live, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FooterLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FooterLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_live, null, false, bindingComponent);
  }
}
