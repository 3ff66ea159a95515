/*
 * Shares one Des3Util instance as a top-level value across the package.
 */
package com.belrefen.common.util

val des3Util = Des3Util()
