package com.belrefen.gkapp.ui.exam.answercard;

/** Entry point through which the activity component injects the activity. */
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamAnswerCardActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ExamAnswerCardActivityComponent {
  /**
   * inject() casts generatedComponent() to this type and passes an ExamAnswerCardActivity.
   */
  void injectActivity(ExamAnswerCardActivity answerCardActivity);
}
