package com.belrefen.gkapp.ui.exam.answercard;

/** Entry point through which the activity component injects the activity. */
@h.l.e_2(h.l.f.f.a.class)
@h.l.g.a(topLevelClass = ExamAnswerCardActivity.class)
@h.l.h.d
public interface ExamAnswerCardActivityComponent {
  /**
   * inject() casts generatedComponent() to this type and passes an ExamAnswerCardActivity.
   */
  void injectActivity(ExamAnswerCardActivity answerCardActivity);
}
