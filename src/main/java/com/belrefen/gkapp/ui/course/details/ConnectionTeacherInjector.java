/*
 * Hilt entry point in the activity component; through it, Hilt_ConnectionTeacherActivity fills
 * ConnectionTeacherActivity's injected members, and @OriginatingElement ties it to that activity.
 */
package com.belrefen.gkapp.ui.course.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionTeacherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConnectionTeacherInjector {
  /**
   * Called from Hilt_ConnectionTeacherActivity to fill the members of the activity.
   */
  void inject(ConnectionTeacherActivity activity);
}
