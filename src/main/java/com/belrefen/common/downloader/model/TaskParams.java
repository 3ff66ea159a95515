/*
 * Holds an immutable set of task settings: a play auth string, a vid and a track index.
 */
package com.belrefen.common.downloader.model;

public class TaskParams {

    private final String playAuth;
    private final int trackIndex;
    private final String vid;

    /**
     * The two-argument form uses track index 0.
     */
    public TaskParams(String playAuth, String vid) {
        this(playAuth, vid, 0);
    }

    public TaskParams(String playAuth, String vid,
                      int trackIndex) {
        this.playAuth = playAuth;
        this.vid = vid;
        this.trackIndex = trackIndex;
    }

    public String getVid() {
        return vid;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
