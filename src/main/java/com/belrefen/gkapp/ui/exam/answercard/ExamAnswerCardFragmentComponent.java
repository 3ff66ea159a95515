package com.belrefen.gkapp.ui.exam.answercard;

/** Entry point through which the fragment component injects the fragment. */
@h.l.e_2(h.l.f.f.d.class)
@h.l.g.a(topLevelClass = AnswerCardFragment.class)
@h.l.h.d
public interface ExamAnswerCardFragmentComponent {
  /**
   * Hilt_ExamAnswerCardFragment.inject() casts generatedComponent() to this type and passes an
   * AnswerCardFragment.
   */
  void injectFragment(AnswerCardFragment answerCardFragment);
}
