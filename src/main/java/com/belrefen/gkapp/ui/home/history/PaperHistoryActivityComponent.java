/*
 * Entry point installed in the activity component; its one inject method fills
 * PaperHistoryActivity's fields and is called from Hilt_PaperHistoryActivity.inject.
 */
package com.belrefen.gkapp.ui.home.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaperHistoryActivity.class
)
@GeneratedEntryPoint
public interface PaperHistoryActivityComponent {
  void inject(PaperHistoryActivity activity);
}
