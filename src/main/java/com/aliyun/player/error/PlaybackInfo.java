package com.aliyun.player.error;

/**
 * Mutable record of where playback stood when an event arose: the EventType that raised it, the
 * URL and the position.
 */
public class PlaybackInfo {

    /**
     * Event source
     */
    private EventType source;
    /*url*/
    private String url = null;
    /*playback position*/
    private long position = -1;

    public EventType getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns -1 until setPosition is called; url likewise stays null until setUrl, and source
     * until setSource.
     */
    public long getPosition() {
        return position;
    }

    public void setSource(EventType source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
