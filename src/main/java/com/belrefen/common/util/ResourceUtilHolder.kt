package com.belrefen.common.util

val resource = ResourceUtil()

val resourceUtil get() = resource

/**
 * The same instance under every name the callers reach it by.
 */
object ResourceUtilHolder {
    @JvmField val resource = com.belrefen.common.util.resource
    @JvmField val resourceUtil = resource
    fun getResource() = resource
    fun getInstance() = resource
}
