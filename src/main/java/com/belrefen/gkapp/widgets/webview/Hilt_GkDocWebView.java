package com.belrefen.gkapp.widgets.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import h.l.f.g.c.i_2;
import dagger.hilt.internal.meta.c_2;
import dagger.hilt.internal.meta.f_2;

/**
 * Base for GkDocWebView: every constructor injects fields right after super returns, so they are
 * set before a subclass constructor body runs.
 */
public abstract class Hilt_GkDocWebView extends WebView implements c_2<Object> {
  private i_2 componentManager;

  Hilt_GkDocWebView(Context context) {
    super(context);
    injectDependencies();
  }

  /**
   * Created lazily on first use, which happens during construction through injectDependencies.
   */
  protected final i_2 getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected i_2 createComponentManager() {
    return new i_2(this, false);
  }

  /**
   * The cast works only when this instance is a GkDocWebView.
   */
  protected void injectDependencies() {
    ((GkDocWebViewInjector) generatedComponent()).inject((GkDocWebView) f_2.a(this));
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
