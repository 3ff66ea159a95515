package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.error.ErrorCode;

/**
 * 观看发生错误的监听接口
 */
public interface ReplayErrorListener {

	/**
	 * 观看发生错误的回调
	 */
	public void onError(ErrorCode errorCode, String errorMsg);
}
