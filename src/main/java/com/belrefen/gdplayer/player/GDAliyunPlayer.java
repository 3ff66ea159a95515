/*
 * Adapts the Aliyun AliPlayer SDK to the GDBasePlayer contract. initPlayer() builds the SDK player
 * and attaches the listener fields; after that, most setters, transport calls and data-source
 * methods pass straight through, and each returns early while no player exists. SDK callbacks flow
 * back through mPlayerEventListener as prepared, completion, error and numeric info events.
 * Position reports from the info listener are cached in currentPosition and pushed to registered
 * OnProgressListeners. Playing state, loading percent and accumulated play time are kept in local
 * fields rather than read from the SDK, and played time grows between start() and the next pause,
 * stop, completion or release.
 */
package com.belrefen.gdplayer.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.belrefen.commonlib.commonutil.mainutil.CollectionUtils;
import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.bean.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 阿里播放器
 *
 */
public class GDAliyunPlayer extends GDBasePlayer {

    /**
     * Tag for this class's log lines; the core-choice line in initPlayer() logs under a fixed tag
     * instead.
     */
    private static final String TAG = GDAliyunPlayer.class.getSimpleName();

    /**
     * Kept only so initPlayer() can reach its application context; a null context makes
     * initPlayer() return without building a player.
     */
    private Context context;

    /**
     * Null until initPlayer() builds it; the null check at the top of each forwarding method
     * relies on this.
     */
    private com.aliyun.player.AliPlayer player;

    /**
     * Created lazily by addProgressListener(), so it can be null; every reader checks it with
     * CollectionUtils.isEmpty() before use.
     */
    private List<OnProgressListener> progressListeners;

    /**
     * Only start(), pause(), stop(), the completion callback and state callbacks 3 and 4 change this flag; every
     * other state leaves the last value in place.
     */
    private boolean playing;

    /**
     * Last position the SDK reported through a CurrentPosition info event; getCurrentPosition()
     * returns this cached value, so it stays 0 until the first such event.
     */
    private long currentPosition;
    /**
     * Wall-clock millis of the latest start(); 0 means no play interval is open.
     */
    private long playStartTime;
    /**
     * Sum in millis of closed play intervals, drained by getPlayTimeAndReset().
     */
    private long playedTime;
    /**
     * Last integer percent from onLoadingProgress; it is never reset, so it carries over between
     * loadings.
     */
    private int loadingPercent;

    /**
     * Private, so code outside the class must construct with a Context.
     */
    private GDAliyunPlayer() {
    }

    public GDAliyunPlayer(Context context) {
        this.context = context;
    }

    /**
     * Has no body here, but reset() still calls it after the SDK reset.
     */
    @Override
    public void setOptions() {
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {

    }

    /**
     * Every call except initPlayer() returns early while player is null, so initPlayer() must run first. An empty
     * url loads nothing.
     */
    @Override
    public void setDataSource(String url, Map<String, String> header) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (player == null) {
            return;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        player.setDataSource(urlSource);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (player == null) {
            return;
        }
        player.setDisplay(holder);
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (player == null) {
            return;
        }
        player.setLoop(isLooping);
    }

    @Override
    public void setSpeed(float speed) {
        if (player == null) {
            return;
        }
        player.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        if (player == null) {
            return;
        }
        player.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player == null) {
            return;
        }
        player.setVolume(leftVolume);
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        // The flag is set at once instead of waiting for state 3, which sets it again later.
        player.start();
        playing = true;
        // Opens a play interval that updatePlayedTime() closes; a second start() without a pause
        // overwrites the stamp.
        playStartTime = System.currentTimeMillis();
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stop();
        playing = false;
        // Closes the interval opened by start(); for example, start at 10000 ms and stop at 13500
        // ms adds 3500 to playedTime.
        updatePlayedTime();
    }

    @Override
    public long getTcpSpeed() {
        return 0L;
    }

