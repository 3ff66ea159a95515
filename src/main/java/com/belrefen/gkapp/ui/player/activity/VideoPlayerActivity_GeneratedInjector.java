/*
 * Activity-component entry point that Hilt_VideoPlayerActivity casts its component to. Its one
 * method fills the injected fields of a VideoPlayerActivity.
 */
package com.belrefen.gkapp.ui.player.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
@GeneratedEntryPoint
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity activity);
}
