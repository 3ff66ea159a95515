/*
 * Hands GDAliyunPlayer instances to the video player library. Both create() and createPlayer()
 * build a new object each time, with nothing cached.
 */
package com.belrefen.gdplayer.player;

import android.content.Context;

public class GDAliyunPlayerFactory extends com.dueeeke.videoplayer.player.PlayerFactory<GDAliyunPlayer> {

	public static GDAliyunPlayerFactory create() {
		return new GDAliyunPlayerFactory();
	}


	@Override
	public GDAliyunPlayer createPlayer(Context context) {
		return new GDAliyunPlayer(context);
	}
}
