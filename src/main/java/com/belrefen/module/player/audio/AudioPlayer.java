/*
 * Plays audio through one swappable playback engine behind the PlayerControl interface, tracking
 * an integer play state and pushing state changes and progress ticks to registered
 * ProgressListeners. A caller sets a source (media source, asset descriptor, or URL with headers)
 * and calls start(). From idle or completed, start builds a fresh engine through the factory and
 * prepares it asynchronously; the engine's onPrepared callback then seeks to any saved position
 * and starts playback. Every state change goes through setPlayState, which notifies listeners and
 * starts or stops progress reporting. Aliyun engines push progress through a listener, while other
 * engines are polled on a Handler.
 */
package com.belrefen.module.player.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.player.PlayerFactory;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.controller.PlayerControl;
import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.player.GDAliyunPlayer;
import com.belrefen.gdplayer.player.GDBasePlayer;
import com.belrefen.gdplayer.player.GDExoPlayer;
import com.belrefen.gdplayer.player.GDIjkPlayer;
import com.belrefen.module.player.utils.PlayerInfo;
import com.belrefen.module.player.utils.PlayerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Playback states used here: 0 idle, 1 loading, 2 prepared, 3 playing, 4 paused, 5 completed, 6
 * and 7 buffering start and end, -1 error. isCompleted checks 5, and start() reopens the source
 * from either 0 or 5.
 */
public class AudioPlayer<P extends GDBasePlayer> implements PlayerControl, com.dueeeke.videoplayer.player.AbstractPlayer.PlayerEventListener {

    private static final String TAG = "GdAudioPlayer";

    protected String dataSource;
    protected Map<String, String> headers;
    /**
     * Created only in initAndOpen, and only when stats are enabled. It requests focus when
     * playback starts or resumes and abandons it on pause and release.
     */
    @Nullable protected AudioFocusHelper tracker;
    protected AssetFileDescriptor assetFd;
    protected DataSource mediaSource;
    private Context context;
    /**
     * Position to seek to after the next prepare. setPosition sets it, each getCurrentPosition
     * read refreshes it while an engine is active, and it is reset to 0 on release, on
     * replay(true), and on a restart that replaces an existing engine.
     */
    protected long position;
    private boolean statsEnabled;
    /**
     * True while progress reporting is registered, so start and stop are not applied twice. The
     * polling task clears it itself once playback is no longer playing.
     */
    private boolean progressRunning;

    public interface ProgressListener {
        void onProgressChanged(long duration, long currentPosition, long bufferedProgress);
        void onPlayStateChanged(int playState);
    }

    protected P player;
    protected int playState = 0;
    protected List<AudioPlayer.ProgressListener> listeners;      //播放器状态监听
    protected boolean looping;          //是否循环播放
    protected boolean offlineVideo;     //是否离线视频
    protected boolean muted;            //是否静音
    protected PlayerFactory<P> playerFactory;        //播放器工厂

    public AudioPlayer(@NonNull Context context, @NonNull PlayerFactory<P> playerFactory) {
        this.context = context;
        this.playerFactory = playerFactory;
    }

    public void addListener(@NonNull AudioPlayer.ProgressListener listener) {
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
    }

    public void clearListeners() {
        if (listeners != null) listeners.clear();
    }

    private boolean isCompleted() {
        return playState == 5;
    }

    public int getPlayState() {
        return playState;
    }

    public void removeListener(@NonNull AudioPlayer.ProgressListener listener) {
        if (listeners != null) listeners.remove(listener);
    }

