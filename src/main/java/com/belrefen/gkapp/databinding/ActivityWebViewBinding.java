/*
 * Wraps the activity_web_view layout, exposing a plain status bar View, a GkToolBar and a
 * BridgeWebView, with a WebViewViewModel as its single binding variable. Callers build it with
 * inflate or attach it to an existing root with bind, and both are keyed to the activity_web_view
 * id. The model is handed in through the abstract setter and read back with getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.commonlib.jsbridge.BridgeWebView;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.web.WebViewViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * statusBar is typed only as View, so its size comes from layout attributes or from code that
   * changes its layout params.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final GkToolBar toolbar;

  /**
   * webView has the BridgeWebView type, so methods specific to that class are called on this field
   * without a cast.
   */
  @NonNull
  public final BridgeWebView webView;

  @Bindable
  protected WebViewViewModel viewModel;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, GkToolBar toolbar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and lacks parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to a non-null root; false keeps it detached and uses root
    // only for layout params.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web_view inflation for the lookup and cast to give
    // this type.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
