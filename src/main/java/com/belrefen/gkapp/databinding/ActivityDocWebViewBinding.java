/*
 * Binds the activity_doc_web_view layout to a DocWebViewViewModel and exposes its toolbar and its
 * com.tencent.smtt.sdk WebView as final fields, each set once by the constructor. Instances come
 * from the static inflate and bind factories. The short overloads fill in DataBindingUtil's
 * default component and forward to the overloads that take a component, and those pass the layout
 * id to ViewDataBinding. The view model is held in the bindable mViewModel field, which
 * getViewModel reads and the abstract setViewModel is declared to write.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.web.DocWebViewViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityDocWebViewBinding extends ViewDataBinding {
  @Bindable
  protected DocWebViewViewModel mViewModel;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final WebView webView;

  protected ActivityDocWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkToolBar toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webView = webView;
  }

  /**
   * Abstract, so how a new view model reaches mViewModel and the views depends on the concrete
   * subclass; getViewModel only reads the field and returns null until something assigns it.
   */
  public abstract void setViewModel(@Nullable DocWebViewViewModel viewModel);

  @Nullable
  public DocWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated (inflater, component) overload, which passes a null root and
    // attachToRoot false, so the returned hierarchy has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, and both hard-code
    // R.layout.activity_doc_web_view, so the returned binding always describes that one layout.
    return ViewDataBinding.<ActivityDocWebViewBinding>inflateInternal(inflater, R.layout.activity_doc_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocWebViewBinding>inflateInternal(inflater, R.layout.activity_doc_web_view, null, false, component);
  }

  public static ActivityDocWebViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_doc_web_view hierarchy, because the
    // layout id passed along is fixed to that layout.
    return (ActivityDocWebViewBinding)bind(component, view, R.layout.activity_doc_web_view);
  }
}
