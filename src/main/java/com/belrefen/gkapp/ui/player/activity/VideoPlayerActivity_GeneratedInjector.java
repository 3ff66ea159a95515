package com.belrefen.gkapp.ui.player.activity;

import h.l.e_2;
import dagger.hilt.internal.meta.d;

@e_2(h.l.f.f.a.class)
@h.l.g.a(
    topLevelClass = VideoPlayerActivity.class
)
@d
public interface VideoPlayerActivity_GeneratedInjector {
  /**
   * Implemented by the object from generatedComponent(), which inject() casts to this type.
   */
  void injectVideoPlayerActivity(VideoPlayerActivity activity);
}
