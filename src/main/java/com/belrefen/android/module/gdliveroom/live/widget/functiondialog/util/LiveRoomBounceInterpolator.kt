package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.util

import android.view.animation.Interpolator

class LiveRoomBounceInterpolator : Interpolator {

    private fun bounce(t: Float): Float {
        return t * t * 8.0f
    }

    /**
     * 分段的反弹动画
     */
    override fun getInterpolation(input: Float): Float {
        // Each segment is 8·(t−c)² plus an offset. At 0.3535 the first arc gives 8·0.125 ≈ 1.0, so
        // it reaches full value before rebounding.
        return if (input < 0.3535) {
            bounce(input)
        } else {
            if (input < 0.7408) {
                bounce(input - 0.54719f) + 0.7f
            } else {
                if (input < 0.9644) {
                    bounce(input - 0.8526f) + 0.9f
                } else {
                    bounce(input - 1.0435f) + 0.95f
                }
            }
        }
    }
}
