package com.belrefen.gkapp.ui.test.analytics;

@h.l.g.a(
    topLevelClass = AnalyticsQuestionItem.class
)
@h.l.e_2(h.l.f.f.d.class)
@h.l.h.d
public interface TestAnalyticsFragmentComponent {
  void injectTestAnalyticsFragment(AnalyticsQuestionItem fragment);
}
