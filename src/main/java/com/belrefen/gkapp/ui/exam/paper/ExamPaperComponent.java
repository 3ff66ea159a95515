/*
 * Declares the entry point, installed in the activity component, through which the exam paper
 * activity has its fields injected.
 */
package com.belrefen.gkapp.ui.exam.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamPaperActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ExamPaperComponent {
  void injectActivity(ExamPaperActivity activity);
}
