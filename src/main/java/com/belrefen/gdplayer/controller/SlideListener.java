package com.belrefen.gdplayer.controller;

/**
 * A control component told when the playback speed changes.
 */
public interface SlideListener {

	void onVideoSpeedChanged(float speed);
}
