/*
 * Supplies the player engine for the video view, with each createPlayer call constructing a
 * GDExoPlayer from the given context.
 */
package com.belrefen.gkapp.ui.course.play.player

import android.content.Context
import com.dueeeke.videoplayer.player.PlayerFactory
import com.belrefen.gdplayer.player.GDBasePlayer
import com.belrefen.gdplayer.player.GDExoPlayer

class GDPlayerFactory : PlayerFactory<GDBasePlayer>() {
    override fun createPlayer(context: Context?): GDBasePlayer {
        return GDExoPlayer(context)
    }
}
