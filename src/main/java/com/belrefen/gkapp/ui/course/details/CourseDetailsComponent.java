/*
 * Declares the Hilt entry point, installed in the activity component, that fills
 * CourseDetailsActivity's injected fields.
 */
package com.belrefen.gkapp.ui.course.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link CourseDetailsActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CourseDetailsActivity.class
)
@GeneratedEntryPoint
public interface CourseDetailsComponent {
  /**
   * Hilt_CourseDetailsActivity.inject() calls this before BaseActivity.onCreate, so the fields are
   * set during setup.
   */
  void injectActivity(CourseDetailsActivity aCourseDetailsActivity);
}
