package com.belrefen.gdplayer.controller;

import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * A control component of the GD video controllers.
 */
public interface GDPlayerController extends IControlComponent {
}
