package com.belrefen.gkapp.ui.mine.feedback.create;

@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = FeedbackCreateActivity.class
)
@h.l.h.d
public interface FeedbackCreateActivityComponent {
  /**
   * Hilt_FeedbackCreateActivity.inject casts generatedComponent() to this type; another type
   * throws ClassCastException.
   */
  void injectFeedbackCreateActivity(FeedbackCreateActivity FeedbackCreateActivity);

}
