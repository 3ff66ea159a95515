/*
 * Declares an entry point in the activity component through which Hilt injects the fields of
 * ExamReportActivity.
 */
package com.belrefen.gkapp.ui.exam.report;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExamReportActivity.class)
@GeneratedEntryPoint
public interface ExamReportComponent {
    void inject(ExamReportActivity examReportActivity);
}
