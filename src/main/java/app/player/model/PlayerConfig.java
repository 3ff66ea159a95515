/*
 * Mutable, unsynchronized holder for one player's source, start position, surface and status
 * flags, read and written through plain accessors. getPlayUrl and getPlayId let an override id
 * take precedence over the source URL and the index. Every flag starts false, index and
 * startPosition start at 0, and headers, title and surfaceView start null.
 */
package app.player.model;

import android.view.SurfaceView;

import java.util.HashMap;

public class PlayerConfig {
    private boolean playing = false;

    private String sourceUrl;
    private int index;
    private int startPosition = 0;
    private boolean autoPlay;
    private boolean muted;
    private boolean ended = false;
    private boolean buffering = false;
    private boolean seeking = false;
    private boolean fullscreen = false;
    private boolean hardwareDecode = false;
    private String title;
    /**
     * Stays null until setHeaders is called.
     */
    private HashMap<String, String> headers = null;
    private SurfaceView surfaceView;
    /**
     * When non-null, it replaces both the play URL and the play id.
     */
    private String overrideId = null;

    public void setOverrideId(String overrideId) {
        this.overrideId = overrideId;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Example: sourceUrl a.m3u8 with overrideId x gives x; with overrideId null it gives a.m3u8.
     */
    public String getPlayUrl() {
        return overrideId != null? overrideId: sourceUrl;
    }
    /**
     * With no override the id is the index as text, so index 3 gives 3.
     */
    public String getPlayId() {
        return overrideId != null? overrideId: String.valueOf(index);
    }
    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isBuffering() {
        return buffering;
    }

    public boolean isHardwareDecode() {
        return hardwareDecode;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isSeeking() {
        return seeking;
    }

    @Deprecated
    public void reset() {
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getHeaders.
     */
    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setHardwareDecode(boolean hardwareDecode) {
        this.hardwareDecode = hardwareDecode;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }
}
