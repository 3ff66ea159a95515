package com.belrefen.common.util

/**
 * Shared formatter whose date parts make the day segment of user keys.
 */
val timeUtil = DateRangeFormatter()
