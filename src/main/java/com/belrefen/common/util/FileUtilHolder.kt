/*
 * Shares one FileUtil instance as a top-level value across the package.
 */
package com.belrefen.common.util

val fileUtil = FileUtil()
