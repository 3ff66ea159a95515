/*
 * Extends Player with reads of the buffered and current positions, a position setter, listeners
 * for position and time updates, and a source setting.
 */
package com.aliyun.player;

import com.aliyun.player.source.SourceSetting;

public interface TimedPlayer extends Player
{
	interface OnTimeUpdateListener
	{
		void onTimeUpdate(long duration, long currentPosition, long bufferedPosition);
	}

	interface OnPositionListener
	{
		void onPosition(long position);
	}

	long getBufferPosition();

	long getCurrentPosition();

	void setPosition(long position);

	void setPositionListener(OnPositionListener listener);

	void setTimeListener(OnTimeUpdateListener listener);

	void setSourceSetting(SourceSetting sourceSetting);
}
