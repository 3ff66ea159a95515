/*
 * Declares the entry point, installed in the activity component, through which the entrance
 * activity has its fields injected.
 */
package com.belrefen.gkapp.ui.exam.entrance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamEntranceActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ExamEntranceComponent {
  void injectActivity(ExamEntranceActivity activity);
}
