/*
 * Declares the Hilt entry point, installed in the fragment component, that fills
 * CourseDetailsSynopsisFragment's fields; Hilt_CourseDetailsFragment calls it.
 */
package com.belrefen.gkapp.ui.course.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CourseDetailsSynopsisFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CourseDetailsSynopsisFragment.class
)
@GeneratedEntryPoint
public interface CourseDetailsFragmentComponent {
  /**
   * Called once per fragment instance, on the first attach, when the context wrapper is created.
   */
  void injectFragment(CourseDetailsSynopsisFragment aCourseDetailsSynopsisFragment);
}
