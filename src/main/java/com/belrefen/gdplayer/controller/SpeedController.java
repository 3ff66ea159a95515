package com.belrefen.gdplayer.controller;

/**
 * A video controller that passes playback speed changes on to its components.
 */
public interface SpeedController {

	void onVideoSpeedChanged(float speed);
}
