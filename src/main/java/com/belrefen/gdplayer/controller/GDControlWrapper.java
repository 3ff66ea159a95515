package com.belrefen.gdplayer.controller;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.belrefen.gdplayer.player.GDBasePlayer;

/**
 * ControlWrapper that also reaches the PlayerControl side of the app's player views, and keeps
 * the position the last slide or seek went to (-1 when none is pending).
 */
public class GDControlWrapper extends ControlWrapper {

	private final MediaPlayerControl player;
	private final BaseVideoController controller;
	private int slidePosition = -1;

	public GDControlWrapper(MediaPlayerControl player, BaseVideoController controller) {
		super(player, controller);
		this.player = player;
		this.controller = controller;
	}

	public GDBasePlayer getMediaPlayer() {
		return player instanceof PlayerControl ? ((PlayerControl) player).getMediaPlayer() : null;
	}

	public boolean isOfflineVideo() {
		return player instanceof PlayerControl && ((PlayerControl) player).isOfflineVideo();
	}

	public boolean isReady() {
		return player instanceof PlayerControl && ((PlayerControl) player).isReady();
	}

	/**
	 * No mobile-data tips for offline videos, nor once the user has allowed mobile data.
	 */
	public boolean isMobileTipsDisabled() {
		return isOfflineVideo() || VideoViewManager.instance().playOnMobileNetwork();
	}

	/**
	 * Offline videos load from disk, so a spinner stands for buffering instead of a network speed.
	 */
	public boolean shouldShowLoading() {
		return isOfflineVideo();
	}

	/**
	 * From the start again (also after completion) when resetPosition is true, else a plain start.
	 */
	public void startPlay(boolean resetPosition) {
		if (resetPosition) {
			replay(true);
		} else {
			start();
		}
	}

	/**
	 * A seek made on the seek bar is reported like the end of a slide to that position.
	 */
	public void notifySeek(int position) {
		setSlidePosition(position);
		if (controller instanceof GDGestureVideoController) {
			((GDGestureVideoController) controller).dispatchStopSlide();
		}
	}

	public int getSlidePosition() {
		return slidePosition;
	}

	public void setSlidePosition(int slidePosition) {
		this.slidePosition = slidePosition;
	}
}
