package com.belrefen.common.util

/**
 * One shared instance, so the whole app writes through a single editor.
 */
val spUtil = SpUtil()
