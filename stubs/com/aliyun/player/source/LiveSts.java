// Stand-in for the Aliyun player SDK's LiveSts (com.aliyun.player.source), no registry serves it:
// a live stream url with STS credentials.
package com.aliyun.player.source;

public class LiveSts extends StsInfo {
    private String url;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
}
