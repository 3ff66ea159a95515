package com.belrefen.gdplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Video controller without gestures that passes speed changes on to its components.
 */
public abstract class GDBaseVideoController extends BaseVideoController implements SpeedController {

	public GDBaseVideoController(Context context) {
		super(context);
	}

	public GDBaseVideoController(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GDBaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onVideoSpeedChanged(float speed) {
		for (IControlComponent component : mControlComponents.keySet()) {
			if (component instanceof SlideListener) {
				((SlideListener) component).onVideoSpeedChanged(speed);
			}
		}
	}
}
