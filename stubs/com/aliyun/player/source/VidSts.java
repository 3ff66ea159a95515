// Stand-in for the Aliyun player SDK's VidSts (com.aliyun.player.source), no registry serves it:
// a video id with STS credentials.
package com.aliyun.player.source;

public class VidSts extends StsInfo {
    private String vid;

    public String getVid() { return vid; }

    public void setVid(String vid) { this.vid = vid; }
}
