/*
 * Declares the entry point that Hilt_LiveListActivity casts its component to when it injects
 * LiveListActivity's fields.
 */
package com.belrefen.gkapp.ui.vip.live;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LiveListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LiveListActivityComponent {
  void inject(LiveListActivity activity);
}
