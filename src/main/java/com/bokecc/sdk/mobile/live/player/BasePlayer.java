/*
 * Wraps a PlayerEngine and exposes playback control and queries, most of which forward straight to
 * the engine. The constructor installs an IjkPlayer as the engine, so each subclass starts on that
 * backend. The protected transport methods (setDataSource, prepare, start, seekTo, reset, release,
 * destroy) are for subclasses that drive the lifecycle, and the public getters and setters serve
 * callers. Track index, display mode, state and media type are held only in this class, while the
 * surface is kept here and also handed to the engine.
 */
package com.bokecc.sdk.mobile.live.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.bokecc.sdk.mobile.live.player2.IjkPlayer;

public class BasePlayer {
    public static int ERROR_CODE_LOW = -110;
    public static int ERROR_CODE_UNKNOWN = -10000;
    public enum MediaType {
        VIDEO, SOUND
    }

    /**
     * Every forwarding method dereferences this engine, which the constructor sets.
     */
    protected PlayerEngine engine;


    protected BasePlayer() {
        this.engine = new IjkPlayer();
    }

    /**
     * setTrackIndex and setDisplayMode only store these values and do not pass them to the engine.
     */
    protected int trackIndex = 0;
    protected int displayMode = 0;
    protected Surface surface;
    /**
     * Starts as IDLE, and no method in this class changes it.
     */
    protected PlayState state = PlayState.IDLE;
    protected MediaType mediaType = MediaType.VIDEO;

    public enum PlayState {
        /**
         * Each state carries an int code: ERROR is -1 and the rest count up from IDLE at 0 to
         * BUFFERING at 6.
         */
        ERROR(-1), IDLE(0), PREPARING(1), PREPARED(2), PLAYING(3), PAUSED(4), PLAYBACK_COMPLETED(5), BUFFERING(6);

        PlayState(int value) {
            this.value = value;
        }

        int value;
    }

    /**
     * Resuming uses the same engine.start call as a first start, so the engine decides whether
     * this restarts or continues.
     */
    public void setPaused(boolean paused) {
        if (paused) {
            engine.pause();
        } else {
            engine.start();
        }
    }

    public long getCurrentPosition() {
        return engine.getPosition();
    }

    public long getDuration() {
        return engine.getDurationMillis();
    }

    protected int getBufferedPercent() {
        return engine.getAudioSessionId();
    }

    public int getDisplayMode() {
        return displayMode;
    }

    protected long getCachedPosition() {
        return engine.getCachedDuration();
    }

    protected long getBufferedPosition() {
        return engine.getBufferedPosition();
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public Surface getSurface() {
        return surface;
    }

    public long getBufferedDuration() {
        return engine.getBufferedDuration();
    }

    public long getCurrentTime() {
        return engine.getCurrentTime();
    }

    public int getVideoHeight() {
        return engine.getVideoHeight();
    }

    public float getSpeed() {
        return engine.getPlaybackSpeed();
    }


    public int getVideoWidth() {
        return engine.getVideoWidth();
    }

    public boolean isPlaying() {
        return engine.isPlaying();
    }

    protected void start(){
        engine.start();

    }


    protected void pause() {
        engine.pause();
    }


    /**
     * Drops the cached Surface reference so getSurface returns null afterwards; this method does
     * not release the Surface object itself.
     */
    protected void release() {
        if (surface != null) {
            surface = null;
        }
        engine.release();
    }

    protected void prepare() {
        engine.prepare();
    }


    protected void seekTo(long timestamp) {
        engine.seekTo(timestamp);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    protected void setDataSource(String dataSource) {
        engine.setDataSource(dataSource);
    }

    protected void setDisplay(SurfaceHolder holder) {
        engine.setDisplay(holder);
    }

    public void setLooping(boolean isLooping) {
        engine.setLoopingEngine(isLooping);
    }

    /**
     * The value goes to the engine's setBufferPosition unchanged.
     */
    public void setBufferTime(long bufferTime) {
        engine.setBufferPosition(bufferTime);
    }

    protected void setAutoPlay(boolean AutoPlayEngine) {
        engine.setAutoPlayEngine(AutoPlayEngine);
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * The listener ends up in the engine's protected basePlayer field, through which the engine
     * reports events back.
     */
    protected void setEngineListener(PlayerEngine.EngineListener plugins) {
        engine.setBasePlayer(plugins);
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    /**
     * Stores the surface locally for getSurface and passes the same object to the engine.
     */
    protected void setSurface(Surface surface) {
        this.surface = surface;
        engine.setSurface(surface);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        engine.setVolume(leftVolume, rightVolume);
    }

    protected void reset() {
        engine.reset();
    }

    protected void destroy() {
        engine.destroy();
    }
}
