package com.belrefen.gkapp.ui.mine.feedback.detail;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = UseGuideDetailActivity.class
)
@h.l.h.d
public interface UseGuideDetailActivityComponent {
  /**
   * Hilt_UseGuideDetailActivity.inject casts generatedComponent() to this type; another type
   * throws ClassCastException.
   */
  void injectUseGuideDetailActivity(UseGuideDetailActivity UseGuideDetailActivity);

}
