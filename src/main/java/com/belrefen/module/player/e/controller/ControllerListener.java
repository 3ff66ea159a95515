/*
 * Extends the player controller contract with per-video binding, lifecycle callbacks for start,
 * resume, pause, stop, destroy and reset, and a completion callback.
 */
package com.belrefen.module.player.e.controller;

import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.module.player.model.VideoInfo;

public interface ControllerListener extends GDPlayerController {

    void setVideoInfo(VideoInfo videoInfo);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onReset();

    // 事件回调
    void onCompleted();
}
