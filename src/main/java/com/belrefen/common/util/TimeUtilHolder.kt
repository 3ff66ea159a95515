package com.belrefen.common.util

/**
 * Shared formatter whose date parts make the day segment of user keys.
 */
val timeUtil = DateRangeFormatter()

object TimeUtilHolder {
    @JvmField val timeUtil = com.belrefen.common.util.timeUtil
    @JvmStatic fun getTimeUtil() = timeUtil
    @JvmStatic fun getInstance() = timeUtil
}

fun formatTime(timestamp: Long) = timeUtil.formatTime(timestamp)

/**
 * Two "yyyy-MM-dd HH:mm:ss" times as one range: "yyyy.MM.dd HH:mm-HH:mm" within a day, else
 * "yyyy.MM.dd HH:mm-yyyy.MM.dd HH:mm". A side that does not parse is left blank.
 */
fun DateRangeFormatter.formatDateRange(start: String?, end: String?): String {
    val day = "yyyy.MM.dd"
    val sameDay = convertFormat(start, DateRangeFormatter.DATE_TIME, day).let { it.isNotEmpty() && it == convertFormat(end, DateRangeFormatter.DATE_TIME, day) }
    return convertFormat(start, DateRangeFormatter.DATE_TIME, "$day HH:mm") + "-" +
            convertFormat(end, DateRangeFormatter.DATE_TIME, if (sameDay) "HH:mm" else "$day HH:mm")
}

fun DateRangeFormatter.formatTimeRange(start: String?, end: String?) = formatDateRange(start, end)
