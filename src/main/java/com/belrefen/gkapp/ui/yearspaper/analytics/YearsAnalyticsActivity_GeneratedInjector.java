/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * YearsAnalyticsActivity has its fields injected.
 */
package com.belrefen.gkapp.ui.yearspaper.analytics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = YearsAnalyticsActivity.class
)
@GeneratedEntryPoint
public interface YearsAnalyticsActivity_GeneratedInjector {
  /**
   * Called from Hilt_YearsAnalyticsActivity.inject on the activity itself, before the superclass
   * onCreate runs.
   */
  void injectYearsAnalyticsActivity(YearsAnalyticsActivity yearsAnalyticsActivity);
}
