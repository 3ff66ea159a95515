package com.belrefen.gdplayer.controller;

/**
 * Shows and dismisses the playback notification while a video plays in the background.
 */
public interface NotificationController {

	void start();

	void stop();
}
