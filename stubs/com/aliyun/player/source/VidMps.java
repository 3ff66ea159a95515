// Stand-in for the Aliyun player SDK's VidMps (com.aliyun.player.source), no registry serves it.
package com.aliyun.player.source;

public class VidMps {
    private String mediaId;

    public String getMediaId() { return mediaId; }

    public void setMediaId(String mediaId) { this.mediaId = mediaId; }
}
