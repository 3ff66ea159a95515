/*
 * Activity-scoped Hilt entry point that fills MonthlyReportActivity's injected members;
 * Hilt_MonthlyReportActivity.inject casts its component to this type before onCreate continues.
 */
package com.belrefen.gkapp.ui.schedule.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MonthlyReportActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MonthlyReportComponent {
  void injectMonthlyReport(MonthlyReportActivity uiComponent);
}
