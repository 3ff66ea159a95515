package com.bokecc.sdk.mobile.live.player;

import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPlayInfo;

/**
 * Controls for the companion playback page. onTrackChanged here takes (type, quality, trackIndex),
 * while PlayerCallback uses (mediaType, trackIndex, quality), so check the argument order when
 * bridging the two.
 */
public interface PlaybackControl {

    /**
     * 设置路径
     * @param path
     */
    void setPath(String path);

    /**
     * 准备
     */
    void prepare();

    /**
     * 开始
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 停止
     */
    void stop();

    /**
     * 获取总时长
     * @return
     */
    long getDuration();

    /**
     * 跳转
     * @param mSec
     */
    void seekTo(long mSec);

    /**
     * 跳转
     * @param playbackTimestamp
     */
    void seekToPosition(long playbackTimestamp);

    /**
     * 设置音量
     * @param v
     */
    void setVolume(float v);

    /**
     * 准备好播放信息
     * @param playInfo
     */
    void setPlayInfo(ReplayPlayInfo playInfo);

    /**
     * 打开伴播页
     * @param userId
     * @param publicKey
     */
    void open(String userId, String cc, String publicKey, String time, String operation);


    /**
     * Same signature as PlayerCallback.onException.
     */
    void onException(LiveException liveException);

    /**
     * 伴播页面暂停
     */
    void onPause();

    /**
     * 伴播页面恢复播放
     *
     * @return
     */
    boolean onResume();

    /**
     * 伴播页面媒体类型转换
     * @param mediaType
     */
    void onMediaTypeChanged(BasePlayer.MediaType mediaType);

    /**
     * 伴播页面停止播放
     */
    void onStop();

    /**
     * 伴播音频通道和线路改变时调用
     *
     * @return
     */
    boolean onTrackChanged(BasePlayer.MediaType type, int quality, int trackIndex);

    float getSpeed();

    void setMute(boolean mute);
}
