/*
 * Entry point that the activity component implements to inject TestAnalyticsActivity.
 * Hilt_TestAnalyticsActivity.inject() casts its component to this interface and calls it.
 */
package com.belrefen.gkapp.ui.test.analytics;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TestAnalyticsActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TestAnalyticsActivityComponent {
  void injectTestAnalyticsActivity(TestAnalyticsActivity activity);
}
