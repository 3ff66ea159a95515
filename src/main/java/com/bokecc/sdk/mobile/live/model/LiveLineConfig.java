/*
 * Groups the chosen live line parameters with a flag for playing without video; the parameters
 * start null and disableVideo starts false.
 */
package com.bokecc.sdk.mobile.live.model;

public class LiveLineConfig {

    private LiveLineParams liveLineParams;
    /**
     * 不播放视频
     */
    private boolean disableVideo = false;

    /**
     * Returns null until setLineParams has been called.
     */
    public LiveLineParams getLineParams() {
        return liveLineParams;
    }

    public boolean isDisableVideo() {
        return disableVideo;
    }

    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }

    public void setLineParams(LiveLineParams liveLineParams) {
        this.liveLineParams = liveLineParams;
    }

    @Override
    public String toString() {
        return "LiveLineConfig{"
                + "disableVideo="
                + disableVideo
                + ", liveLineParams="
                + liveLineParams
                + '}';
    }
}
