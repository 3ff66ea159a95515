/*
 * Declares the two sides of background-play status: a host that accepts a callback, and the
 * callback that receives on/off updates.
 */
package com.belrefen.module.player.vm;

/**
 * 后台播放控制能力。
 */
public interface BackgroundPlay {
    interface BackgroundPlayCallback {
        void updateBackgroundPlayStatus(boolean isOn);
    }

    interface BackgroundPlayHost {
        void setBackgroundCallback(BackgroundPlayCallback callback);
    }
}
