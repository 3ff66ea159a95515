// Stand-in for DKPlayer's VideoViewConfig (com.dueeeke.videoplayer), no registry serves it.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    /** Whether player cores log verbosely. */
    public boolean mIsEnableLog;
}
