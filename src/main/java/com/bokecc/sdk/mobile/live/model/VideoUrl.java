/*
 * Pairs a playback URL with a retry flag. Both fields are public and also have getters and setters
 * that read and write the same fields, so changes made one way are seen the other way.
 */
package com.bokecc.sdk.mobile.live.model;

public class VideoUrl {
    /**
     * 播放地址
     */
    public String url;
    /**
     * 是否重试
     */
    public boolean retry;

    public VideoUrl(String url, boolean retry) {
        this.url = url;
        this.retry = retry;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "VideoUrlBean{url='" + url + "', isRetry=" + retry + "}";
    }
}
