/*
 * Adapts an IjkMediaPlayer to the PlayerEngine interface, forwarding native events to basePlayer
 * and to the optional listeners, and mapping each engine method onto one native call.
 * setHardwareDecode creates the native player, so it must run before any other method that touches
 * player; otherwise those methods throw NullPointerException. stop writes the option set chosen
 * from live and cacheSeconds, and prepare resets the player and reapplies those options together
 * with the decoder flags, looping and listeners. Start and seek timestamps are recorded so the
 * listeners can report elapsed milliseconds, and release hands the native player to a background
 * thread.
 */
package com.bokecc.sdk.mobile.live.player2;

import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.player.PlayerEngine;
import com.bokecc.sdk.mobile.live.util.PlayerUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayer extends PlayerEngine {

    /**
     * Taken from setHardwareDecode's argument; stop uses it to choose between the live and the
     * on-demand option sets.
     */
    private boolean live;

    private boolean looping;

    private PlayerUtils.StatsHolder stats;

    /**
     * Shared by setMute and setupListeners: true selects IJK_LOG_INFO and false selects
     * IJK_LOG_ERROR.
     */
    private boolean logEnabled = true;

    /**
     * Set by setBufferSize. A value of 0 selects the low-latency live options in stop.
     */
    private int cacheSeconds;

    /**
     * Holds the last percent from the buffering listener; getAudioSessionId returns it.
     */
    private int bufferPercent;

    /**
     * A value of -1 means not set. startTime comes from setBufferPosition and seekStartTime from
     * seekTo, and the listeners skip their timing reports while the value is -1.
     */
    private long startTime = -1, seekStartTime = -1;

    /**
     * Decoder flag stored by setLoopingEngine and reapplied by prepare.
     */
    private boolean hardwareDecode;

    private IjkMediaPlayer player;

    /**
     * Kept so release can tell whether an earlier release is still running.
     */
    private ReleaseThread releaseThread;

    /**
     * Detaches the error, completion, info, buffering, prepared and video-size listeners, then
     * releases the native player away from the caller's thread. Exceptions are printed and not
     * rethrown.
     */
    static class ReleaseThread extends Thread {

        private IjkMediaPlayer player;

        ReleaseThread(IjkMediaPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            try {
                player.setOnErrorListener(null);
                player.setOnCompletionListener(null);
                player.setOnInfoListener(null);
                player.setOnBufferingUpdateListener(null);
                player.setOnPreparedListener(null);
                player.setOnVideoSizeChangedListener(null);
                player.release();
                Logger2.log("IjiPlayer", "player ReleaseThread end");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupListeners() {
        // The level is applied here as well as in setMute, so a newly created player picks up the
        // current log setting.
        IjkMediaPlayer.native_setLogLevel(logEnabled ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_ERROR);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(errorListener);
        player.setOnCompletionListener(completionListener);
        player.setOnInfoListener(infoListener);
        player.setOnBufferingUpdateListener(bufferingListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnVideoSizeChangedListener(videoSizeListener);
        // Returns true for every call without looking at what or args.
        player.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int what, Bundle args) {
                return true;
            }
        });
        player.setOnSeekCompleteListener(seekCompleteListener);
    }

    /**
     * Reports whether android.media.MediaCodecList can be loaded. A failed lookup is printed and
     * yields false.
     */
    private boolean supportsMediaCodec() {
        try {
            Class aClass = Class.forName("android.media.MediaCodecList");
            Log.i("ijkplayer", "aClass.getName() = " + aClass.getName());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            // Returning true marks the error as handled, so under the usual MediaPlayer contract
            // no completion callback follows it.
            if (basePlayer != null) {
                basePlayer.onPlayError(what);
            }
            return true;
        }
    };

    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer player) {
            if (basePlayer != null) {
                basePlayer.onPlayCompletion();
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
        }
    };

    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            // Both rendering-start events report the time elapsed since startTime; for example,
            // startTime 1000 and an event at 1450 reports 450 ms. The event is still forwarded
            // below in every case.
            if (what == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START) {
                if (startTime != -1 && basePlayer != null) {
                    basePlayer.onAudioRenderingStart(System.currentTimeMillis() - startTime);
                }
            }
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (startTime != -1 && basePlayer != null) {
                    basePlayer.onVideoRenderingStart(System.currentTimeMillis() - startTime);
                }
            }
            if (basePlayer != null) {
                basePlayer.onInfo(what, extra);
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(iMediaPlayer, what, extra);
            }
            return true;
        }
    };

    private IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
            if (basePlayer != null) {
                basePlayer.onBufferingUpdate(percent);
            }
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(iMediaPlayer, percent);
            }
            // Stored after forwarding, so getAudioSessionId returns the most recent percent.
            bufferPercent = percent;
        }
    };

    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if (basePlayer != null) {
                basePlayer.onPrepared();
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(iMediaPlayer);
            }
        }
    };

    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            // The seek duration is reported before the completion callback and is measured from
            // the last seekTo.
            if (basePlayer != null && seekStartTime != -1) {
                basePlayer.onSeekDuration(System.currentTimeMillis() - seekStartTime);
            }
            if (basePlayer != null) {
                basePlayer.onSeekComplete(mp);
            }
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int newWidth, int newHeight, int sarNum, int sarDen) {
            // The size is read back from the player rather than taken from the arguments. Events
            // where width or height is zero are dropped, and neither receiver hears of them.
            int width = iMediaPlayer.getVideoWidth();

            int height = iMediaPlayer.getVideoHeight();
            if (width != 0 && height != 0) {
                if (basePlayer != null) {
                    basePlayer.onVideoSizeChanged(width, height);
                }
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(iMediaPlayer, newWidth, newHeight, sarNum, sarDen);
                }
            }
        }
    };

    /**
     * Like the other getters below, this returns one native reading unchanged, namely whatever the
     * inner call reports. For example, getNetworkSpeed returns cached video bytes and
     * getCurrentTime returns cached audio duration.
     */
    @Override
    public long getBufferedPosition() {
        return player.getDuration();
    }

    @Override
    public long getBufferedDuration() {
        return player.getTcpSpeed();
    }

    @Override
    public long getNetworkSpeed() {
        return player.getVideoCachedBytes();
    }

    @Override
    public long getCurrentTime() {
        return player.getAudioCachedDuration();
    }

    @Override
    public float getBufferSpeed() {
        return player.getVideoDecodeFramesPerSecond();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public float getPlaybackSpeed() {
        return player.getVideoOutputFramesPerSecond();
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Calls pause on the native player. An IllegalStateException is reported to basePlayer as
     * error -1 instead of propagating; pause, reset, destroy and seekTo use the same mapping.
     */
    @Override
    public void start() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            basePlayer.onPlayError(-1);
        }
    }

    @Override
    public void pause() {
        try {
            // Starts asynchronous preparation; completion arrives through preparedListener.
            player.prepareAsync();
        } catch (IllegalStateException e) {
            basePlayer.onPlayError(-1);
        }
    }

    @Override
    public void release() {
        Logger2.log("IjkPlayer", "release start");
        stats.clear();
        // Only one release thread runs at a time. A call made while it is still alive only logs
        // and releases nothing.
        if (releaseThread == null || !releaseThread.isAlive()) {
            releaseThread = new ReleaseThread(player);
            releaseThread.start();
        } else {
            Logger2.log("IjkPlayer", "release ReleaseThread is Alive");
        }
    }

    @Override
    public void prepare() {
        // Order matters here: stop writes its options first, then setLoopingEngine overwrites the
        // mediacodec options with the stored hardwareDecode flag. The stored flag therefore wins
        // over the mediacodec value that stop may have set.
        player.reset();
        stop();
        setLoopingEngine(hardwareDecode);
        player.setLooping(looping);
        setupListeners();
    }

    @Override
    public void stop() {
        // Hardware-decoding options are written only when MediaCodecList can be loaded. The two
        // resolution options are written only in live mode.
        if (supportsMediaCodec()) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
            if (live) {
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
            }
        }
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        if (live) {
            // A cacheSeconds of 0 gives the lowest delay: no buffering, frame dropping, packet
            // flushing and a shorter analyzeduration than the buffered case.
            if (cacheSeconds == 0) {
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 1);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "sync-av-start", 0L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 8);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 800_000);
            } else {
                // The cache limit is never below 3000. For example, cacheSeconds 2 gives max(2000,
                // 3000) = 3000, and cacheSeconds 5 gives 5000.
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "max_cached_duration", Math.max(cacheSeconds * 1000, 3000));
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 2000_000);
            }
        }
        else {
            // seeking
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "enable-accurate-seek", 1);
            // On-demand playback also gets reconnect and a fixed 3000 cache limit, whatever
            // cacheSeconds holds.
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 3);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 3_000);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
        }
    }

    @Override
    public void reset() {
        try {
            // Calls the native start, using the -1 error mapping described above.
            player.start();
        } catch (IllegalStateException e) {
            basePlayer.onPlayError(-1);
        }
    }

    @Override
    public void destroy() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            basePlayer.onPlayError(-1);
        }
    }

    @Override
    public float adjustSpeed(float position) {
        return player.getSpeed(position);
    }

    @Override
    public long getBufferedTime() {
        return player.getAudioCachedBytes();
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    @Override
    public void setBufferSize(int position) {
        // The value is only stored. It takes effect the next time stop writes options, which
        // happens from prepare or setHardwareDecode.
        cacheSeconds = position;
    }

    @Override
    public void seekTo(long position) {
        try {
            // The timestamp is taken before the call, so seekCompleteListener reports the whole
            // seek.
            seekStartTime = System.currentTimeMillis();
            player.seekTo(position);
        } catch (IllegalStateException e) {
            basePlayer.onPlayError(-1);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        player.setDisplay(surfaceHolder);
    }

    @Override
    public void setDataSource(String url) {
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            // Any exception here, not only IllegalStateException, becomes error -1.
            basePlayer.onPlayError(-1);
        }
    }

    @Override
    public void setMute(boolean mute) {
        // The flag is kept so that setupListeners applies the same level to a later player.
        logEnabled = mute;
        IjkMediaPlayer.native_setLogLevel(mute ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_ERROR);
    }

    @Override
    public long getPosition() {
        return player.getAudioCachedDuration();
    }

    @Override
    public void setPlaybackRate(float position) {
        player.setSpeed(position);
    }

    @Override
    public void setBufferPosition(long position) {
        // Sets the reference time that the rendering-start reports subtract from. Passing -1
        // suppresses those reports.
        startTime = position;
    }

    @Override
    public void setHardwareDecode(boolean hardwareDecode) {
        // This is the initialiser: its argument selects live mode, then stats and the native
        // player are created fresh, and options and listeners are applied in that order.
        live = hardwareDecode;
        stats = new PlayerUtils.StatsHolder();
        player = new IjkMediaPlayer();
        stop();
        setupListeners();
    }

    @Override
    public long getDurationMillis() {
        return player.getBitRate();
    }

    @Override
    public void setLoopingEngine(boolean looping) {
        // Each option is written as 1 or 0, so a false flag turns off what stop may have enabled.
        hardwareDecode = looping;
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", hardwareDecode ? 1 : 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", hardwareDecode ? 1 : 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", hardwareDecode ? 1 : 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", hardwareDecode ? 1 : 0);
    }

    @Override
    public int getAudioSessionId() {
        return bufferPercent;
    }

    @Override
    public void setAutoPlayEngine(boolean looping) {
        // Stored so that prepare can set looping again after reset.
        this.looping = looping;
        player.setLooping(looping);
    }

    @Override
    public long getCachedDuration() {
        return player.getCurrentPosition();
    }

    @Override
    public float getAspectRatio() {
        return player.getDropFrameRate();
    }
}
