/*
 * Hands GDExoPlayer instances to the video player library. Both create() and createPlayer() build
 * a new object on every call.
 */
package com.belrefen.gdplayer.player;

import android.content.Context;

public class GDExoPlayerFactory extends com.dueeeke.videoplayer.player.PlayerFactory<GDExoPlayer> {

	public static GDExoPlayerFactory create() {
		return new GDExoPlayerFactory();
	}


	@Override
	public GDExoPlayer createPlayer(Context context) {
		return new GDExoPlayer(context);
	}
}
