package com.belrefen.gdplayer.controller;

import android.graphics.Bitmap;

import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.belrefen.gdplayer.player.GDBasePlayer;

/**
 * What the app's video view and audio player add to MediaPlayerControl: play-time accounting,
 * the player core, background play and offline state.
 */
public interface PlayerControl extends MediaPlayerControl {

	/** 实际播放的累计时间（不包括暂停） */
	long getPlayDuration();

	long getPlayDurationAndReset();

	Bitmap getVideoScreenshot();

	GDBasePlayer getMediaPlayer();

	boolean isEnableBackgroundPlay();

	/** Whether the player is far enough along to take seeks and speed changes. */
	boolean isReady();

	/** Continues playback paused by the user or by the app. */
	void resumePlay();

	/** Offline videos play from disk and need no mobile-data checks. */
	boolean isOfflineVideo();
}
