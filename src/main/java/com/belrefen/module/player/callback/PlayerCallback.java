package com.belrefen.module.player.callback;

import androidx.annotation.e0;
import androidx.annotation.h0;
import androidx.annotation.w0;

import com.belrefen.gdplayer.source.DataSource;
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
    @e0
    void requestPlay(@h0 VideoInfo info, @h0 PlayerEventListener listener);

    /**
     * 视频播放器准备就绪的回调
     *
     * @param info 视频信息
     */
    @w0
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
        @w0
        void onSuccess(@h0 VideoInfo info, @h0 DataSource source);

        /**
         * 错误
         *
         * @param e 异常消息
         */
        @w0
        void onError(Throwable e);

    }

}
