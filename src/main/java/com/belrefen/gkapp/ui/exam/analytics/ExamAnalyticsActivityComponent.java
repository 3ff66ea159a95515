package com.belrefen.gkapp.ui.exam.analytics;

/** Entry point through which the activity component injects the activity. */
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamAnalyticsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ExamAnalyticsActivityComponent {
  /**
   * inject() casts generatedComponent() to this type, so the component must implement it.
   */
  void injectActivity(ExamAnalyticsActivity analyticsActivity);
}
