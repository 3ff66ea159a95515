package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.player.BasePlayer.PlayState;

/**
 * 播放信息监听接口，用于监听回放视频播放状态
 */
public interface ReplayMessageListener {
	/**
	 * 处理播放状态信息
	 */
	public void onPlayStateChanged(PlayState state);
}
