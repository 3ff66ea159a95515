/*
 * Declares the injection entry point. Hilt_PaperCollectActivity casts its component to this
 * interface before onCreate.
 */
package com.belrefen.gkapp.ui.subject.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PaperCollectActivity.class)
@GeneratedEntryPoint
public interface PaperCollectActivityComponent {
  void injectPaperCollectActivity(PaperCollectActivity paperCollectActivity);
}
