/*
 * Fragment counterpart of the background-play video activity, for a GDVideoView held in videoView.
 * The view model is created in initOtherViewModel and registered in registerView, and it pushes
 * the background-play setting into the view through updateBackgroundPlayStatus. onStop compares
 * the host activity with the current top activity to decide whether to keep playing or pause. It
 * records in autoPause whether a playing video was paused, so onStart resumes only that case. Back
 * handling is exposed through canGoBack for the host activity to query.
 */
package com.belrefen.module.player.ui.base;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdplayer.player.GDVideoView;
import com.belrefen.module.player.vm.BackgroundPlay;
import com.belrefen.module.player.vm.GDBaseVideoViewModel;
import com.garbenor.commonsdk.view.BaseFragment;
import com.garbenor.commonsdk.vm.BaseViewModel;

/**
 * 需支持后台播放的视频播放器Fragment基类
 *
 * @param <V>  ViewBinding类型
 * @param <VM> ViewModel类型
 * @param <T>  VideoView类型
 */
public abstract class GDBaseVideoFragment<V extends ViewDataBinding, VM extends BaseViewModel, T extends GDVideoView>
        extends BaseFragment<V, VM> implements BackgroundPlay.BackgroundPlayCallback {

    private static final String TAG = "GDBaseVideoFragment";

    protected T videoView;

    /**
     * Set only when onStop paused a playing video, and cleared when onStart resumes it.
     */
    private boolean autoPause;

    private BackgroundPlay.BackgroundPlayHost videoViewModel;

    @Override
    protected void initOtherViewModel() {
        super.initOtherViewModel();
        videoViewModel = createViewModel(this, GDBaseVideoViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.pause();
            videoView.release();
        }
    }

    /**
     * Fragment是否能返回,视频播放器处理了返回事件时不能返回
     *
     * @return 能否返回, true能返回, false不能返回
     */
    public boolean canGoBack() {
        if (videoView == null) {
            return true;
        }
        // Returns false when the video view consumed the back press, so the host must not pop the
        // fragment.
        return !videoView.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (videoView != null && autoPause) {
            videoView.resume();
            autoPause = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView == null) {
            autoPause = false;
            return;
        }
        // With background play on: an unknown top activity pauses without resuming later. The host
        // activity still being on top keeps playing. Any other top activity pauses and marks the
        // video for resuming.
        if (videoView.isEnableBackgroundPlay()) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity == null) {
                videoView.pause();
                autoPause = false;
                return;
            }
            Logger.tag(TAG).info("currentActivity = " + this + ", topActivity = " + topActivity);
            if (topActivity == getActivity()) {
                Logger.tag(TAG).info("play continue");
            } else {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    autoPause = true;
                }
            }
        } else if (videoView.isPlaying()) {
            videoView.pause();
            autoPause = true;
        }
    }

    @Override
    public void registerView() {
        super.registerView();
        // Uses videoViewModel, so initOtherViewModel must have run before this.
        videoViewModel.setBackgroundCallback(this);
    }

    @Override
    public void updateBackgroundPlayStatus(boolean enable) {
        if (videoView != null) {
            videoView.setEnableBackgroundPlay(enable);
        }
    }
}
