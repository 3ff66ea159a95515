package com.belrefen.common.util

/**
 * One shared instance, so the whole app writes through a single editor.
 */
val spUtil = SpUtil()

/**
 * The same instance under every name the callers reach it by.
 */
object SpUtilHolder {
    @JvmField val spUtil = com.belrefen.common.util.spUtil
    @JvmField val mSpUtil = spUtil
    fun getSpUtil() = spUtil
    fun getInstance() = spUtil
    fun get() = spUtil
}
