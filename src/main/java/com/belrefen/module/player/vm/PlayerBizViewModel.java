/*
 * Drives playlist playback for a video controller. It keeps the video list, current index and
 * current video, asks a PlayerCallback loader for each video's DataSource, and forwards the
 * results to a VideoStrategy, to the added ControllerListener plugins and to a PlaybackCallback.
 * Each play request pauses and releases the GDControlWrapper before loading. The wrapper's numeric
 * play states come back through onPlayStateChanged and are turned into per-video callbacks. attach
 * must supply the wrapper and setPlaybackCallback the business listener before business events are
 * reported. onCreate and onDestroy register the foreground listener and tear everything down, and
 * the other lifecycle calls are passed on to the plugins.
 */
package com.belrefen.module.player.vm;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.EventBusUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.controller.GDControlWrapper;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.gdplayer.controller.GestureListener;
import com.belrefen.gdplayer.controller.SlideListener;
import com.belrefen.module.player.e.controller.ControllerListener;
import com.belrefen.module.player.e.strategy.VideoStrategy;
import com.belrefen.module.player.callback.PlayerCallback;
import com.belrefen.module.player.model.VideoInfo;
import com.belrefen.module.player.utils.PlayerUtils;
import com.garbenor.commonsdk.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 播放器业务 VM：持有插件列表、当前视频数据与前后台事件回调。
 */
public class PlayerBizViewModel extends BaseViewModel implements GDPlayerController, GestureListener, SlideListener, PlayerBizContract.PlaylistControl {
    private static final String TAG = "PlayerBizViewModel";

    /**
     * playIndex, playNext, replay and hasNext index into this list. setVideoList and attachPlayer
     * refill it in place, and getVideoList returns this same list object.
     */
    private List<VideoInfo> videoList = new ArrayList<>();
    /**
     * Starts at 0 and changes only when a load succeeds, or fails while a wrapper is attached, so
     * it lags behind a request that is still in flight.
     */
    private int currentIndex;
    private VideoInfo currentVideo;
    /**
     * Captured by onStartSlide and reported to onSeekTo as the slide's starting point.
     */
    private long slidePosition; // 开始滑动时的进度
    /**
     * Receives video changes, lifecycle calls and background resets in the order the plugins were
     * added; releasePlugins destroys and empties it.
     */
    private List<ControllerListener> plugins = new ArrayList<>();
    private PlayerBizContract.PlaybackCallback playbackCallback;
    private GDControlWrapper controlWrapper; // 控制器包装类，用于获取视频相关数据
    private PlayerCallback playerLoader; // 视频加载器
    private VideoStrategy playerManager; // 播放策略

    /**
     * Registered in onCreate and unregistered in onDestroy; it only delegates to the two private
     * handlers.
     */
    private final Utils.ForegroundListener foregroundListener = new Utils.ForegroundListener() {
        @Override
        public void onForeground() {
            onAppForeground();
        }

        @Override
        public void onBackground() {
            onAppBackground();
        }
    };

