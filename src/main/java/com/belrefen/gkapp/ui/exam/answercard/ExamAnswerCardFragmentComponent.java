package com.belrefen.gkapp.ui.exam.answercard;

/** Entry point through which the fragment component injects the fragment. */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AnswerCardFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ExamAnswerCardFragmentComponent {
  /**
   * Hilt_ExamAnswerCardFragment.inject() casts generatedComponent() to this type and passes an
   * AnswerCardFragment.
   */
  void injectFragment(AnswerCardFragment answerCardFragment);
}
