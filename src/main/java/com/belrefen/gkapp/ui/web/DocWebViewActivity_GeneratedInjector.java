/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * DocWebViewActivity receives its injected fields.
 */
package com.belrefen.gkapp.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocWebViewActivity.class
)
@GeneratedEntryPoint
public interface DocWebViewActivity_GeneratedInjector {
  /**
   * Called from Hilt_DocWebViewActivity.inject with the activity itself, before the superclass
   * onCreate runs.
   */
  void injectDocWebViewActivity(DocWebViewActivity docWebViewActivity);
}
