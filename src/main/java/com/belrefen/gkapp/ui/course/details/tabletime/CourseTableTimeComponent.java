/*
 * Declares a Hilt entry point installed in the fragment component, so that component can fill the
 * injected members of CourseTableTimeFragment.
 */
package com.belrefen.gkapp.ui.course.details.tabletime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CourseTableTimeFragment.class
)
@GeneratedEntryPoint
public interface CourseTableTimeComponent {
  void inject(CourseTableTimeFragment fragment);
}