    public PlayerBizViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True only when the business callback, the control wrapper and a current video all exist, so
     * the per-state handlers report nothing before the first load result.
     */
    private boolean isPlaybackReady() {
        return hasPlaybackCallback() && currentVideo != null;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public GDPlayerController getController() {
        return this;
    }


    /**
     * Common load path for playIndex, playNext, playVideo and replay; without a loader it does
     * nothing. The strategy hears onVideoStarted before the request and onVideoSelected once the
     * request returns, whether it succeeded or failed.
     */
    private void loadVideo(final VideoInfo video, final int index) {
        if (playerLoader == null) {
            return;
        }
        if (playerManager != null) {
            playerManager.onVideoStarted(video, index);
        }
        // 交给加载器获取播放数据，结果在回调里处理
        playerLoader.requestPlay(video, new PlayerCallback.PlayerEventListener() {
            @Override
            public void onSuccess(@NonNull VideoInfo videoInfo, @NonNull DataSource dataSource) {
                if (playerManager != null) {
                    playerManager.onVideoSelected(video, index);
                }
                // The business callback gets onVideoLoaded before the private onVideoLoaded sets
                // the current video, so during that call currentVideo still refers to the previous
                // item.
                if (hasPlaybackCallback()) {
                    playbackCallback.onVideoLoaded(videoInfo, dataSource);
                }
                if (hasControlWrapper()) {
                    onVideoLoaded(videoInfo, dataSource, index);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (playerManager != null) {
                    playerManager.onVideoSelected(video, index);
                    playerManager.onVideoError(video, index, e);
                }
                // While a wrapper is attached, a failed item still becomes the current one and the
                // plugins receive it.
                if (hasControlWrapper()) {
                    currentVideo = video;
                    currentIndex = index;
                    notifyPluginsVideoChanged(video);
                    // 不设置播放地址，直接把控制器切到错误状态
                    controlWrapper.setPlayState(-1);
                }
                if (hasPlaybackCallback()) {
                    playbackCallback.onVideoError(video, e);
                }
            }
        });
    }

    @Override
    public void replay() {
        if (!hasControlWrapper()) {
            return;
        }
        // This check also keeps the initial index 0 from being used on an empty list.
        if (currentIndex < 0 || currentIndex >= videoList.size()) {
            return;
        }
        // Stops and frees the current stream before the same list item is requested again from the
        // loader.
        controlWrapper.pause();
        controlWrapper.release();
        loadVideo(videoList.get(currentIndex), currentIndex);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerForegroundListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterForegroundListener();
        // After this, plugins, strategy, callback and wrapper are gone, so the wrapper-guarded
        // methods return early.
        releaseAll();
    }

    @Override
    public void attach(@NonNull com.dueeeke.videoplayer.controller.ControlWrapper controlWrapper) {
        // Any other ControlWrapper type is ignored, and the wrapper attached before, if any, stays
        // in place.
        if (controlWrapper instanceof GDControlWrapper) {
            this.controlWrapper = (GDControlWrapper) controlWrapper;
            Logger.tag(TAG).log("attach ControlWrapper : controlWrapper=" + controlWrapper);
        }
    }

    private boolean hasControlWrapper() {
        return controlWrapper != null;
    }

    private void notifyPluginsVideoChanged(final VideoInfo video) {
        for (ControllerListener plugin : plugins) {
            plugin.setVideoInfo(video);
        }
    }

    @Override
    public void addPlugins(ControllerListener... plugin) {
        // Plugins are appended, so one that is added twice is notified twice; a later attachPlayer
        // destroys all plugins added before it.
        plugins.addAll(Arrays.asList(plugin));
    }

    @Override
    public void setVideoList(List<VideoInfo> list, int index) {
        videoList.clear();
        if (list != null && !list.isEmpty()) {
            videoList.addAll(list);
        }
        if (playerManager != null) {
            playerManager.onVideoListChanged(videoList, index);
        }
    }

    @Override
    public void playIndex(int index) {
        // Out-of-range indexes, including any index on an empty list, are ignored.
        if (index < 0 || index >= videoList.size()) {
            return;
        }
        playVideo(videoList.get(index), index);
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean hasNext() {
        // With 3 items, index 1 gives 1 < 2, which is true, and index 2 gives false; for an empty
        // list size minus 1 is -1, so the result is false.
        return currentIndex < videoList.size() - 1;
    }

    @Override
    public void playNext() {
        if (!hasControlWrapper()) {
            return;
        }
        // Same test as hasNext; at the last item the user only sees a toast.
        if (currentIndex < videoList.size() - 1) {
            final int next = currentIndex + 1;
            controlWrapper.pause();
            controlWrapper.release();
            loadVideo(videoList.get(next), next);
        } else {
            ToastUtil.show("已经是最后一个视频啦~~");
        }
    }

    @Override
    public void playVideo(final VideoInfo video, final int index) {
        if (!hasControlWrapper()) {
            return;
        }
        if (index < 0 || index >= videoList.size()) {
            return;
        }
        controlWrapper.pause();
        controlWrapper.release();
        loadVideo(video, index);
    }

    @Override
    public VideoInfo getCurrentVideo() {
        return currentVideo;
    }

    /**
     * 传入视频加载器、视频列表与播放策略
     */
    public void attachPlayer(@NonNull PlayerCallback loader, @NonNull List<VideoInfo> videos, @NonNull VideoStrategy strategy) {
        this.playerLoader = loader;
        releasePlugins();
        videoList.clear();
        if (videos != null && !videos.isEmpty()) {
            videoList.addAll(videos);
        }
        this.playerManager = strategy;
        if (strategy != null) {
            strategy.bindViewModel(this);
        }
    }

    /**
     * 播放进度更新
     *
     * @param duration   总长
     * @param currentPos 当前进度
     */
    @Override
    public void setProgress(int duration, int currentPos) {

        // The guard must come before the log, which reads from the wrapper; hasPlaybackCallback
        // also requires the wrapper.
        if (!hasPlaybackCallback() || currentVideo == null) {
            return;
        }

        Logger.tag(TAG).log("setProgress: duration: " + duration + "; position: " + currentPos +
                " ;buffered percent: " + controlWrapper.getBufferedPercentage() +
                ";TcpSpeed" + controlWrapper.getTcpSpeed());
        playbackCallback.updateProgress(currentVideo, duration, currentPos);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Maps the wrapper's numeric play states to handlers. -1 is the value that loadVideo's
        // error path sets, and it runs the error handler and then the paused one. Any value not
        // listed, such as 1, is only logged.
        switch (playState) {
            case -1:
                onVideoError();
                onVideoPaused();
                break;
            case 0:
                onVideoIdle();
                break;
            case 2:
                onVideoPrepared();
                break;
            case 3:
                onVideoPlaying();
                break;
            case 4:
                onVideoPaused();
                break;
            case 5:
                onVideoCompleted();
                break;
            case 6:
                onBufferingStart();
                break;
            case 7:
                onBufferingEnd();
                break;
        }
        Logger.tag(TAG).log("onPlayStateChanged " + PlayerUtils.describePlayState(playState));
    }

    private void releaseAll() {
        releasePlugins();
        // With the callback and wrapper cleared, hasPlaybackCallback and hasControlWrapper return
        // false afterwards.
        playbackCallback = null;
        controlWrapper = null;
    }

    private void releasePlugins() {
        // Plugins are destroyed before the list is cleared. The strategy is released and dropped
        // too, which attachPlayer relies on.
        for (ControllerListener plugin : plugins) {
            plugin.onDestroy();
        }
        plugins.clear();
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Logger.tag(TAG).log("onPlayerStateChanged " + PlayerUtils.describePlayerState(playerState));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        Logger.tag(TAG).log("onVisibilityChanged: isVisible=" + isVisible);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        Logger.tag(TAG).log("onLockStateChanged: isLocked=" + isLocked);
    }

    @Override
    public boolean isLocked() {
        // Reads as unlocked while no wrapper is attached.
        return hasControlWrapper() && controlWrapper.isLocked();
    }

    @Override
    public void onStartSlide() {
        Logger.debug(TAG, "onStartSlide");
        if (!hasControlWrapper()) {
            return;
        }
        // Records where the slide began, using the wrapper's position units.
        slidePosition = controlWrapper.getCurrentPosition();
    }

    @Override
    public void onStopSlide() {
        if (!hasControlWrapper()) {
            return;
        }
        // This local shadows the field: it holds the target position, while this.slidePosition
        // holds the start.
        int slidePosition = controlWrapper.getSlidePosition();
        // A negative target means no pending slide. The wrapper is set back to -1 after reporting,
        // so each slide is reported once.
        if (!hasPlaybackCallback() || slidePosition < 0) {
            return;
        }
        Log.d(TAG, "onStopSlide");
        // Target comes first and start second, with the start narrowed from long to int.
        playbackCallback.onSeekTo(slidePosition, (int) this.slidePosition);
        controlWrapper.setSlidePosition(-1);
    }

    @Override
    public void onPositionChange(int duration, int position, int percent) {
        // 保留接口，当前不需要处理
    }

    @Override
    public void onPositionChangedStart() {
        // 保留接口，当前不需要处理
    }

    @Override
    public void onPositionChangedStop() {
        // 保留接口，当前不需要处理
    }

    @Override
    public void onBrightnessChange(int percent) {
        // 保留接口，当前不需要处理
    }

    @Override
    public void onVolumeChange(int percent) {
        // 保留接口，当前不需要处理
    }

    /**
     * 视频播放完成
     */
    private void onVideoCompleted() {
        if (currentVideo == null) {
            return;
        }
        // The stored progress is reset before completion is reported.
        currentVideo.position = 0;
        if (isPlaybackReady()) {
            playbackCallback.onVideoCompleted(currentVideo);
        }
        // The strategy hears of completion only while a wrapper is attached, whether or not a
        // business callback exists.
        if (playerManager != null && hasControlWrapper()) {
            playerManager.onVideoCompleted(currentVideo);
        }
    }

    /**
     * 播放错误
     */
    private void onVideoError() {
        // The loader shows tips only when the strategy's config enables them, and this runs even
        // without a business callback.
        if (currentVideo != null && playerLoader != null && playerManager != null) {
            if (playerManager.getConfig() != null && playerManager.getConfig().isShowTipsEnabled()) {
                playerLoader.onPlayerReady(currentVideo);
            }

        }
        // The business side gets onVideoReleased here, and the -1 case then adds onVideoPaused.
        if (isPlaybackReady()) {
            playbackCallback.onVideoReleased(currentVideo);
        }
    }

    /**
     * 视频停止播放，重置进度
     */
    private void onVideoIdle() {
        // Only positive progress is cleared; zero or negative values stay as they are.
        if (currentVideo != null && currentVideo.position > 0) {
            currentVideo.position = 0;
        }
    }

    /**
     * 视频暂停
     */
    private void onVideoPaused() {
        if (isPlaybackReady()) {
            playbackCallback.onVideoPaused(currentVideo);
        }
    }

    /**
     * 视频缓存结束
     */
    private void onBufferingEnd() {
        if (isPlaybackReady()) {
            playbackCallback.onBufferingEnd(currentVideo);
        }

    }

    /**
     * 视频缓存开始
     */
    private void onBufferingStart() {
        if (isPlaybackReady()) {
            playbackCallback.onBufferingStart(currentVideo);
        }
    }

    /**
     * 视频已经准备好
     */
    private void onVideoPrepared() {
        if (isPlaybackReady()) {
            playbackCallback.onVideoPrepared(currentVideo);
        }
    }

    /**
     * 视频开始播放
     */
    private void onVideoPlaying() {
        if (isPlaybackReady()) {
            playbackCallback.onVideoPlaying(currentVideo);
        }
    }

    /**
     * 视频加载完毕
     */
    private void onVideoLoaded(final VideoInfo video, DataSource dataSource, final int index) {
        // An item becomes current here only after a successful load. The strategy hears
        // onVideoPrepared with the DataSource before the plugins get the new video.
        this.currentVideo = video;
        this.currentIndex = index;

        if (playerManager != null) {
            playerManager.onVideoPrepared(video, index, dataSource);
        }
        notifyPluginsVideoChanged(video);
    }

    @Override
    public void onStart() {
        super.onStart();
        // After the base class handles them, lifecycle calls go to the plugins in the order they
        // were added.
        for (ControllerListener plugin : plugins) {
            plugin.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (ControllerListener plugin : plugins) {
            plugin.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ControllerListener plugin : plugins) {
            plugin.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ControllerListener plugin : plugins) {
            plugin.onStop();
        }
    }

    @Override
    public void onVideoSpeedChanged(float speed) {
        // Speed changes are dropped until both the callback and the wrapper exist.
        if (hasPlaybackCallback()) {
            playbackCallback.onVideoSpeedChanged(speed);
        }
    }

    private boolean hasPlaybackCallback() {
        // Requires the wrapper too, so business events stay withheld until attach has run, even if
        // a callback was set.
        return playbackCallback != null && controlWrapper != null;
    }

    public void setPlaybackCallback(PlayerBizContract.PlaybackCallback playbackCallback) {
        this.playbackCallback = playbackCallback;
    }

    /**
     * 返回视频列表
     */
    @Override
    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    private void registerForegroundListener() {
        EventBusUtils.registerForegroundListener(this, foregroundListener);
    }

    private void unregisterForegroundListener() {
        EventBusUtils.unregisterForegroundListener(this);
    }

    private void onAppForeground() {
        // Coming back to the foreground is only logged.
        Logger.tag(TAG).log("foregroundChanged onForeground " + this);
    }

    private void onAppBackground() {
        // Acts only when the callback's activity is the top activity and still alive.
        if (hasPlaybackCallback() && playbackCallback.getActivity() != null && ActivityUtils.getTopActivity() == playbackCallback.getActivity()) {
            if (ActivityUtils.isActivityAlive(playbackCallback.getActivity())) {
                Logger.tag(TAG).log("foregroundChanged onBackground " + this);
                for (ControllerListener plugin : plugins) {
                    plugin.onReset();
                }
                // Every plugin has been reset; if the wrapper is still playing, the plugins also
                // get onCompleted.
                if (controlWrapper.isPlaying()) {
                    for (ControllerListener plugin : plugins) {
                        plugin.onCompleted();
                    }
                }
            }
        }
    }
}
