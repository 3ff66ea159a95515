/*
 * Animation timing curve that climbs to full value, then settles with three shrinking bounces that
 * dip to 0.7, 0.9 and 0.95 before ending at 1.
 */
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
        // Scaling makes input 1 reach t = 1.1226, where the last parabola returns exactly 1. Each
        // segment boundary, such as t = 0.3535, gives 8t² ≈ 1.0, so the curve stays continuous.
        val t = input * 1.1226f
        return if (t < 0.3535) {
            bounce(t)
        } else {
            if (t < 0.7408) {
                bounce(t - 0.54719f) + 0.7f
            } else {
                if (t < 0.9644) {
                    bounce(t - 0.8526f) + 0.9f
                } else {
                    bounce(t - 1.0435f) + 0.95f
                }
            }
        }
    }
}
