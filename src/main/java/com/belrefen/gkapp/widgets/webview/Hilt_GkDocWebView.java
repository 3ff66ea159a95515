/*
 * Abstract WebView base that fills GkDocWebView's injected fields. Every constructor calls
 * injectDependencies right after the WebView constructor; that method gets the view component from
 * a lazily created ViewComponentManager, casts it to GkDocWebViewInjector and injects this
 * instance. Because injection happens inside the superclass constructor, any field initializer in
 * the subclass runs afterwards and would replace an injected value.
 */
package com.belrefen.gkapp.widgets.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GkDocWebView extends WebView implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  Hilt_GkDocWebView(Context context) {
    super(context);
    injectDependencies();
  }

  protected final ViewComponentManager getComponentManager() {
    // Created on first use, because injection already needs it during construction.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectDependencies() {
    ((GkDocWebViewInjector) generatedComponent()).inject((GkDocWebView) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  Hilt_GkDocWebView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  Hilt_GkDocWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectDependencies();
  }

  /**
   * The four-argument View constructor exists only from API 21.
   */
  @TargetApi(21)
  Hilt_GkDocWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    injectDependencies();
  }

  Hilt_GkDocWebView(Context context, @Nullable AttributeSet attrs, int defStyleRes, boolean privateBrowsing) {
    super(context, attrs, defStyleRes, privateBrowsing);
    injectDependencies();
  }
}
