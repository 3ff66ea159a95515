/*
 * Holds one playback speed choice: an observable label and selected flag a layout can bind to,
 * plus the numeric rate.
 */
package com.belrefen.gkapp.ui.course.play.player

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class PlaySpeedItem(private val speed: String, private val speedSelected: Boolean, val playSpeed: Float) {
    val text = ObservableField<String>()
    val selected = ObservableBoolean()

    init {
        text.set(speed)
        selected.set(speedSelected)
    }
}
