/*
 * Base activity for screens that host a GDVideoView which may keep playing after the screen is
 * covered or the app is backgrounded. A subclass assigns mVideoView. The view model is created in
 * initOtherViewModel and registered in registerView, and it reports the background-play setting
 * through updateBackgroundPlayStatus, which copies it onto the view. onStop uses that flag and the
 * current top activity to decide whether to pause, and records in mAutoPause whether it paused a
 * playing video. onStart resumes only in that case, and onDestroy pauses and releases the view.
 */
package com.belrefen.module.player.ui.base;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.player.GDVideoView;
import com.belrefen.module.player.vm.BackgroundPlay;
import com.belrefen.module.player.vm.GDBaseVideoViewModel;
import com.garbenor.commonsdk.view.BaseActivity;
import com.garbenor.commonsdk.vm.BaseViewModel;

/**
 * 需支持后台播放的视频播放器Activity基类
 *
 * @param <V>  ViewBinding类型
 * @param <VM> ViewModel类型
 * @param <T>  VideoView类型
 */
public abstract class GDBaseVideoActivity<V extends ViewDataBinding, VM extends BaseViewModel, T extends GDVideoView>
        extends BaseActivity<V, VM> implements BackgroundPlay.BackgroundPlayCallback {

    private static final String TAG = "GDBaseVideoActivity";

    protected T mVideoView;

    /**
     * True only when onStop paused a video that was playing. onStart resumes and clears it, so
     * playback the user paused is never resumed on return.
     */
    private boolean mAutoPause;

    private BackgroundPlay.BackgroundPlayHost mVideoViewModel;

    /**
     * 获取视频管理器
     *
     * @return VideoViewManager实例
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    public void onBackPressed() {
        // The video view gets the back press first. The activity only closes when the view returns
        // false.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initOtherViewModel() {
        super.initOtherViewModel();
        mVideoViewModel = createViewModel(this, GDBaseVideoViewModel.class);
    }

    @Override
    public void registerView() {
        super.registerView();
        // Dereferences the view model, so it relies on initOtherViewModel having run before this.
        mVideoViewModel.setBackgroundCallback(this);
    }

    @Override
    public void updateBackgroundPlayStatus(boolean enable) {
        if (mVideoView != null) {
            mVideoView.setEnableBackgroundPlay(enable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.pause();
            mVideoView.release();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mVideoView != null && mAutoPause) {
            mVideoView.resume();
            mAutoPause = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mVideoView == null) {
            mAutoPause = false;
            return;
        }
        // With background play on: if no top activity is known, pause without marking mAutoPause,
        // so the video stays paused on return. If this activity is still the top one, for example
        // when the app is sent to the background, keep playing. If another activity covers it,
        // pause and mark it for resuming.
        if (mVideoView.isEnableBackgroundPlay()) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity == null) {
                mVideoView.pause();
                mAutoPause = false;
                return;
            }
            Logger.tag(TAG).info("currentActivity = " + this + ", topActivity = " + topActivity);
            if (topActivity instanceof GDBaseVideoActivity<?, ?, ?> && topActivity == this) {
                Logger.tag(TAG).info("play continue");
            } else {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mAutoPause = true;
                }
            }
        } else if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mAutoPause = true;
        }
    }

    /**
     * 适配Android P以上刘海屏机型
     */
    protected void adaptCutoutAboveAndroidP() {
        //Android P以上才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // SHORT_EDGES lets the window draw into the cutout area along the short screen edges.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            this.getWindow().setAttributes(attributes);
        }
    }

}
