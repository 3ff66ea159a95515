package com.belrefen.gkapp.ui.course.play.player

import com.belrefen.module.player.e.controller.DefaultControllerListener

/**
 * The course player's page events on the player: a lesson stops playing when its page goes to
 * the background or the app is left (onPause, onReset) and does not start again by itself.
 */
class ComponentListener : DefaultControllerListener() {

    override fun onPause() {
        pauseIfPlaying()
    }

    override fun onReset() {
        pauseIfPlaying()
    }

    private fun pauseIfPlaying() {
        if (hasController() && controller.isPlaying) {
            controller.pause()
        }
    }
}
