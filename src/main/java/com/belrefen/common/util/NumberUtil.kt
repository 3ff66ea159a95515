package com.belrefen.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A rate as a whole number, halves rounded up: 66.5 gives 67, 66.49 gives 66; null gives 0.
 */
fun roundValue(value: Number?): Int =
    BigDecimal(value?.toString() ?: "0").setScale(0, RoundingMode.HALF_UP).toInt()

class NumberUtil {
    fun roundValue(value: Number?) = com.belrefen.common.util.roundValue(value)
}
