/*
 * Entry point installed in the activity component. Its single method injects a
 * CollectPaperActivity, and Hilt_CollectPaperActivity casts its component to this type before
 * calling it.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CollectPaperActivity.class)
@GeneratedEntryPoint
public interface CollectPaperActivityComponent {
  void injectCollectPaperActivity(CollectPaperActivity collectPaperActivity);
}
