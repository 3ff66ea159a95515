package com.belrefen.gkapp.ui.mine.feedback;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = FeedbackActivity.class
)
@h.l.h.d
public interface FeedbackActivityComponent {
  /**
   * Hilt_FeedbackActivity.inject casts generatedComponent() to this type; any other component type
   * throws ClassCastException.
   */
  void injectFeedbackActivity(FeedbackActivity FeedbackActivity);

}