    // Notify the listeners
    private void notifyProgress(long duration, long currentPosition, int bufferPercentage) {
        if (listeners != null) {
            // Percentages from 95 to 99 count as fully buffered. For example, a duration of 200000
            // at 96 percent reports 200000 buffered, while 50 percent reports 100000.
            if (bufferPercentage >= 95 && bufferPercentage < 100) {
                bufferPercentage = 100;
            }
            final long bufferedProgress = duration * bufferPercentage / 100;
            // Null entries in the listener list are skipped.
            for (AudioPlayer.ProgressListener listener : com.dueeeke.videoplayer.util.PlayerUtils.getSnapshot(listeners)) {
                if (listener != null) listener.onProgressChanged(duration, currentPosition, bufferedProgress);
            }
            Logger.tag(TAG).debug("onProgressChanged duration=" + duration + ";currentPosition=" + currentPosition + ";bufferedProgress=" + bufferedProgress);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * polling runs on that thread and construction needs a thread with a Looper.
     */
    private Handler handler = new Handler();

    // 阿里云播放器以外的内核轮询进度，阿里云播放器不生效
    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // getCurrentPosition also stores the value into position as a side effect. The locals
            // hold the opposite of their names, but the call below still passes the engine
            // duration first and the position second, as notifyProgress takes them.
            long duration = getCurrentPosition();
            long currentPosition = getDuration();
            int bufferPercentage = getBufferedPercentage();
            notifyProgress(currentPosition, duration, bufferPercentage);
            // Reschedules itself while playing. Once isPlaying turns false, e.g. after pause or
            // completion, the task stops and clears progressRunning, so the next move to state 3
            // can restart it.
            if (isPlaying()) {
                long delay = ((1000L));
                // The delay drops to 1 ms whenever getSpeed reports zero or less.
                if(getSpeed() <= 0) {
                    delay = ((1L));
                }
                handler.postDelayed(this, delay);
            } else {
                progressRunning = false;
            }
        }
    };

    /**
     * 阿里播放器进度监听
     */
    private GDAliyunPlayer.OnProgressListener aliyunListener = new GDAliyunPlayer.OnProgressListener() {
        @Override
        public void onProgress(long duration, long currentPosition) {
            // The Aliyun callback supplies duration and position itself; only the buffer
            // percentage is read here.
            int bufferPercentage = getBufferedPercentage();
            notifyProgress(duration, currentPosition, bufferPercentage);
        }
    };

