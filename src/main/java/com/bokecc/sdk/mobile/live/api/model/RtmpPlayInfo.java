/*
 * Bundles the live info, play URL info, play info and a play id of one RTMP playback into a single
 * deprecated holder. Every field stays null until its setter is called, and the setters and
 * getters only assign and return references.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.model.LiveInfo;
import com.bokecc.sdk.mobile.live.model.PlayInfo;
import com.bokecc.sdk.mobile.live.model.PlayUrlInfo;

@Deprecated
public class RtmpPlayInfo {
    private LiveInfo liveInfo;
    private PlayUrlInfo playUrlInfo;
    private PlayInfo playInfo;
    private String playId;

    public RtmpPlayInfo() {
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setPlayUrlInfo(PlayUrlInfo playUrlInfo) {
        this.playUrlInfo = playUrlInfo;
    }

    public void setPlayInfo(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public PlayUrlInfo getPlayUrlInfo() {
        return playUrlInfo;
    }

    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    public String getPlayId() {
        return playId;
    }
}
