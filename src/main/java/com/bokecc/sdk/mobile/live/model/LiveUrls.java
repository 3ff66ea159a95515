/*
 * Plain mutable holder for one set of playback addresses, one string per delivery format or client
 * kind; nothing here parses or checks them, so each getter returns null until its setter has been
 * called.
 */
package com.bokecc.sdk.mobile.live.model;

public class LiveUrls {

    /**
     * The fields are independent: setting one address never fills in or clears another.
     */
    private String pcUrl;
    private String hlsUrl;
    private String mobileUrl;
    private String h5Url;
    private String flvUrl;
    private String rtmpUrl;
    private String webUrl;

    /**
     * 获取PC端播放地址
     */
    public String getPcUrl() {
        return pcUrl;
    }

    /**
     * 获取FLV的URL地址
     */
    public String getFlvUrl() {
        return flvUrl;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    /**
     * 获取移动端的URL地址
     */
    public String getMobileUrl() {
        return mobileUrl;
    }

    /**
     * 获取H5播放地址
     */
    public String getH5Url() {
        return h5Url;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public void setFlvUrl(String flvUrl) {
        this.flvUrl = flvUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
