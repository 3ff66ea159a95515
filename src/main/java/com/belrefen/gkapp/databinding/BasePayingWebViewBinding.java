/*
 * Holds the two view handles and the bound view model for the paying web view screen. A concrete
 * binding supplies both views through the constructor and implements setViewModel, which keeps the
 * model in the protected field that getViewModel reads.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.ui.order.paying.PayingWebViewViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.tencent.smtt.sdk.WebView;

/**
 * Handles for R.layout.activity_paying_web_view: the title bar and the cashier page's web view.
 * PayingWebViewBinding binds them to the view model.
 */
public abstract class BasePayingWebViewBinding extends ViewDataBinding {
  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected PayingWebViewViewModel viewModel;

  protected BasePayingWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkToolBar toolBar, WebView webView) {
    // The local field count is passed on to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PayingWebViewViewModel viewModel);

  @Nullable
  public PayingWebViewViewModel getViewModel() {
    // Null until the concrete binding stores a model in this field.
    return viewModel;
  }
}
