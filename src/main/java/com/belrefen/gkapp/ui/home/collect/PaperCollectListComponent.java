/*
 * Declares the entry point that the activity's component implements. Its single method injects a
 * PaperCollectListActivity, and Hilt_PaperCollectListActivity casts its component to this type to
 * call it.
 */
package com.belrefen.gkapp.ui.home.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// componentManager() -> injectPaperCollectListActivity() -> 找到PaperCollectListActivity 进行注入
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PaperCollectListActivity.class)
@GeneratedEntryPoint
public interface PaperCollectListComponent {
  void injectPaperCollectListActivity(PaperCollectListActivity paperCollectListActivity);
}
