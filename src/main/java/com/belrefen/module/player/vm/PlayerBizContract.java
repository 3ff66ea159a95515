/*
 * Defines the two interfaces between the player view model and the business layer.
 * PlaybackCallback receives per-video events raised from the player. PlaylistControl lets callers
 * set a video list, pick, advance and replay items, and reach the controller and its plugins.
 * PlayerBizViewModel in this package implements PlaylistControl and reports to a PlaybackCallback.
 */
package com.belrefen.module.player.vm;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.controller.GDPlayerController;
import com.belrefen.module.player.e.controller.ControllerListener;
import com.belrefen.module.player.model.VideoInfo;

import java.util.List;

/**
 * 播放器业务契约：PlaylistControl 负责目录播放控制，PlaybackCallback 负责播放器回调到业务层的上抛。
 */
public interface PlayerBizContract {

    /**
     * 播放器事件 → 业务事件。
     */
    interface PlaybackCallback {
        void onBufferingStart(@NonNull VideoInfo video);

        void onBufferingEnd(@NonNull VideoInfo video);

        void onVideoReleased(@NonNull VideoInfo video);

        void onVideoLoaded(@NonNull VideoInfo video, @NonNull DataSource dataSource);

        void onVideoCompleted(@NonNull VideoInfo video);

        void onVideoPlaying(@NonNull VideoInfo video);

        void onVideoPaused(@NonNull VideoInfo video);

        /**
         * PlayerBizViewModel passes the position the user slid to first and the position where the
         * slide started second, both as ints.
         */
        void onSeekTo(int seekPosition, int slidePosition);

        void onVideoError(@NonNull VideoInfo video, Throwable e);

        void onVideoPrepared(@NonNull VideoInfo video);

        /**
         * 播放进度更新。
         */
        void updateProgress(@NonNull VideoInfo video, int duration, int position);

        /**
         * 播放速度变化。
         *
         * @param speed 需要修改成的播放速度
         */
        void onVideoSpeedChanged(float speed);

        /**
         * The view model compares this activity with the top activity before it does any
         * background handling.
         */
        Activity getActivity();
    }

    /**
     * 目录播放控制能力。
     */
    interface PlaylistControl {
        /**
         * In PlayerBizViewModel the index only reaches the playback strategy; the current index
         * and video stay unchanged.
         */
        void setVideoList(List<VideoInfo> videos, int index);

        void playIndex(int index);

        int getCurrentIndex();

        boolean hasNext();

        void playNext();

        void playVideo(VideoInfo videoInfo, int position);

        VideoInfo getCurrentVideo();

        List<VideoInfo> getVideoList();

        boolean isLocked();

        /**
         * PlayerBizViewModel returns itself here.
         */
        GDPlayerController getController();

        void replay();

        void addPlugins(ControllerListener... plugin);

    }
}
