/*
 * Entry point installed in the activity component. Its one method fills TestReportActivity's
 * injected members, and Hilt_TestReportActivity.inject casts the component to this type to call
 * it.
 */
package com.belrefen.gkapp.ui.test.report;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TestReportActivity.class
)
@GeneratedEntryPoint
public interface TestReportComponent {
  void injectTestReportActivity(TestReportActivity testReportActivity);
}
