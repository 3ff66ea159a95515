/*
 * Entry point in the activity component whose single method fills in the injected fields of an
 * AnalysisCourseActivity.
 */
package com.belrefen.gkapp.ui.vip.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AnalysisCourseActivity.class
)
@GeneratedEntryPoint
public interface AnalysisCourseComponent {
  void injectAnalysisCourseActivity(AnalysisCourseActivity analysisCourseActivity);
}
