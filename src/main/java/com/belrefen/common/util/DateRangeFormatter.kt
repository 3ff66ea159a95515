package com.belrefen.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The name some callers give the same formatter.
 */
typealias TimeUtil = DateRangeFormatter

/**
 * 功能 ：时间格式化工具
 *
 * Dates are read and written in the device's time zone. A text that does not parse gives "" (or 0
 * seconds); durations are whole seconds.
 */
class DateRangeFormatter {

    companion object {
        const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

        // A coupon is flagged when it ends within this many days
        private const val DEADLINE_DAYS = 3L

        fun getInstance() = timeUtil

        fun format(formatter: DateRangeFormatter, seconds: Long) = formatter.format(seconds)
    }

    operator fun invoke() = this

    private fun parse(time: String?, pattern: String): Date? {
        if (time.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(time.trim())
        } catch (e: ParseException) {
            null
        }
    }

    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * A time read by one pattern, written by another: ("2021-03-05 09:30:00", DATE_TIME, "yyyy.MM.dd")
     * gives "2021.03.05".
     */
    fun convertFormat(time: String?, inputFormat: String, outputFormat: String): String =
        parse(time, inputFormat)?.let { format(it.time, outputFormat) } ?: ""

    fun convertDateFormat(time: String?, inputFormat: String, outputFormat: String) =
        convertFormat(time, inputFormat, outputFormat)

    fun formatDate(time: String?, inputFormat: String, outputFormat: String) =
        convertFormat(time, inputFormat, outputFormat)

    fun formatTime(time: String?, inputFormat: String, outputFormat: String) =
        convertFormat(time, inputFormat, outputFormat)

    /** Epoch seconds of a time, 0 when it does not parse. */
    fun parseToSeconds(time: String?, pattern: String): Long =
        (parse(time, pattern)?.time ?: 0L) / 1000

    fun toSeconds(time: String?, pattern: String) = parseToSeconds(time, pattern)

    fun dateToSeconds(time: String?, pattern: String) = parseToSeconds(time, pattern)

    /**
     * A count of seconds as a clock: "mm:ss" under an hour ("00:30"), "HH:mm:ss" from an hour on
     * ("01:02:03"). A negative count shows as 0.
     */
    fun format(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        val h = TimeUnit.SECONDS.toHours(s)
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, s / 60 % 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    fun formatTime(timestamp: Long) = format(timestamp)

    /** A count of seconds always as "HH:mm:ss" ("00:05:00"); null shows as "00:00:00". */
    fun formatDuration(seconds: Number?): String {
        val s = (seconds?.toLong() ?: 0L).coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls on today, so it is labelled as today. */
    fun isLabeledDay(time: String?): Boolean {
        val date = parse(time, DATE_TIME) ?: return false
        val day = Calendar.getInstance().apply { this.time = date }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" deadline is still ahead but less than three days away. */
    fun checkDeadline(time: String?): Boolean {
        val end = parse(time, DATE_TIME)?.time ?: return false
        val left = end - System.currentTimeMillis()
        return left > 0 && left < TimeUnit.DAYS.toMillis(DEADLINE_DAYS)
    }

    /** Today as year, month (1 to 12) and day of month. */
    fun getCurrentDate(): IntArray {
        val now = Calendar.getInstance()
        return intArrayOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
    }

    /** Today as "yyyy", "MM", "dd". */
    fun dateParts(): List<String> = format(System.currentTimeMillis(), "yyyy-MM-dd").split("-")
}
