package com.bokecc.sdk.mobile.live.replay;

/**
 * 直播视频的观看进度监听接口
 */
public interface ReplayProgressListener {

	/**
	 * 观看进度回调
	 *
	 * @param progress 当前进度
	 * @param duration 视频时长
	 */
	void onProgress(int progress, int duration);

}
