/*
 * Hands GDIjkPlayer instances to the video player library. Both create() and createPlayer() build
 * a new object on every call.
 */
package com.belrefen.gdplayer.player;

import android.content.Context;

public class GDIjkPlayerFactory extends com.dueeeke.videoplayer.player.PlayerFactory<GDIjkPlayer> {

	public static GDIjkPlayerFactory create() {
		return new GDIjkPlayerFactory();
	}


	@Override
	public GDIjkPlayer createPlayer(Context context) {
		return new GDIjkPlayer(context);
	}
}
