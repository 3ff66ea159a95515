/*
 * Puts one shared RxCountdown at top level and also returns it from a holder object.
 */
package com.belrefen.common.util

val rxCountdown = RxCountdown()

object RxCountdownHolder {
    fun getRxCountdown() = rxCountdown
}
