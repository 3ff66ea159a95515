package com.belrefen.gdplayer.controller;

/**
 * A control component told of the touch gestures of GDGestureVideoController: slides that seek,
 * and slides that change brightness or volume (in percent).
 */
public interface GestureListener extends GDPlayerController {

	void onStartSlide();

	void onStopSlide();

	void onPositionChange(int slidePosition, int currentPosition, int duration);

	void onPositionChangedStart();

	void onPositionChangedStop();

	void onBrightnessChange(int percent);

	void onVolumeChange(int percent);
}