    @Override
    public long getDuration() {
        if (player == null) {
            return 0L;
        }
        // notifyProgress() also reads the duration through this method, once per listener.
        return player.getDuration();
    }

    @Override
    public float getSpeed() {
        if (player == null) {
            return 0;
        }
        return player.getSpeed();
    }

    /**
     * Builds the player on the application context. The eight listeners set here must stay the
     * same set that release() clears before release.
     */
    @Override
    public void initPlayer() {
        // Logged before the context check, so it appears even when no player gets built.
        Logger.tag("GDBasePlayer").info("Player core is AliyunPlayer");
        if (context == null) {
            return;
        }
        // Built on the application context. The listener fields passed below are already non-null
        // here, because field initialisers run during construction.
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        player.setOnPreparedListener(seekListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        player.setOnLoadingStatusListener(loadingListener);
        player.setOnStateChangedListener(stateListener);
        player.setOnInfoListener(infoListener);
        player.setOnRenderingStartListener(renderingListener);
        player.setOnTrackChangedListener(trackListener);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        // Play state is cleared locally as well; state callback 4 would set the same value.
        player.pause();
        playing = false;
        // Closes the open interval so paused time is not counted.
        updatePlayedTime();
    }

    @Override
    public void prepareAsync() {
        if (player == null) {
            return;
        }
        // Preparation is asynchronous; its result reaches mPlayerEventListener through
        // seekListener.
        player.prepare();
    }

    /**
     * Played time is closed and progress listeners are cleared even when no player was ever built.
     * The listeners are detached in the same order initPlayer() attached them, before release.
     */
    @Override
    public void release() {
        updatePlayedTime();
        clearProgressListeners();
        if (player == null) {
            return;
        }
        player.setOnPreparedListener(null);
        player.setOnCompletionListener(null);
        player.setOnErrorListener(null);
        player.setOnLoadingStatusListener(null);
        player.setOnStateChangedListener(null);
        player.setOnInfoListener(null);
        player.setOnRenderingStartListener(null);
        player.setOnTrackChangedListener(null);
        // The field keeps the released object, and a later initPlayer() replaces it with a new
        // one.
        player.release();
    }

    @Override
    public void reset() {
        if (player == null) {
            return;
        }
        // The SDK reset leaves currentPosition, loadingPercent and playing as they were; only this
        // class's own calls change them.
        player.reset();
        setOptions();
    }

    @Override
    public void seekTo(long time) {
        if (player == null) {
            return;
        }
        // currentPosition does not change here; it changes only when the SDK next reports a
        // CurrentPosition info event.
        player.seekTo(time);
    }

    /**
     * Attached as the prepared listener in initPlayer(); it only forwards the event.
     */
    private IPlayer.OnPreparedListener seekListener = new IPlayer.OnPreparedListener() {

        @Override
        public void onPrepared() {
            if (mPlayerEventListener != null) {
                mPlayerEventListener.onPrepared();
            }
        }
    };

    /**
     * Played time is added first, and playing is cleared only after the callback, so during the
     * callback isPlaying() still returns true.
     */
    private IPlayer.OnCompletionListener completionListener = new IPlayer.OnCompletionListener() {

        @Override
        public void onCompletion() {
            Logger.tag(TAG).info("onCompletion");
            updatePlayedTime();
            if (mPlayerEventListener != null) {
                mPlayerEventListener.onCompletion();
            }
            playing = false;
        }
    };

    private IPlayer.OnErrorListener errorListener = new IPlayer.OnErrorListener() {

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            // Code, message and extra go only to the log; mPlayerEventListener.onError() receives
            // no arguments.
            int errorCode = errorInfo.getCode().getValue();
            Logger.tag(TAG).error("errorMsg = " + errorInfo.getMsg() + ", errorExtra = " + errorInfo.getExtra() + ", errorCode = " + errorCode);
            if (mPlayerEventListener != null) {
                mPlayerEventListener.onError();
            }
        }
    };

