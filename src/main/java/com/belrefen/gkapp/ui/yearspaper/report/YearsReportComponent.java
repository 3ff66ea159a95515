/*
 * Declares the entry point through which the activity component injects YearsReportActivity;
 * Hilt_YearsReportActivity casts its component to this type and calls injectActivity.
 */
package com.belrefen.gkapp.ui.yearspaper.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = YearsReportActivity.class)
@GeneratedEntryPoint
public interface YearsReportComponent {

	void injectActivity(YearsReportActivity activity);
}
