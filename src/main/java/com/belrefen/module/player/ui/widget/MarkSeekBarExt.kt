/*
 * Wraps MarkSeekBar's click listener so callers pass two lambdas: a mark tap forwards its position
 * and value to onPopupWindow, and a bar tap forwards progress to onJumpToProgress.
 */
package com.belrefen.module.player.ui.widget

import com.belrefen.module.player.model.ValueSource

typealias OnPopupWindow = (Float, ValueSource<*>?) -> Unit

typealias OnJumpToProgress = (Int) -> Unit

/**
 * Omitted arguments default to empty lambdas, while an explicit null skips that event through the
 * safe calls.
 */
fun MarkSeekBar.setSeekBarClickListener(
    onPopupWindow: OnPopupWindow? = { _, _ -> },
    onJumpToProgress: OnJumpToProgress? = { _ -> },
) {
    setOverrideTouchEvent(true)
    setSeekBarClickListener(object : MarkSeekBar.OnSeekBarClickListener {
        override fun onMarkClick(seekBar: MarkSeekBar, position: Float, value: ValueSource<*>?) {
            onPopupWindow?.invoke(position, value)
        }

        override fun onSeekBarClick(seekBar: MarkSeekBar, progress: Int) {
            onJumpToProgress?.invoke(progress)
        }
    })
}
