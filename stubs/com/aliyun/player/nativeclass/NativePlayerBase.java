// Stand-in for the Aliyun player SDK's native player (com.aliyun.player.nativeclass), no registry
// serves it. It plays through Android's own MediaPlayer (which Robolectric runs), keeps the
// player's state (source, status, speed, volume, settings) and reports to the listeners the
// tree's BasePlayer registers: prepared, state changes (Player.PlayerStatus numbers), play
// started/resumed, progress every 500 ms while playing, loading as notifications, completion,
// and errors on the data listener. Each state change is also sent to the tracker callback.
package com.aliyun.player.nativeclass;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.Player;
import com.aliyun.player.SourcePlayer;
import com.aliyun.player.error.ErrorCode;
import com.aliyun.player.error.ErrorInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NativePlayerBase {

    /** Notification types of loading: value is 0, or the percent for progress. */
    public static final int NOTIFICATION_LOADING_BEGIN = 1, NOTIFICATION_LOADING_PROGRESS = 2, NOTIFICATION_LOADING_END = 3;

    public interface TrackerCallback {
        int sendEvent(int eventType, Map<String, String> args);

        void putValue(String key, String value);
    }

    protected final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> settings = new HashMap<>();

    private String source;
    private Player.PlayerStatus status = Player.PlayerStatus.Idle;
    private boolean started;
    private boolean autoPlay;
    private boolean mute;
    private float speed = 1f;
    private float volume = 1f;
    private MediaInfo mediaInfo;
    private Player.PlayerConfig config = new PlayerConfig();
    private Player.PlayerOptions options = new Player.PlayerOptions();
    private PlayerStats stats = new PlayerStats();
    private NativeSettings nativeSettings = new NativeSettings();
    private Player.PlayerListener playerListener;
    private SourcePlayer.SourceResolver sourceResolver;
    private TrackerCallback trackerCallback;

    private Player.OnPreparedListener preparedListener;
    private Player.OnEventListener eventListener;
    private Player.OnDataListener dataListener;
    private Player.OnCompletionListener completionListener;
    private Player.OnStopListener stopListener;
    private Player.OnPlayStateListener playStateListener;
    private Player.OnLoadingListener loadingListener;
    private Player.OnStateChangedListener stateListener;
    private Player.OnNotificationListener notificationListener;
    private Player.OnVideoSizeChangedListener videoSizeListener;
    private Player.OnMediaInfoListener mediaInfoListener;
    private Player.OnTrackListener trackListener;
    private Player.OnAudioDataListener audioDataListener;
    private Player.OnSnapshotListener snapshotListener;
    private Player.OnProgressListener progressListener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null) progressListener.onProgress(getCurrentPosition(), getDuration());
            if (status == Player.PlayerStatus.Started) handler.postDelayed(this, 500);
        }
    };

    public NativePlayerBase(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> onNativePrepared());
        mediaPlayer.setOnCompletionListener(mp -> {
            setStatus(Player.PlayerStatus.Completion);
            if (completionListener != null) completionListener.onCompletion();
        });
        // Every MediaPlayer error becomes ERROR_UNKNOWN, with the native what/extra numbers in the
        // message, whereas the SDK reports a specific error code for each kind of failure.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            reportError(ErrorCode.ERROR_UNKNOWN, "media error " + what + "/" + extra);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (loadingListener != null) loadingListener.onLoading();
                notifyValue(NOTIFICATION_LOADING_BEGIN, 0);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                notifyValue(NOTIFICATION_LOADING_END, 0);
            }
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> notifyValue(NOTIFICATION_LOADING_PROGRESS, percent));
        mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (videoSizeListener != null) videoSizeListener.onVideoSizeChanged(w, h);
        });
    }

    // ---- source ----

    /** A new source replaces the old one; the player goes back to initialized. */
    protected void setSource(String address) {
        handler.removeCallbacks(progressTick);
        mediaPlayer.reset();
        source = address;
        started = false;
        mediaInfo = null;
        setStatus(address == null ? Player.PlayerStatus.Idle : Player.PlayerStatus.Initialized);
    }

    public void setSourceResolver(SourcePlayer.SourceResolver resolver) {
        sourceResolver = resolver;
    }

    // ---- playback ----

    public void prepare() {
        prepareAsync();
    }

    public void prepareAsync() {
        if (source == null) {
            reportError(ErrorCode.ERROR_NO_PLAY_INFO, "no source to prepare");
            return;
        }
        try {
            // Of the config only the user agent is used, as a request header; other settings the
            // SDK applies, such as the referrer and the network timeout, have no effect in this
            // stub.
            Map<String, String> headers = config.mUserAgent == null ? null
                    : Collections.singletonMap("User-Agent", config.mUserAgent);
            mediaPlayer.setDataSource(context, Uri.parse(source), headers);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            reportError(ErrorCode.ERROR_GENERAL_EIO, String.valueOf(e.getMessage()));
        }
    }

    private void onNativePrepared() {
        long size = 0;
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            size = new java.io.File(uri.getPath()).length();
        }
        // The media info is a single VOD track built from the source address, with a byte size
        // only for a local file, not the video, audio and subtitle tracks of the stream as the SDK
        // lists them.
        mediaInfo = new MediaInfo(Collections.singletonList(new TrackInfo(0, TrackInfo.TrackType.VOD, size, source)));
        setStatus(Player.PlayerStatus.Prepared);
        if (mediaInfoListener != null) mediaInfoListener.onMediaInfo(mediaInfo);
        if (trackListener != null) trackListener.onTrackInfo(mediaInfo.getTrackInfos().get(0));
        if (preparedListener != null) preparedListener.onPrepared();
        if (autoPlay) start();
    }

    public void start() {
        if (!isPrepared()) return;
        mediaPlayer.start();
        applySpeed();
        setStatus(Player.PlayerStatus.Started);
        if (playStateListener != null) {
            if (started) playStateListener.onPlayResumed();
            else playStateListener.onPlayStarted();
        }
        started = true;
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void pause() {
        if (status != Player.PlayerStatus.Started) return;
        mediaPlayer.pause();
        handler.removeCallbacks(progressTick);
        setStatus(Player.PlayerStatus.Paused);
    }

    public void stop() {
        if (isPrepared()) mediaPlayer.stop();
        handler.removeCallbacks(progressTick);
        setStatus(Player.PlayerStatus.Stopped);
        if (stopListener != null) stopListener.onStop();
    }

    public void reload() {
        String address = source;
        setSource(address);
        prepareAsync();
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        mediaPlayer.release();
        status = Player.PlayerStatus.Idle;
    }

    public void seekTo(long position, int mode) {
        // The seek mode is ignored, so accurate and inaccurate seeks both take the default mode of
        // MediaPlayer.seekTo(int), unlike the SDK, which honours the mode.
        if (isPrepared()) mediaPlayer.seekTo((int) position);
    }

    /** Commands the SaaS layer sends down; the last one of each kind is kept. */
    public void sendCommand(int command, int value) {
        settings.put("command" + command, value);
    }

    public boolean isPrepared() {
        switch (status) {
            case Prepared:
            case Started:
            case Paused:
            case Completion:
                return true;
            default:
                return false;
        }
    }

    public boolean isPlaying() {
        return status == Player.PlayerStatus.Started;
    }

    public long getCurrentPosition() {
        return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return isPrepared() ? mediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return isPrepared() ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return isPrepared() ? mediaPlayer.getVideoHeight() : 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) applySpeed();
        if (playStateListener != null) playStateListener.onSpeedChanged(0, speed);
    }

    /** Set only while playing: on a device a speed above 0 would start a paused player. */
    private void applySpeed() {
        try {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (RuntimeException ignored) {
            // speed not supported by this source; playback goes on at normal speed
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    public float getVolume() {
        return volume;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    private void applyVolume() {
        float v = mute ? 0f : volume;
        mediaPlayer.setVolume(v, v);
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public Player.PlayerStatus getStatus() {
        return status;
    }

    public void setStatus(Player.PlayerStatus status) {
        if (this.status == status) return;
        this.status = status;
        if (stateListener != null) stateListener.onStateChanged(status.ordinal());
        if (trackerCallback != null) {
            Map<String, String> args = new HashMap<>();
            args.put("state", status.name());
            args.put("pos", String.valueOf(getCurrentPosition()));
            trackerCallback.sendEvent(2000 + status.ordinal(), args);
        }
    }

    public Object getParam(Player.PlayerParam param) {
        switch (param) {
            case Duration:
                return getDuration();
            case Position:
                return getCurrentPosition();
            case VideoWidth:
                return getVideoWidth();
            default:
                return getVideoHeight();
        }
    }

    public String getStringParam(int key) {
        return key == Player.ParamKey.Url.getValue() ? source : null;
    }

    public String getUrlInfo(String key) {
        return "url".equals(key) ? source : null;
    }

    public String getSourceInfo(String id, String format, String definition, int index) {
        return source;
    }

    public TrackInfo getTrackInfo(int index) {
        if (mediaInfo == null || index < 0 || index >= mediaInfo.getTrackInfos().size()) return null;
        return mediaInfo.getTrackInfos().get(index);
    }

    public void setConfig(Player.PlayerConfig config) {
        if (config != null) this.config = config;
    }

    public Player.PlayerConfig getConfig() {
        return config;
    }

    public void setOptions(Player.PlayerOptions options) {
        this.options = options;
    }

    public Player.PlayerOptions getOptions() {
        return options;
    }

    public void setStats(PlayerStats stats) {
        this.stats = stats;
    }

    public PlayerStats getStats() {
        return stats;
    }

    public void setNativeSettings(NativeSettings nativeSettings) {
        this.nativeSettings = nativeSettings;
    }

    public void setPlayerListener(Player.PlayerListener listener) {
        playerListener = listener;
    }

    public void setTrackerCallback(TrackerCallback callback) {
        trackerCallback = callback;
    }

    // settings kept for the session; MediaPlayer has no use for them
    public void setOption(String option) { settings.put("option", option); }

    public void setStartBufferDuration(int millisecond) { settings.put("startBuffer", millisecond); }

    public void setCacheSize(int size) { settings.put("cacheSize", size); }

    public void setBufferSize(int size) { settings.put("bufferSize", size); }

    public void setFlag(int cmdID, boolean isOn) { settings.put("flag" + cmdID, isOn); }

    public void setOptionFlag(int cmdID, boolean isOn) { settings.put("optionFlag" + cmdID, isOn); }

    public void setScaleMode(int scaleMode) { settings.put("scaleMode", scaleMode); }

    public void setMuteVideo(boolean mute) { settings.put("muteVideo", mute); }

    public void setHardwareDecoderEnabled(boolean enable) { settings.put("hardwareDecoder", enable); }

    /** Nothing is drawn, so there is no frame to clear or to capture. */
    public void clearScreen() {
    }

    /**
     * The snapshot listener is never called here, whereas the SDK captures the current frame and
     * hands it to that listener.
     */
    public void snapshot() {
    }

    // ---- listeners ----

    public void setOnPreparedListener(Player.OnPreparedListener l) { preparedListener = l; }

    public void setOnEventListener(Player.OnEventListener l) { eventListener = l; }

    public void setOnDataListener(Player.OnDataListener l) { dataListener = l; }

    public void setOnCompletionListener(Player.OnCompletionListener l) { completionListener = l; }

    public void setOnStopListener(Player.OnStopListener l) { stopListener = l; }

    public void setOnPlayStateListener(Player.OnPlayStateListener l) { playStateListener = l; }

    public void setOnLoadingListener(Player.OnLoadingListener l) { loadingListener = l; }

    public void setOnStateChangedListener(Player.OnStateChangedListener l) { stateListener = l; }

    public void setOnNotificationListener(Player.OnNotificationListener l) { notificationListener = l; }

    public void setOnVideoSizeChangedListener(Player.OnVideoSizeChangedListener l) { videoSizeListener = l; }

    public void setOnMediaInfoListener(Player.OnMediaInfoListener l) { mediaInfoListener = l; }

    public void setOnTrackListener(Player.OnTrackListener l) { trackListener = l; }

    public void setOnAudioDataListener(Player.OnAudioDataListener l) { audioDataListener = l; }

    public void setOnSnapshotListener(Player.OnSnapshotListener l) { snapshotListener = l; }

    public void setOnProgressListener(Player.OnProgressListener l) { progressListener = l; }

    private void notifyValue(int type, long value) {
        if (notificationListener != null) notificationListener.onNotificationValue(type, value);
    }

    protected void reportError(ErrorCode code, String message) {
        handler.removeCallbacks(progressTick);
        setStatus(Player.PlayerStatus.Error);
        if (dataListener != null) {
            ErrorInfo info = new ErrorInfo();
            info.setErrorCode(code);
            info.setMessage(message);
            info.setDetail(source);
            dataListener.onData(info);
        }
    }
}
