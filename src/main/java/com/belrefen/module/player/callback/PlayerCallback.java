package com.belrefen.module.player.callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.module.player.model.VideoInfo;

/**
 * 请求播放视频的回调
 */
public interface PlayerCallback {

    /**
     * 请求播放视频的方法
     *
     * @param info     点击播放的视频信息
     * @param listener 播放的监听器
     */
    @MainThread
    void requestPlay(@NonNull VideoInfo info, @NonNull PlayerEventListener listener);

    /**
     * 视频播放器准备就绪的回调
     *
     * @param info 视频信息
     */
    @UiThread
    void onPlayerReady(VideoInfo info);

    /**
     * 播放视频等操作的监听器
     */
    interface PlayerEventListener {

        /**
         * 成功
         *
         * @param info   视频信息
         * @param source 视频资源
         */
        @UiThread
        void onSuccess(@NonNull VideoInfo info, @NonNull DataSource source);

        /**
         * 错误
         *
         * @param e 异常消息
         */
        @UiThread
        void onError(Throwable e);

    }

}
