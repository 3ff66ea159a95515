/*
 * Defines the contract a playback backend must meet for BasePlayer to drive it. Subclasses
 * implement the abstract transport, query and configuration methods. The base class only stores
 * callbacks: one EngineListener registered through setBasePlayer, plus six ijkplayer IMediaPlayer
 * listeners for buffering, completion, info, prepared, seek completion and video size. These are
 * kept in protected fields for subclasses to reach. Each setter overwrites the previous reference,
 * so only one listener of each kind is held, and passing null clears it.
 */
package com.bokecc.sdk.mobile.live.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class PlayerEngine {

    /**
     * Typed as EngineListener despite its name; BasePlayer.setEngineListener fills it.
     */
    protected EngineListener basePlayer;

    /**
     * These callbacks have no defaults and stay null until their setters run.
     */
    protected IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    protected IMediaPlayer.OnCompletionListener onCompletionListener;
    protected IMediaPlayer.OnInfoListener onInfoListener;
    protected IMediaPlayer.OnPreparedListener onPreparedListener;
    protected IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
    protected IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;

    public void setBasePlayer(EngineListener basePlayer) {
        this.basePlayer = basePlayer;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        this.onBufferingUpdateListener = onBufferingUpdateListener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        this.onSeekCompleteListener = onSeekCompleteListener;
    }

    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        this.onVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    /**
     * BasePlayer exposes this as getCurrentTime. It is separate from getPosition, which backs
     * BasePlayer.getCurrentPosition.
     */
    public abstract long getCurrentTime();

    public abstract long getBufferedPosition();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract boolean isPlaying();

    public abstract void start();

    public abstract void pause();

    public abstract long getCachedDuration();

    public abstract long getBufferedDuration();

    public abstract float getPlaybackSpeed();

    public abstract void setDataSource(String dataSource);

    /**
     * Receives the value given to BasePlayer.setBufferTime.
     */
    public abstract void setBufferPosition(long bufferTime);

    public abstract void setAutoPlayEngine(boolean autoPlay);

    public abstract void prepare();

    public abstract float getBufferSpeed();

    public abstract long getPosition();

    public abstract void seekTo(long timestamp);

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);

    /**
     * BasePlayer.reset, release and destroy each forward to the same-named method here, one call
     * apiece.
     */
    public abstract void reset();

    public abstract void setHardwareDecode(boolean enableMediaCodec);

    public abstract void setLoopingEngine(boolean looping);

    public abstract void release();

    public abstract long getDurationMillis();

    public abstract void setVolume(float left, float right);

    public abstract void destroy();

    public abstract void setMute(boolean mute);

    public abstract void setPlaybackRate(float rate);

    public abstract int getAudioSessionId();

    public abstract void setBufferSize(int i);

    public abstract long getNetworkSpeed();

    public abstract float getAspectRatio();

    public abstract float adjustSpeed(float expectTime);

    public abstract void stop();

    public abstract long getBufferedTime();


    /**
     * Events the engine pushes back to its owner. Positions arrive as long values, and buffering
     * progress arrives as int percentages through onBufferUpdate and onBufferPercentage.
     */
    public interface EngineListener {

        void onVideoSizeChanged(int width, int height);

        void onInfo(int what, int extra);

        void onProgress(long position);

        void onBufferedPosition(long position);

        void onSeekPosition(long position);

        void onStart();

        void onStop();

        /**
         * Unlike the other callbacks, this one passes the raw IMediaPlayer rather than plain
         * values.
         */
        void onSeekComplete(IMediaPlayer mp);

        void onBufferUpdate(int percent);

        void onBufferPercentage(int percentage);
    }
}
