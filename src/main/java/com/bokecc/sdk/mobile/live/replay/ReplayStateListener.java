/*
 * Defines the state codes passed to onChange: 0 normal, -1 invalid and -2 unknown. It also defines
 * a constant DELAY_MS of 3000.
 */
package com.bokecc.sdk.mobile.live.replay;

/**
 * 观看状态监听接口
 */
public interface ReplayStateListener {
	public static final int DELAY_MS = 3000;
	public static final int STATE_NORMAL = 0;
	public static final int STATE_INVALID = -1;
	public static final int STATE_UNKNOWN = -2;

	/**
	 * 直播当前状态回调
	 */
	public void onChange(int state);
}
