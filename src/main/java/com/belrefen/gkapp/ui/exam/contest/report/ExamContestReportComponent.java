/*
 * Declares the entry point, installed in the activity component, through which the contest report
 * activity has its fields injected.
 */
package com.belrefen.gkapp.ui.exam.contest.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamContestReportActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ExamContestReportComponent {
  void injectActivity(ExamContestReportActivity activity);
}
