/*
 * Declares the entry point the activity-level component uses to fill PlayCourseActivity's injected
 * members. Hilt_PlayCourseActivity.inject() calls it.
 */
package com.belrefen.gkapp.ui.course.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PlayCourseActivity.class)
public interface PlayCourseComponent {
    void injectPlayCourseActivity(PlayCourseActivity playCourseActivity);
}
