/*
 * Declares the Hilt entry point, installed in the activity component, that injects the fields of a
 * WebViewActivity.
 */
package com.belrefen.gkapp.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
public interface WebViewActivity_GeneratedInjector {
  /**
   * Called by Hilt_WebViewActivity.inject on the activity before the superclass onCreate runs.
   */
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
