package com.belrefen.gkapp.ui.test.analytics;

@h.l.g.a(
    topLevelClass = TestAnalyticsActivity.class
)
@h.l.e_2(h.l.f.f.a.class)
@h.l.h.d
public interface TestAnalyticsActivityComponent {
  void injectTestAnalyticsActivity(TestAnalyticsActivity activity);
}
