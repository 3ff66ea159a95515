// Stand-in for the Aliyun player SDK's TrackInfo (com.aliyun.player.nativeclass), no registry serves it.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum TrackType { VIDEO, AUDIO, SUBTITLE, VOD }

    private final int index;
    private final TrackType type;
    private final long vodFileSize;
    private final String vodPlayUrl;

    public TrackInfo(int index, TrackType type, long vodFileSize, String vodPlayUrl) {
        this.index = index;
        this.type = type;
        this.vodFileSize = vodFileSize;
        this.vodPlayUrl = vodPlayUrl;
    }

    public int getIndex() { return index; }

    /** Bytes of the media, or 0 when unknown. */
    public long getVodFileSize() { return vodFileSize; }

    public String getVodPlayUrl() { return vodPlayUrl; }
}
