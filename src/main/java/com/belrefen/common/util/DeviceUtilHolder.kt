/*
 * Holds one shared InputMethodHelper instance, also returned by getDeviceUtil.
 */
package com.belrefen.common.util

val deviceUtil = InputMethodHelper()

object DeviceUtilHolder {
    fun getDeviceUtil() = deviceUtil
}
