/*
 * Shares one NetUtil instance, also exposed as a static field for Java.
 */
package com.belrefen.common.util

val netUtil = NetUtil()

object NetUtilHolder {
    @JvmField val netUtil = com.belrefen.common.util.netUtil
}
