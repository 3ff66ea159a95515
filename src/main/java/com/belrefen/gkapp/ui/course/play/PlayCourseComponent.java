package com.belrefen.gkapp.ui.course.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.meta.d;

@InstallIn(ActivityComponent.class)
@d
@OriginatingElement(topLevelClass = PlayCourseActivity.class)
public interface PlayCourseComponent {
    /**
     * Called from Hilt_PlayCourseActivity.inject to fill the members of the activity.
     */
    void injectPlayCourseActivity(PlayCourseActivity playCourseActivity);
}
