// Stand-in for the Aliyun player SDK's Player interface (com.aliyun.player), no registry serves
// it: what the tree's BasePlayer implements, with the listener and option types it names.
package com.aliyun.player;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.error.ErrorInfo;
import com.aliyun.player.error.PlaybackInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.NativeSettings;
import com.aliyun.player.nativeclass.PlayerStats;
import com.aliyun.player.nativeclass.TrackInfo;

public interface Player {

    enum SeekMode {
        Accurate(1), Inaccurate(16);

        private final int value;

        SeekMode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    enum ParamKey {
        Url(0);

        private final int value;

        ParamKey(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /** The states, in the order of their numbers (0 idle ... 7 error). */
    enum PlayerStatus { Idle, Initialized, Prepared, Started, Paused, Stopped, Completion, Error }

    enum PlayerParam { Duration, Position, VideoWidth, VideoHeight }

    /** Settings handed to the native player as a whole. */
    class PlayerOptions {
    }

    /** Network settings of the native player; the SDK's nativeclass.PlayerConfig is its one kind. */
    abstract class PlayerConfig {
        public String mUserAgent;
    }

    /** A raw listener the native player keeps for the app. */
    interface PlayerListener {
    }

    interface OnPreparedListener { void onPrepared(); }

    interface OnEventListener { void onEvent(PlaybackInfo info); }

    /** Errors come on this channel. */
    interface OnDataListener { void onData(ErrorInfo errorInfo); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnStopListener { void onStop(); }

    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int videoWidth, int videoHeight); }

    interface OnMediaInfoListener { void onMediaInfo(MediaInfo mediaInfo); }

    interface OnPlayStateListener {
        void onPlayResumed();

        void onPlayStarted();

        void onSpeedChanged(int code, float speed);
    }

    interface OnLoadingListener { void onLoading(); }

    interface OnNotificationListener {
        void onNotificationValue(int type, long value);

        void onNotification(int type, String message);

        void onNotificationDetail(int type, long value, String message);
    }

    interface OnAudioDataListener { void onAudioData(int dataLen, byte[] data); }

    interface OnTrackListener {
        void onTrackInfo(TrackInfo trackInfo);

        void onTrackChanged(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnSnapshotListener { void onSnapshot(Bitmap bitmap, int width, int height); }

    interface OnStateChangedListener { void onStateChanged(int state); }

    interface OnProgressListener { void onProgress(long position, long duration); }

    interface OnStatisticsListener extends IPlayer.OnStatisticsListener {
    }

    void reset();

    void prepareAsync();

    void prepare();

    void start();

    void stop();

    void pause();

    void seekTo(long position);

    void seekTo(long position, SeekMode mode);

    void release();

    void reload();

    PlayerOptions getOptions();

    void setOptions(PlayerOptions options);

    PlayerStats getStats();

    void setStats(PlayerStats stats);

    String getUrlInfo(String key);

    String getSourceInfo(String id, String format, String definition, int index);

    String getStringParam(ParamKey key);

    void setOption(String option);

    void setAnalyticsKey(String key);

    void setStartBufferDuration(int millisecond);

    void setCacheSize(int size);

    void setFlag(int cmdID, boolean isOn);

    void setOptionFlag(int cmdID, boolean isOn);

    void setLooping(boolean looping);

    boolean isPrepared();

    boolean isPlaying();

    void setSpeed(float speed);

    void setVolume(float volume);

    void setMute(boolean mute);

    void setAutoPlay(boolean isAutoPlay);

    boolean isAutoPlay();

    int getCurrentTime();

    long getDuration();

    MediaInfo getMediaInfo();

    PlayerStatus getPlayerStatus();

    void setDisplay(SurfaceHolder display);

    void setSurface(Surface surface);

    Object getParam(PlayerParam param);

    void setStatus(PlayerStatus status);

    void setConfig(PlayerConfig config);

    PlayerConfig getConfig();

    void setScaleMode(int scaleMode);

    TrackInfo getTrackInfo(int index);

    TrackInfo getTrackInfo(TrackInfo.TrackType type);

    int getVideoWidth();

    int getVideoHeight();

    float getVolume();

    float getSpeed();

    void setMuteVideo(boolean mute);

    void clearScreen();

    void snapshot();

    void setHardwareDecoderEnabled(boolean enable);

    void setNativeSettings(NativeSettings nativeSettings);

    void setBufferSize(int bufferSize);

    void setPlayerListener(PlayerListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnStopListener(OnStopListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnDataListener(OnDataListener listener);

    void setOnEventListener(OnEventListener listener);

    void setOnPlayStateListener(OnPlayStateListener listener);

    void setOnLoadingListener(OnLoadingListener listener);

    void setOnAudioDataListener(OnAudioDataListener listener);

    void setOnTrackListener(OnTrackListener listener);

    void setOnMediaInfoListener(OnMediaInfoListener listener);

    void setOnSnapshotListener(OnSnapshotListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnNotificationListener(OnNotificationListener listener);

    void setOnStatisticsListener(OnStatisticsListener listener);

    void setOnProgressListener(OnProgressListener listener);
}
