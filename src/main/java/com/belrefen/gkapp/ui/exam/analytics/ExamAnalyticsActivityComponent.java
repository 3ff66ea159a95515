package com.belrefen.gkapp.ui.exam.analytics;

/** Entry point through which the activity component injects the activity. */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = ExamAnalyticsActivity.class)
@h.l.h.d
public interface ExamAnalyticsActivityComponent {
  /**
   * inject() casts generatedComponent() to this type, so the component must implement it.
   */
  void injectActivity(ExamAnalyticsActivity analyticsActivity);
}
