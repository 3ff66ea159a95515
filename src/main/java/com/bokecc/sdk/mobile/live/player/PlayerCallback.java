package com.bokecc.sdk.mobile.live.player;

import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.model.PlayUrlInfo;

/**
 * Notifications about URL, buffering, track, group and lifecycle changes. onTrackChanged returns a
 * boolean and takes a quality argument as well as the documented mediaType and trackIndex.
 */
public interface PlayerCallback {

    /**
     * 异常回调
     *
     * @param liveException
     */
    void onException(LiveException liveException);

    /**
     * 改变播放的url时回调
     *
     * @param playUrlInfo
     */
    void onPlayUrlChanged(PlayUrlInfo playUrlInfo);

    /**
     * 跳转时间时调用对应的时间戳
     * @param timestamp
     */
    void onSeekTo(long timestamp);

    /**
     * 缓冲状态变化时调用
     *
     * @param buffering 当前是否缓冲
     */
    void onBufferingChanged(boolean buffering);

    /**
     * 直播流发生变化时调用
     *
     * @param sourcePlayUrl
     */
    void onDataSourceChanged(String sourcePlayUrl);

    /**
     * 媒体类型改变时调用
     *
     * @param mediaType
     */
    void onMediaTypeChanged(BasePlayer.MediaType mediaType);


    /**
     * 准备操作执行成功回调
     */
    void onReady();

    /**
     * 播放通道发生改变时调用
     *
     * @param mediaType
     * @param trackIndex
     */
    boolean onTrackChanged(BasePlayer.MediaType mediaType, int trackIndex, int quality);

    /**
     * 组别发生变化
     *
     * @param groupId
     * @param userId
     */
    void onGroupChanged(String groupId, String userId);

    /**
     * 暂停时执行对应的操作
     */
    void onPause();

    /**
     * 恢复播放时执行对应的操作
     */
    void onResumed();

    /**
     * 开始播放时执行对应的操作
     */
    void onStartPlayback();

    /**
     * 停止时执行对应的操作
     */
    void onStop();

    /**
     * 释放时调用
     */
    void onRelease();

    /**
     * Takes an int timestamp, while onSeekTo takes a long, so large values must be narrowed before
     * this call.
     */
    void onTimeChanged(int timestamp);

    /**
     * 视频缩放时调用
     *
     * @param widthRatio
     * @param heightRatio
     */
    void onZoomChanged(float widthRatio, float heightRatio);

    /**
     * 流信息发生变化时调用
     * @param chatId
     * @param hlsId
     * @param mp4Id
     */
    void onStreamChanged(String chatId, String hlsId, String mp4Id);
}