    /**
     * Loading start and end are passed on as 701 and 702 with the last loading percent. The
     * progress callback only stores the percent that getBufferedPercentage() returns.
     */
    private IPlayer.OnLoadingStatusListener loadingListener = new IPlayer.OnLoadingStatusListener() {
        @Override
        public void onLoadingBegin() {
            if (mPlayerEventListener != null) {
                // Sends whatever percent the previous loading left behind, which is 0 before any
                // loading progress.
                mPlayerEventListener.onInfo(701, GDAliyunPlayer.this.getBufferedPercentage());
            }
        }

        @Override
        public void onLoadingProgress(int i, float v) {
            Logger.tag(TAG).info("onLoadingProgress:percent = " + i);
            // The float argument is unused; only the integer percent is stored.
            loadingPercent = i;
        }

        @Override
        public void onLoadingEnd() {
            if (mPlayerEventListener != null) {
                mPlayerEventListener.onInfo(702, GDAliyunPlayer.this.getBufferedPercentage());
            }
        }
    };

    private IPlayer.OnStateChangedListener stateListener = new IPlayer.OnStateChangedListener() {

        @Override
        public void onStateChanged(int newState) {
            // Any state other than 3 or 4 changes nothing.
            switch (newState) {
                // started
                case 3:
                    Logger.tag(TAG).info("state = started");
                    playing = true;
                    break;
                // paused
                case 4:
                    Logger.tag(TAG).info("state = paused");
                    playing = false;
                    break;
            }
        }
    };

    private IPlayer.OnInfoListener infoListener = new IPlayer.OnInfoListener() {

        @Override
        public void onInfo(com.aliyun.player.bean.InfoBean playbackInfo) {
            if (playbackInfo == null) {
                return;
            }
            com.aliyun.player.bean.InfoCode eventType = playbackInfo.getCode();
            if (eventType == com.aliyun.player.bean.InfoCode.CurrentPosition) {
                // Only a changed position is stored and notified, so repeated reports of the same
                // value cause no listener calls.
                if (currentPosition != playbackInfo.getExtraValue()) {
                    currentPosition = playbackInfo.getExtraValue();
                    Logger.tag(TAG).info("mCurrentPosition = " + currentPosition);
                    notifyProgress();
                }
            } else if (eventType == com.aliyun.player.bean.InfoCode.SwitchToSoftwareVideoDecoder) {
                // Only logged; nothing is forwarded.
                Logger.tag(TAG).info("SwitchToSoftwareVideoDecoder");
            }
        }
    };

    private IPlayer.OnRenderingStartListener renderingListener = new IPlayer.OnRenderingStartListener() {

        @Override
        public void onRenderingStart() {
            Logger.tag(TAG).info("onRenderingStart");
            if (mPlayerEventListener != null) {
                // Rendering start is sent as info code 3 with extra 0, the same pair GDExoPlayer
                // sends on its first ready state.
                mPlayerEventListener.onInfo(3, 0);
            }
        }
    };

