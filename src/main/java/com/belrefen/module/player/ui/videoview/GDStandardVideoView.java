/*
 * Adds several behaviours to the HLS video view: foreground and background tracking with a
 * one-time dialog that offers background playback, a notification driven by play state when
 * background play is enabled, screenshots for sharing, and pausing on mobile data with a resume on
 * WiFi. initPlayer reads the background-play preference, registers the foreground listener and,
 * when background play is enabled, adds a state listener that starts and stops
 * notificationController. release removes these listeners and the capture helper. The network
 * listener is registered from window attach until detach, and the visible and pausedByNetwork
 * flags decide what a network change does. Screenshots clear the secure flag first and add it back
 * once the capture finishes or fails.
 */
package com.belrefen.module.player.ui.videoview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.belrefen.commonlib.commonutil.mainutil.EventBusUtils;
import com.belrefen.commonlib.commonutil.mainutil.HostInfo;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.controller.NotificationController;
import com.belrefen.gdplayer.render.GDSurfaceRenderView;
import com.belrefen.gdplayer.render.GDTextureRenderView;
import com.belrefen.gdwidget.dialog.GDUIDialog;
import com.belrefen.module.player.utils.NetworkChangedManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.screenshot.ScreenCapture;

public class GDStandardVideoView extends GDHlsVideoView
        implements ScreenCapture.CaptureCallback,
        NetworkChangedManager.NetworkChangedListener {

    /**
     * 用来判断前后台是否切换
     */
    private boolean inForeground = true;

    /**
     * 前台切换到后台的第一次时，
     * 判断是否需要提示后台播放相关的弹窗
     */
    private boolean needShowBackgroundTips;

    /**
     * 分享截图工具
     */
    private ScreenCapture shareHelper;
    /**
     * Last bitmap from a TextureView capture; it keeps its earlier value, or null, when the player
     * state is neither 10 nor 11.
     */
    private Bitmap shareBitmap;

    /**
     * 表示播放视频可见性
     * 在移动网络下，如果视频可见，并且刚才因为网络暂停，此刻网络是WIFI，则继续播放视频
     */
    private boolean visible;
    /**
     * 表示是因为切换到移动网络，导致自动暂停了
     */
    private boolean pausedByNetwork;

    /**
     * Set from outside and called only when background play was enabled at initPlayer; a null
     * controller is skipped.
     */
    private NotificationController notificationController;


    public GDStandardVideoView(@NonNull Context context) {
        super(context);
    }

    public GDStandardVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GDStandardVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 注册前后台监听
     */
    private void registerBackgroundListener() {
        // Registered with this view as its key so that release can remove it. onForeground shows
        // the tips only after setNeedShowBackgroundPlayTips(true).
        EventBusUtils.addForegroundListener(this, new Utils.ForegroundListener() {
            @Override
            public void onBackground() {
                Logger.tag(TAG).log("onBackground");
                inForeground = false;
            }

            @Override
            public void onForeground() {
                Logger.tag(TAG).log("onForeground");
                inForeground = true;
                if (needShowBackgroundTips) {
                    showBackgroundTipsIfNeeded();
                }
            }
        });
    }

    /**
     * 第一次从后台到前台弹窗提示
     */
    private void showBackgroundTipsIfNeeded() {
        // Acts only while background play is off. The stored flag is cleared before the activity
        // check, so if the activity is dead at that moment the one chance to show the dialog is
        // used up.
        if (!backgroundPlayEnabled) {
            boolean isFirstTime = HostInfo.getInstance("sp_media")
                    .getBoolean("media_bg_play_first_time_from_bg_to_foreground", true);
            if (isFirstTime) {
                HostInfo.getInstance("sp_media")
                        .put("media_bg_play_first_time_from_bg_to_foreground", false);
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
                showBackgroundPlayDialog();
            }

        }
    }

    /**
     * Has two actions: one only dismisses, and the other opens the player settings route and then
     * dismisses.
     */
    private void showBackgroundPlayDialog() {
        new GDUIDialog.MessageDialogBuilder(getContext())
                .setTitle("后台播放功能")
                .setMessage("应用退到后台，可支持让声音继续播放。可在我的-设置中开启体验")
                .addAction("我知道了", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("去设置", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        Router.navigateTo("/mine/player_setting")
                                .open();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void reloadPlayer() {
        // A background-play setting change forces a full rebuild. The position is read after
        // pausing and before release(), then handed to seekOnStart as int milliseconds before start().
        if (backgroundPlayChanged) {
            // The flag is cleared before rebuilding. Example: a position of 90500 ms read after
            // pause is queued with seekOnStart(90500) before start().
            backgroundPlayChanged = false;
            pause();
            long currentPosition = getCurrentPosition();
            release();
            seekOnStart((int) currentPosition);
            start();
        } else {
            // Without a background-play change, the superclass reload runs unchanged.
            super.reloadPlayer();
        }
    }

    @Override
    protected void initPlayer() {
        super.initPlayer();
        registerBackgroundListener();
        // The preference is read on each initPlayer call, and the notification listener is added only when
        // it is enabled.
        backgroundPlayEnabled = HostInfo.getInstance("sp_media")
                .getBoolean("media_enable_background_play", false);
        if (backgroundPlayEnabled) {
            // Added only when background play is enabled. release clears all state listeners,
            // including any added elsewhere, so a later initPlayer adds this one again.
            addOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    // State 3 starts the notification, states 0 and 4 stop it, and all other
                    // states are ignored. With a ForegroundNotifier, repeated state-3 events show
                    // it only once.
                    switch (playState) {
                        case 3:
                            if (notificationController != null) {
                                notificationController.start();
                            }
                            break;
                        case 0:
                        case 4:
                            if (notificationController != null) {
                                notificationController.stop();
                            }
                        default:
                    }
                }

                @Override
                public void onPlayerStateChanged(int playerState) {
                }
            });
        }
    }

    /**
     * 获取截屏
     *
     * @return TextureView 时直接返回截图；SurfaceView 通过回调返回结果，此处为 null
     */
    @Override
    public Bitmap getScreenshot() {
        // Created once, bound to the activity that hosts this view, with this view as the callback
        // for asynchronous SurfaceView results.
        if (shareHelper == null) {
            shareHelper = new ScreenCapture();
            shareHelper.init(ActivityUtils.getActivityByView(this));
            shareHelper.setCallback(this);
        }
        // 渲染视图还未创建时不截图
        if (mRenderView != null) {
            // Each branch below restores the secure flag cleared here; the SurfaceView branch does
            // so through onCaptureSucceeded or onCaptureFailed.
            clearSecureFlag();
            View view = mRenderView.getView();
            if (view instanceof GDSurfaceRenderView) {
                // The SurfaceView capture is video-only when mCurrentPlayerState is 10 or 11.
                boolean showVideoOnly = mCurrentPlayerState == 10
                        || mCurrentPlayerState == 11;
                shareHelper.captureSurface((SurfaceView) view, showVideoOnly);
            } else if (view instanceof GDTextureRenderView) {
                // For a TextureView, mCurrentPlayerState == 10 composes the view over the frame, and 11 saves the
                // bare frame.
                if (mCurrentPlayerState == 10) {
                    Bitmap videoBitmap = mRenderView.doScreenShot();
                    shareBitmap = shareHelper.composeOverlay(view, videoBitmap);
                } else if (mCurrentPlayerState == 11) {
                    shareBitmap = mRenderView.doScreenShot();
                }
                // Saves and returns shareBitmap, which is the bitmap from an earlier capture, or
                // null, when the state is neither 10 nor 11.
                shareHelper.saveImage(getContext(), shareBitmap);
                addSecureFlag();
                return shareBitmap;
            } else {
                // Other render views are not captured; the flag is restored and null is returned.
                addSecureFlag();
            }
        }
        // Also reached when mRenderView is null, in which case the secure flag was never cleared.
        return null;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public boolean isFinishedState() {
        return mIsFinished;
    }

    public void onShareActivityResult(int requestCode, int resultCode, Intent data) {
        // Restores the flag when there is no helper or the helper's onActivityResult returns
        // false; when it returns true, the flag is left as it is.
        if (shareHelper == null || !shareHelper.onActivityResult(this, requestCode, resultCode, data)) {
            addSecureFlag();
        }
    }

    public void onShareDestroy() {
        if (shareHelper == null) {
            return;
        }
        // Releases only the virtual display; the helper itself stays for later captures until
        // release() nulls it.
        shareHelper.releaseVirtualDisplay();
    }

    @Override
    public void onCaptureFailed() {
        addSecureFlag();
    }

    @Override
    public void onCaptureSucceeded(Bitmap bitmap) {
        addSecureFlag();

        // After release the helper is null, so a late success only restores the flag and saves
        // nothing.
        if (shareHelper == null) {
            return;
        }
        shareHelper.saveImage(getContext(), bitmap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NetworkChangedManager.getInstance().addListener(this);
    }

    @Override
    public void onChanged(NetworkUtils.NetworkState networkState) {
        // While the view is not visible, network changes neither pause nor resume playback.
        if (!visible) {
            return;
        }
        if (networkState == NetworkUtils.NetworkState.NETWORK_WIFI) {
            // 之前网络断了，自动暂停了
            if (pausedByNetwork || mCurrentPlayState == 8) {
                start();
            }
        } else {
            // Pauses only while playing on mobile data with isOfflineVideo() and playOnMobileNetwork() both false. The
            // flag lets a later WiFi change resume playback.
            if (NetworkUtils.isMobileData() && !isOfflineVideo() && !VideoViewManager.instance().playOnMobileNetwork() && isPlaying()) {
                pause();
                // Set after pause() so that only this automatic pause is remembered; start()
                // clears the flag whatever triggers the start.
                pausedByNetwork = true;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the add in onAttachedToWindow, so the shared manager holds this view only
        // while it is attached.
        NetworkChangedManager.getInstance().removeListener(this);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE counts; INVISIBLE and GONE both make onChanged ignore network changes.
        visible = visibility == VISIBLE;
    }

    @Override
    public void start() {
        super.start();
        // Cleared after super.start, so a manual start also cancels a pending resume on WiFi.
        pausedByNetwork = false;
    }

    @Override
    public void release() {
        super.release();
        // The state listeners and the foreground listener are dropped together with the player.
        // The capture helper is released and nulled, so the next getScreenshot creates a new one.
        clearOnStateChangeListeners();
        EventBusUtils.removeForegroundListener(this);
        if (shareHelper != null) {
            shareHelper.release();
            shareHelper = null;
        }
    }

    /**
     * Read only in onForeground. With true, every return to the foreground calls
     * showBackgroundTipsIfNeeded, which itself limits the dialog to the first time.
     */
    public void setNeedShowBackgroundPlayTips(boolean should) {
        needShowBackgroundTips = should;
    }

    public void setNotificationController(NotificationController notificationController) {
        this.notificationController = notificationController;
    }
}
