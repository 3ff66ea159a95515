package com.belrefen.gkapp.ui.exam.contest;

/** Entry point through which the activity component injects the activity. */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = ExamContestActivity.class)
@h.l.h.d
public interface ExamContestActivityComponent {
  /**
   * inject() casts generatedComponent() to this type and passes an ExamContestActivity.
   */
  void injectActivity(ExamContestActivity contestActivity);
}
