/*
 * Entry point in the activity component whose single method fills in an OpenCourseActivity's
 * injected fields.
 */
package com.belrefen.gkapp.ui.vip.opencourse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OpenCourseActivity.class
)
@GeneratedEntryPoint
public interface OpenCourseComponent {
  void injectOpenCourseActivity(OpenCourseActivity openCourseActivity);
}