    private void startProgressUpdate() {
        if (progressRunning) {
            return;
        }
        // Removing the listener or callback before adding it keeps exactly one registration, even
        // if an earlier one was left behind.
        if (player instanceof GDAliyunPlayer) {
            GDAliyunPlayer aliyunPlayer = (GDAliyunPlayer) (player);
            aliyunPlayer.removeProgressListener(aliyunListener);
            aliyunPlayer.addProgressListener(aliyunListener);
        } else {
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
        progressRunning = true;
    }
    private void stopProgressUpdate() {
        if (!progressRunning) {
            return;
        }
        if (player instanceof GDAliyunPlayer) {
            ((GDAliyunPlayer) (player)).removeProgressListener(aliyunListener);
        } else {
            handler.removeCallbacks(progressTask);
        }
        progressRunning = false;
    }
    private void fixCompletedProgress() {
        long dur = getDuration();
        long cur = getCurrentPosition();
        int buf = getBufferedPercentage();
        Logger.tag(TAG).debug("fixCompletedProgress onProgressChanged " + " duration=" + dur + ";currentPosition=" + cur + ";bufferedPercentage=" + buf);
        // Sends a final tick with position equal to duration when the engine stops short. For
        // example, a duration of 180000 with position 179500 reports 180000/180000. Nothing is
        // sent when the duration is 0 or negative.
        if (dur > 0 && cur != dur) {
            notifyProgress(dur, dur, buf);
        }
    }

    protected boolean isIdle() {
        return playState == 0;
    }

    protected boolean isPlayable() {
        // Commands such as pause, seekTo, setSpeed and resume are ignored unless an engine exists
        // and the state is none of -1, 0, 1, 8 or 5.
        return player != null && playState != -1
                && playState != 0
                && playState != 1
                && playState != 8
                && playState != 5;
    }

    public boolean hasActivePlayer() {
        // Same test as isPlayable but also accepts 5, so position and duration stay readable after
        // completion, which fixCompletedProgress relies on.
        return player != null && playState != -1
                && playState != 0
                && playState != 1
                && playState != 8;
    }

    /**
     * Sources are tried in the order media source, asset descriptor, URL. setMediaSource clears
     * neither of the other two, so a set media source always wins. With no usable source this
     * returns false and openSource leaves the state unchanged.
     */
    protected boolean prepareSource() {
        if (mediaSource != null) {
            if (player != null) {
                player.setVideoSource(mediaSource);
            }
            return true;
        } else if (assetFd != null) {
            player.setDataSource(assetFd);
            return true;
        } else if (!TextUtils.isEmpty(dataSource)) {
            player.setDataSource(dataSource, headers);
            return true;
        }
        return false;
    }

    public void resumePlayback() {
        if (!isPlayable()) return;
        // An engine that is already playing is left alone, so repeated calls neither restart it
        // nor request focus again.
        if (!player.isPlaying()) {
            player.start();
            setPlayState(3);   // 播放中
            if (tracker != null) {
                tracker.requestFocus();
            }
        }
    }

    /**
     * @param afd asset fd.
     */
    public void setAssetFileDescriptor(AssetFileDescriptor afd) {
        // Clearing the URL here, and the descriptor in setDataSourceWithHeaders, keeps only the
        // most recent of those two sources.
        this.dataSource = null;
        this.assetFd = afd;
    }

    public void setMediaSource(DataSource source) {
        this.mediaSource = source;
    }

    public void setStatsEnabled(boolean enabled) {
        this.statsEnabled = enabled;
    }

    protected void configurePlayer() {
        if (player == null) {
            return;
        }
        // Runs after initPlayer and after each reset in openSource(true), so looping and the user
        // agent are reapplied to a reset engine.
        player.setLooping(looping);

        if (player instanceof GDIjkPlayer) {
            // The agent string joins a fixed player name and version with a kernel label and
            // kernel version. The Aliyun version is read from the engine at runtime, and other
            // engine types get no agent.
            String ua = PlayerInfo.formatQuad("Player", "2.3.0", "IJK", "0.8.8");
            player.setUserAgent(ua);
        } else if (player instanceof GDAliyunPlayer) {
            String ua = PlayerInfo.formatQuad("Player", "2.3.0", "Ali", ((GDAliyunPlayer) player).getVersion());
            player.setUserAgent(ua);
        } else if (player instanceof GDExoPlayer) {
            String ua = PlayerInfo.formatQuad("Player", "2.3.0", "EXO", "2.12.0");
            player.setUserAgent(ua);
        }
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {   // 播放器内核
        if (playerFactory == null) {
            throw new IllegalArgumentException("PlayerFactory can not be null!");
        }
        // The new factory is used at the next createPlayer, i.e. the next start from idle or
        // completed; the current engine is kept.
        this.playerFactory = playerFactory;
    }

    /**
     * See {@link #setDataSourceWithHeaders(String, Map)}.
     */
    public void setDataSource(String url) {
        setDataSourceWithHeaders(url, null);
    }

    /**
     * Set data source path with request headers.
     */
    public void setDataSourceWithHeaders(String path, Map<String, String> headers) {
        this.assetFd = null;
        this.dataSource = path;
        this.headers = headers;
    }

    public void setVolume(float v1, float v2) {
        if (player != null) {
            player.setVolume(v1, v2);
        }
    }

    /**
     * Save current playback position.
     */
    public void setPosition(int pos) {
        // Takes effect at the next prepare, since onPrepared seeks only to a positive saved
        // position.
        this.position = pos;
    }


    /**
     * 3.开始播放
     **/
    protected void startPlayer() {
        if (player != null) {
            player.start();
            setPlayState(3);   // 播放中
        }
    }

    /**
     * 1.初始化：createPlayer
     * 2.加载：openSource
     */
    protected boolean initAndOpen() {
        // The engine created below is fresh, so openSource(false) skips the reset.
        if (statsEnabled) {
            tracker = new AudioFocusHelper(context, this);
        }
        createPlayer();
        openSource(false);
        return true;
    }

    protected void openSource(boolean flag) {
        // 2.加载 (打开播放数据源)
        if (flag) {
            // Used by replay on an existing engine: the reset drops the previous configuration, so
            // configurePlayer reapplies it before the source is loaded again.
            player.reset(); // 重置播放器
            configurePlayer();  // 配置播放
        }
        if (prepareSource()) {  // 预处理播放数据源
            // Preparation is asynchronous; the engine later reports back through onPrepared or
            // onError.
            player.prepareAsync();
            setPlayState(1);   // 加载中
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Ignore
    }

    @Override
    public void onPrepared() {
        setPlayState(2);   // 准备完成
        if (position > 0) {
            // seekTo calls resumePlayback, which already starts playback, moves to 3 and requests
            // focus. startPlayer then starts again and re-sets 3, and startProgressUpdate ignores
            // the repeat.
            this.seekTo(position);
        }
        startPlayer();
    }

    @Override
    public void onCompletion() {      // 播放完成
        setPlayState(5);
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case 701: // 开始缓冲（播放中断，等待缓存最低缓冲个数）
                setPlayState(6);
                break;
            // Listeners see 7 and then 3 in sequence. Returning to 3 also restarts progress
            // reporting if the polling task stopped during buffering.
            case 702:
                // 缓冲完成（缓存满足，继续播放）
                setPlayState(7);
                setPlayState(3);
                break;
            case 3:
                // 显示首帧 （有视频流）
                setPlayState(3);
                break;
        }
    }

    @Override
    public boolean isTinyScreen() {
        return false;
    }

    @Override
    public Bitmap doScreenShot() {
        return null;
    }

    /**
     * Will start immediately if player is ready, otherwise open new source immediately.
     */
    @Override
    public void start() {
        boolean started = false;
        // From idle or completed, a new engine is always built. If an old engine exists it is
        // released and the saved position reset, so a completed track restarts from 0. A position
        // set before the very first start, when there is no engine yet, survives to onPrepared.
        if (isIdle() || isCompleted()) {
            if (player != null) {
                player.release();
                position = 0;
            }
            started = initAndOpen();
        } else if (isPlayable()) {
            startPlayer();
            started = true;
        }
        // Focus is requested only when start acted; in states such as loading or error the call
        // does nothing.
        if (tracker != null && started) {
            tracker.requestFocus();
        }
    }

    @Override
    public void enterFullScreen() {
    }

    @Override
    public void pause() {
        if (isPlayable() && player.isPlaying()) {
            player.pause();
            setPlayState(4);   // 暂停
            // Focus is abandoned only when an actual pause happened.
            if (tracker != null) {
                tracker.abandonFocus();
            }
        }
    }

    @Override
    public void onError() {
        setPlayState(-1);   // 播放出错
    }

    @Override
    public void stopTinyScreen() {

    }

    @Override
    public void startTinyScreen() {
    }

    @Override
    public void release() {
        // Engine, asset descriptor and focus are released only outside idle. Moving to 0 notifies
        // listeners and stops progress before the listeners are cleared, and the clearing happens
        // in every case.
        if (!isIdle()) {
            if (player != null) {
                player.release();
                player = null;
            }
            if (assetFd != null) {
                try {
                    assetFd.close();
                } catch (IOException e) {
                    Logger.tag(TAG).errorWithThrowable(e, "close AssetFileDescriptor onError");
                }
                assetFd = null;
            }
            if (tracker != null) {
                tracker.abandonFocus();
                tracker = null;
            }
            position = 0;
            setPlayState(0);   // 空闲
        }
        clearListeners();
    }

    protected void createPlayer() {
        // The listener is attached and the onPlayerCreated hook runs before initPlayer, so
        // subclasses can adjust the raw engine before it is initialised.
        player = playerFactory.createPlayer(context);
        player.setPlayerEventListener(this);

        onPlayerCreated();

        player.initPlayer();
        configurePlayer();
    }

    protected void onPlayerCreated() {
        // Hook method
    }

    @Override
    public void exitFullScreen() {
        // Do nothing.
    }

    @Override
    public boolean isEnableBackgroundPlay() {
        return true;
    }

    @Override
    public Bitmap getVideoScreenshot() {
        return null;
    }

    @Override
    public boolean isReady() {
        return isPlayable();
    }

    @Override
    public void seekTo(long time) {
        // Every seek is followed by resumePlayback, so seeking while paused starts playback again.
        if (isPlayable()) {
            player.seekTo(time);
            resumePlayback();
        }
    }

    @Override
    public void resumePlay() {   // 恢复播放
        resumePlayback();
    }

    @Override
    public void setRotation(float v) {
        // Ignore
    }

    @Override
    public void setMirrorRotation(boolean mirror) {
        // Ignore
    }

    @Override
    public int[] getVideoSize() {
        return new int[0];
    }

    @Override
    public long getPlayDuration() {
        return player != null ? player.getPlayTime() : 0;
    }

    @Override
    public long getPlayDurationAndReset() {
        return player != null ? player.getPlayTimeAndReset() : 0;
    }

    @Override
    public long getTcpSpeed() {
        return player != null ? player.getTcpSpeed() : 0;
    }

    @Override
    public void setScreenScaleType(int screenScaleType) {
        // Ignore
    }

    /**
     * Get current position and remember it.
     */
    @Override
    public long getCurrentPosition() {
        // With no active engine this returns 0 and leaves the saved position untouched.
        if (hasActivePlayer()) {
            // Every position read is cached, so a later re-prepare through replay() resumes here.
            this.position = player.getCurrentPosition();
            return this.position;
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        return hasActivePlayer() ? player.getDuration() : 0;
    }

    @Override
    public void replay(boolean resetPlayer) {
        // replay(false) keeps the position cached by the last getCurrentPosition read, so the
        // reset engine resumes there after onPrepared; replay(true) restarts from 0.
        if (resetPlayer) {
            position = 0;
        }
        openSource(true);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getBufferedPercentage() {
        // Unlike position and duration, this only checks that an engine exists, so it also reads
        // during loading and error states.
        return player != null ? player.getBufferedPercentage() : 0;
    }

    @Override
    public boolean isPlaying() {
        return isPlayable() ? player.isPlaying() : false;
    }

    @Override
    public float getSpeed() {
        // Reports normal speed 1 when not playable, which keeps the polling delay at 1000 ms.
        return isPlayable() ? player.getSpeed() : 1f;
    }

    @Override
    public void setSpeed(float speed) {
        if (isPlayable()) player.setSpeed(speed);
    }

    @Override
    public void setPlayState(int state) {
        this.playState = state;
        // Listeners hear the new state before progress reporting is started or stopped below.
        if (listeners != null) {
            for (AudioPlayer.ProgressListener listener : com.dueeeke.videoplayer.util.PlayerUtils.getSnapshot(listeners)) {
                if (listener != null) listener.onPlayStateChanged(state);
            }
        }
        switch (state) {
            case 3:
                startProgressUpdate();
                break;
            case 0:            // Idle 不是播放结束
                stopProgressUpdate();
                break;
            case 5:
                stopProgressUpdate();   // 停止进度检测
                fixCompletedProgress();    //补齐当前进度
                break;
        }

        Logger.tag(TAG).debug("onPlayStateChanged " + PlayerUtils.describePlayState(state));
        // For errors, the logged source masks any authorization info as *** and otherwise names
        // the URL or asset descriptor.
        if (state == -1) {
            String url;
            if(mediaSource != null) {
                url = "path=" + mediaSource.getUrl() + ";playAuth=" + (mediaSource.getAuthInfo() != null ? "***" : "null") + "videoId:" + mediaSource.getVid() ;
            } else {
                url = dataSource != null ? dataSource : ((assetFd != null) ? assetFd.toString() : "unknown data source");
            }
            Logger.tag(TAG).error("onPlayError data=" + url);
        }
    }

    @Override
    public void setMute(boolean mute) {
        // The muted flag changes only when an engine exists. Mute sets both channels to 0 and
        // unmute sets both to 1, regardless of any earlier setVolume value.
        if (player != null) {
            this.muted = mute;
            player.setVolume(mute ? 0.0f : 1.0f, mute ? 0.0f : 1.0f);
        }
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public GDBasePlayer getMediaPlayer() {
        return player;
    }

    @Override
    public boolean isOfflineVideo() {
        return offlineVideo;
    }
}