    /**
     * Track switch results are accepted and not acted on.
     */
    private IPlayer.OnTrackChangedListener trackListener = new IPlayer.OnTrackChangedListener() {
        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {

        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {

        }
    };

    /**
     * 更新播放器已播放时间，用以上报
     */
    private void updatePlayedTime() {
        long now = System.currentTimeMillis();
        // Both guards stop the sum from growing: after a pause, playStartTime is 0, so a second
        // pause adds nothing, and a clock that went back adds nothing either.
        if (playStartTime > 0 && now > playStartTime) {
            playedTime += now - playStartTime;
            // Zeroed so the same interval is never counted twice.
            playStartTime = 0;
        }
    }

    /**
     * Duration is read through getDuration() on every notify, so it is 0 if there is no player.
     */
    private void notifyProgress() {
        if (CollectionUtils.isEmpty(progressListeners)) {
            return;
        }
        Logger.tag(TAG).info("onProgressUpdate: mCurrentPosition = " + currentPosition);
        for (OnProgressListener listener : progressListeners) {
            // getDuration() is called once per listener, and each listener gets the same cached
            // position.
            listener.onProgress(getDuration(), currentPosition);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return loadingPercent;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void setVideoSource(DataSource data) {
        if (data == null) {
            return;
        }
        if (player == null) {
            return;
        }
        String url = data.getUrl();
        String vid = data.getVid();
        String authInfo = data.getAuthInfo();

        // When both vid and auth info are set, they take precedence and the url is ignored. If
        // either is missing, the url path is used, and an empty url loads nothing.
        if (!StringUtils.isEmpty(vid) && !StringUtils.isEmpty(authInfo)) {
            VidAuth vidAuth = new VidAuth();
            //vid
            vidAuth.setVid(vid);
            vidAuth.setPlayAuth(authInfo);
            //加载资源
            player.setDataSource(vidAuth);
        } else {
            if (StringUtils.isEmpty(url)) {
                return;
            }
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            //加载资源
            player.setDataSource(urlSource);
        }
    }

    @Override
    public long getPlayTime() {
        // Only closed intervals are counted; time since an unclosed start() is left out until
        // pause, stop, completion or release.
        return playedTime;
    }

    @Override
    public long getPlayTimeAndReset() {
        // Read, then zeroed, so each closed interval is reported once.
        long playedTimeRet = playedTime;
        playedTime = 0;
        return playedTimeRet;
    }

    /**
     * Blank values are ignored. Before initPlayer() there is no player, so the value is dropped rather than
     * kept for later.
     */
    @Override
    public void setUserAgent(String userAgent) {
        if (StringUtils.isBlank(userAgent)) {
            return;
        }
        if (player == null) {
            return;
        }
        // Reads the current config, changes only the user agent and writes it back, so the other
        // config fields keep their values.
        com.aliyun.player.nativeclass.PlayerConfig playerConfig = player.getConfig();
        playerConfig.mUserAgent = userAgent;
        player.setConfig(playerConfig);
    }

    /**
     * Gives direct access to the SDK player; returns null before initPlayer() has built one.
     */
    public com.aliyun.player.AliPlayer getPlayer() {
        return player;
    }

    /**
     * 获取内核版本
     */
    public String getVersion() {
        String version = AliPlayerFactory.getSdkVersion();
        Logger.tag(TAG).info("version = " + version);
        return version;
    }

    /**
     * 清空播放器进度监听器
     */
    private void clearProgressListeners() {
        if (CollectionUtils.isEmpty(progressListeners)) {
            return;
        }
        // Clears the list in place; the list object itself is kept for later adds.
        progressListeners.clear();
    }

    /**
     * 添加进度监听器
     *
     * @param listener 监听器
     */
    public void addProgressListener(OnProgressListener listener) {
        // Created on the first add.
        if (progressListeners == null) {
            progressListeners = new ArrayList<>();
        }
        // Duplicates are ignored, so a listener is notified once per position change.
        if (progressListeners.contains(listener)) {
            return;
        }
        progressListeners.add(listener);
        Logger.tag(TAG).info("addList.size = " + progressListeners.size());
    }

    /**
     * 移除进度监听器
     *
     * @param listener 监听器
     */
    public void removeProgressListener(OnProgressListener listener) {
        // A null listener or an empty list returns early.
        if (CollectionUtils.isEmpty(progressListeners) || listener == null) {
            return;
        }
        if (!progressListeners.contains(listener)) {
            return;
        }
        // The logged size is the count before removal.
        Logger.tag(TAG).info("removeList.size = " + progressListeners.size());
        progressListeners.remove(listener);
    }

    /**
     * 播放器进度监听器
     */
    public interface OnProgressListener {
        /**
         * 播放进度回调
         *
         * @param duration        总时长
         * @param currentPosition 当前进度
         */
        void onProgress(long duration, long currentPosition);
    }
}
