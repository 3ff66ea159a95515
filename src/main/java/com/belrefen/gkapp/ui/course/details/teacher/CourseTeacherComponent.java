/*
 * Declares a Hilt entry point in the fragment component through which CourseTeacherFragment
 * receives its injected members.
 */
package com.belrefen.gkapp.ui.course.details.teacher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CourseTeacherFragment.class
)
@GeneratedEntryPoint
public interface CourseTeacherComponent {
  void inject(CourseTeacherFragment fragment);
}
