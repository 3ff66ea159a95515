package com.belrefen.gkapp.ui.mine.feedback.detail;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = FaqDetailActivity.class
)
@h.l.h.d
public interface FaqDetailActivityComponent {
  /**
   * Hilt_FaqDetailActivity.inject casts generatedComponent() to this type; any other type throws
   * ClassCastException.
   */
  void injectFaqDetailActivity(FaqDetailActivity FaqDetailActivity);

}
