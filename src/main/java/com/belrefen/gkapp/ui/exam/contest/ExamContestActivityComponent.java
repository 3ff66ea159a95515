package com.belrefen.gkapp.ui.exam.contest;

/** Entry point through which the activity component injects the activity. */
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamContestActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ExamContestActivityComponent {
  /**
   * inject() casts generatedComponent() to this type and passes an ExamContestActivity.
   */
  void injectActivity(ExamContestActivity contestActivity);
}
