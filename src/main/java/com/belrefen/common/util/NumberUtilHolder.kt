/*
 * Shares one NumberUtil instance, also exposed as a static field for Java.
 */
package com.belrefen.common.util

val numberUtil = NumberUtil()

object NumberUtilHolder {
    @JvmField val numberUtil = com.belrefen.common.util.numberUtil
}
