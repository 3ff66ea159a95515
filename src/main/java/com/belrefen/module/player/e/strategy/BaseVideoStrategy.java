/*
 * Abstract strategy that ties a GDStandardVideoView to a playlist view model and a PlayerConfig.
 * bindViewModel must run first: it stores the view model, picks the render view factory, builds
 * the controller and business components through the two abstract hooks, registers the components
 * with both the view model and the controller, and may start the initial video. onVideoPrepared
 * then sets up the foreground notifier, chooses the player engine for that video, sets the data
 * source and start offset and starts playback. onVideoCompleted either advances the playlist or
 * leaves fullscreen or finishes the activity, depending on config. release clears the view model,
 * after which every helper that needs it does nothing.
 */
package com.belrefen.module.player.e.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.player.GDAliyunPlayer;
import com.belrefen.gdplayer.player.GDBasePlayer;
import com.belrefen.gdplayer.player.GDExoPlayer;
import com.belrefen.gdplayer.player.GDIjkPlayer;
import com.belrefen.gdplayer.render.GDSurfaceRenderViewFactory;
import com.belrefen.gdplayer.render.GDTextureRenderViewFactory;
import com.belrefen.module.player.e.controller.ControllerListener;
import com.belrefen.module.player.model.ValueSource;
import com.belrefen.module.player.model.VideoInfo;
import com.belrefen.module.player.ui.controller.ForegroundNotifier;
import com.belrefen.module.player.ui.controller.GDVideoStandardController;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;
import com.belrefen.module.player.ui.widget.MarkSeekBar;
import com.belrefen.module.player.utils.PlayerUtils;
import com.belrefen.module.player.vm.PlayerBizContract;

import java.util.List;

public abstract class BaseVideoStrategy implements VideoStrategy{

    /**
     * Tag for every log line written by this strategy.
     */
    private static final String TAG = "BaseVideoViewControllerStrategy";

    protected GDStandardVideoView videoView;
    /**
     * Null until bindViewModel and again after release; each helper below checks it before use.
     */
    protected PlayerBizContract.PlaylistControl viewModel;
    protected PlayerConfig config;

    /**
     * viewModel is not set here, so the helpers stay no-ops until bindViewModel is called.
     */
    public BaseVideoStrategy(@NonNull GDStandardVideoView videoView, @NonNull PlayerConfig config) {
        this.videoView = videoView;
        this.config = config;
    }

    /**
     * The list, selection, start and error callbacks do nothing here; subclasses override the ones
     * they need.
     */
    @Override
    public void onVideoListChanged(@NonNull List<VideoInfo> videos, int currentIndex) {

    }

    @Override
    public void onVideoSelected(VideoInfo videoInfo, int index) {

    }

    @Override
    public void onVideoStarted(VideoInfo videoInfo, int position) {

    }

    @Override
    public void onVideoError(VideoInfo videoInfo, int errorCode, Throwable error) {

    }

    //  根据视频信息选择播放器内核
    private void configurePlayerFactory(VideoInfo videoInfo) {
        if (videoInfo == null || videoView == null) {
            return;
        }
        // The factory captures this videoInfo; the engine is decided when the view asks the
        // factory for a player, not at this point.
        videoView.setPlayerFactory(new PlayerFactory<GDBasePlayer>() {
            @Override
            public GDBasePlayer createPlayer(Context context) {
                // playerType 2 or a locked video gets the Aliyun engine; otherwise
                // PlayerUtils.isDefaultExoPlayer chooses Exo over Ijk. A fresh VideoInfo has
                // playerType 2, so it takes the Aliyun engine unless setPlayerType changes it.
                if (videoInfo.playerType == 2
                        || videoInfo.isLocked()) {
                    return new GDAliyunPlayer(context);
                } else {
                    return PlayerUtils.isDefaultExoPlayer() ?
                            new GDExoPlayer(context)
                            : new GDIjkPlayer(context);
                }

            }
        });
    }

    //  设置可有可无的视频信息,比如更新进度条的标记
    public void updateProgressMarks(long videoDurationMs,
                                    List<? extends ValueSource<?>> list,
                                    MarkSeekBar.OnSeekBarClickListener clickListener){
    }

    @Override
    public void bindViewModel(@NonNull PlayerBizContract.PlaylistControl viewModel) {
        this.viewModel = viewModel;
        RenderViewFactory renderViewFactory;
        // startPosition 1 selects the surface render view; 0 (the default) and any other value
        // select the texture one.
        if (config.getStartPosition() == 1) {
            renderViewFactory = GDSurfaceRenderViewFactory.create();
        } else {
            renderViewFactory = GDTextureRenderViewFactory.create();
        }
        videoView.setRenderViewFactory(renderViewFactory);
        videoView.setNeedShowBackgroundPlayTips(config.isShowBackgroundTips());
        // A null controller skips all component wiring and no controller is set on the view.
        BaseVideoController controller = createVideoController(viewModel, config);
        if (controller != null) {
            //  业务层组件
            ControllerListener[] componentArray = createControlComponents();
            // Business components are registered both as view-model plugins and as controller
            // components; a null or empty array skips both.
            if (componentArray != null && componentArray.length > 0) {
                viewModel.addPlugins(componentArray);
                controller.addControlComponent(componentArray);
            }
            // The view model's own controller component is added after the business components.
            if (viewModel.getController() != null) {
                controller.addControlComponent(viewModel.getController());
            }
            // Installed on the view only after every component has been added to it.
            videoView.setVideoController(controller);
        }
        // Playback starts on bind only when isNeedsAutoRotate is true; otherwise the caller must
        // start a video itself.
        if (config.isNeedsAutoRotate()) {
            // 初始化播放
            playInitialVideo();
        }
    }

