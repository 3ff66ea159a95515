/*
 * Declares a Hilt entry point in the activity component that injects the members of
 * MyCourseActivity.
 */
package com.belrefen.gkapp.ui.course.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyCourseActivity.class
)
@GeneratedEntryPoint
public interface MyCourseActivityComponent {
  void inject(MyCourseActivity activity);
}
