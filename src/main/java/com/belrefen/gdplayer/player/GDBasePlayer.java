/*
 * Extends the library player contract with a user agent, a DataSource-based source and an
 * accumulated play-time total, which GDVideoView reads through getPlayTime() and
 * getPlayTimeAndReset().
 */
package com.belrefen.gdplayer.player;

import com.belrefen.gdplayer.bean.DataSource;

public abstract class GDBasePlayer extends com.dueeeke.videoplayer.player.AbstractPlayer {

	public abstract void setUserAgent(String agent);

	/**
	 * 实际播放的累计时间（不包括暂停）
	 */
	public abstract long getPlayTime();
	public abstract long getPlayTimeAndReset();
	public abstract void setVideoSource(DataSource dataSource);
}