    @Override
    public void onVideoCompleted(VideoInfo videoInfo) {
        // Computed before playNext runs; stopFullScreenIfNeeded queries hasNext again, after the
        // playlist may already have moved on.
        boolean hasNext = hasNext();
        Logger.tag(TAG).info("onVideoInfoCompleted hasNext=" + hasNext);
        // Auto-advance happens only with landscapeLocked set; without it the current video simply
        // ends.
        if (hasNext && config.isLandscapeLocked()) {
            viewModel.playNext();
            Logger.tag(TAG).info("onVideoInfoCompleted playNextVideo");
        }
        stopFullScreenIfNeeded();
    }

    // 播放完成后退出全屏或关闭页面
    private void stopFullScreenIfNeeded() {
        // Nothing is changed while the view is in the background or background play is enabled.
        if (!videoView.isInForeground() || videoView.isEnableBackgroundPlay()) {
            return;
        }
        // scanForActivity walks the view's context to its hosting Activity; the method returns
        // early unless ActivityUtils reports it alive.
        Activity activity = com.dueeeke.videoplayer.util.PlayerUtils.scanForActivity(videoView.getContext());
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // With fullscreen and loop both enabled, it leaves fullscreen in portrait unless
        // landscapeLocked is set and another video follows. Otherwise the activity is finished
        // only on the last video with hideOnComplete set; for example, loop off, hideOnComplete on
        // and no next video closes the page.
        if (config.isFullScreenEnabled() && config.isLoopEnabled()) {
            if (config.isLandscapeLocked() && hasNext()) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoView.exitFullScreen();
            Logger.tag(TAG).info("onVideoInfoCompleted  stopFullScreen");
        } else if (!hasNext() && config.isHideOnComplete()) {
            activity.finish();
            Logger.tag(TAG).info("onVideoInfoCompleted finished activity");
        }
    }

    @Override
    public void onVideoPrepared(VideoInfo videoInfo, int position, DataSource dataSource) {
        // The notifier is replaced only while the view's context is alive; the player setup below
        // runs either way.
        if(ActivityUtils.isContextAlive(videoView.getContext())){
            ForegroundNotifier.Builder builder = new ForegroundNotifier.Builder()
                    .setTargetClass(videoView.getContext().getClass())
                    .setSubText(videoInfo.videoId)
                    .setContext(videoView.getContext());
            // Notification id comes from progressFlag if non-zero, else rotationAngle if non-zero,
            // else the builder's default; for example progressFlag 0 and rotationAngle 90 give id
            // 90.
            if (videoInfo.getProgressFlag() != 0) {
                builder.setNotificationId(videoInfo.getProgressFlag());
            } else if (config != null && config.getRotationAngle() != 0) {
                builder.setNotificationId(config.getRotationAngle());
            }
            ForegroundNotifier notifier = builder.build();
            videoView.setNotificationController(notifier);
        }
        // The engine is chosen before setDataSource and start, so the player created for this
        // video uses it.
        configurePlayerFactory(videoInfo);
        videoView.setDataSource(dataSource);
        // The start offset is the video's stored position, narrowed from long to int.
        videoView.seekOnStart((int)videoInfo.position);
        Logger.tag(TAG).info("onVideoInfoPrepared gdMediaInfoBean = " + dataSource);
        videoView.start();
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    /**
     * Returns null while no view model is bound.
     */
    public VideoInfo getCurrentVideoInfo() {
        if (viewModel != null) {
            return viewModel.getCurrentVideo();
        }
        return null;
    }

    /**
     * False while no view model is bound, so completion never auto-advances then.
     */
    public boolean hasNext() {
        return viewModel != null && viewModel.hasNext();
    }

    /**
     * These play helpers forward to the view model and do nothing when it is unbound or released.
     */
    protected void playVideo(VideoInfo videoInfo, int position) {
        if (viewModel != null && videoInfo != null) {
            viewModel.playVideo(videoInfo, position);
        }
    }

    protected void playNextVideo() {
        if (viewModel != null) {
            viewModel.playNext();
        }
    }



    protected void replayVideo() {
        if (viewModel != null) {
            viewModel.replay();
        }
    }

    /**
     * The view model is cleared first so later callbacks hit no-op helpers, then the controller is
     * detached from the view.
     */
    @Override
    public void release() {
        viewModel = null;
        if (videoView != null) {
            videoView.setVideoController(null);
        }
    }

    protected void playInitialVideo() {
        // Requires a bound view model with a non-null, non-empty list; otherwise nothing happens.
        if (viewModel != null && viewModel.getVideoList() != null && !viewModel.getVideoList().isEmpty()) {
            int targetPosition = 0;
            // seekPosition is used only when inside the list; for example seekPosition 5 with 3
            // videos falls back to index 0.
            if (config.getSeekPosition() >= 0 && config.getSeekPosition() < viewModel.getVideoList().size()) {
                targetPosition = config.getSeekPosition();
            }
            VideoInfo targetVideo = viewModel.getVideoList().get(targetPosition);
            // A null entry or one with an empty path plays nothing and shows a toast instead.
            if (targetVideo != null && !TextUtils.isEmpty(targetVideo.path)) {
                viewModel.playVideo(targetVideo, targetPosition);
            } else {
                ToastUtil.showShort("暂无视频");
            }
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onAttach(){

    }

    /**
     * May return null or an empty array, in which case no business components are registered.
     */
    protected abstract ControllerListener[] createControlComponents();
    /**
     * Returning null skips controller setup entirely in bindViewModel.
     */
    protected abstract GDVideoStandardController createVideoController(@NonNull PlayerBizContract.PlaylistControl viewModel, @NonNull PlayerConfig config);
}
