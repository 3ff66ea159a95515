package com.belrefen.gkapp.widgets.banner

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller whose scrolls always take [duration] ms, whatever duration the pager asks for.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator? = null) : Scroller(context, interpolator) {

    var duration = 250

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }
}
