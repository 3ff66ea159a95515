/*
 * Holds the result of resolving an m3u8 download: the original playlist path, the real video path,
 * which may be null, and its byte count. A key file path is set afterward and stays null until
 * then.
 */
package com.belrefen.common.downloader.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class M3u8Data {

    /**
     * Public and final, so callers can read it directly as well as through getVideoPath().
     */
    public final String videoPath;
    private String keyFilePath;
    private final String originM3u8FilePath;
    private final long videoBytes;

    public M3u8Data(@NonNull String originM3u8FilePath, @Nullable String videoRealPath, long videoBytes) {
        this.originM3u8FilePath = originM3u8FilePath;
        this.videoPath = videoRealPath;
        this.videoBytes = videoBytes;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getKeyFilePath() {
        return keyFilePath;
    }

    public String getOriginM3u8FilePath() {
        return originM3u8FilePath;
    }

    public long getVideoBytes() {
        return videoBytes;
    }

    public void setKeyFilePath(String keyFilePath) {
        this.keyFilePath = keyFilePath;
    }

    /**
     * Prints only the playlist path and the byte count, leaving out both the video path and the
     * key path.
     */
    @Override
    public String toString() {
        return "M3u8Data{" +
                "originM3u8FilePath[\n" + originM3u8FilePath + "\n]" +
                "\n" +
                "videoBytes[" + videoBytes +
                "]}";
    }
}
