// Stand-in for DKPlayer's VideoViewManager (com.dueeeke.videoplayer), no registry serves it: the
// process-wide config and the "play on mobile data" choice the user made once.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private static final VideoViewConfig CONFIG = new VideoViewConfig();

    private boolean playOnMobileNetwork;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public static VideoViewConfig getConfig() {
        return CONFIG;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean play) {
        playOnMobileNetwork = play;
    }
}
