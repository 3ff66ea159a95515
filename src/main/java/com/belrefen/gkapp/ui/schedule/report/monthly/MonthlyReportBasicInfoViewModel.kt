/*
 * Holds data-binding observables for the header of a monthly study report and fills them in one
 * pass from a MonthlyReportDTO and the current date. bindReport reads the avatar and nickname from
 * shared preferences and builds the month-to-date range text. It adds day counts, each suffixed
 * with DAY_TEXT, to the observable lists, and derives a study-day percentage from the length of
 * the month.
 */
package com.belrefen.gkapp.ui.schedule.report.monthly

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO

class MonthlyReportBasicInfoViewModel {

    companion object {
        const val DAY_TEXT = "天"
        const val FIRST_DAY = "01"
    }

    val headUrl = ObservableField<String>()
    val userName = ObservableField<String>()
    val timeStartEnd = ObservableField<String>()

    //完成数据
    val finishData = ObservableArrayList<String>()
    val finishDataText = ObservableField<String>()

    //剩余数据
    val leftData = ObservableArrayList<String>()
    val leftDataText = ObservableField<String>()

    // 学习天数
    val studyDaysProgress = ObservableInt(0)
    val studyDays = ObservableField("")

    fun bindReport(dto: MonthlyReportDTO?, currDate: String) {

        headUrl.set(SpUtilHolder.spUtil.getPreferences()?.getString("USER_PIC", ""))
        userName.set(SpUtilHolder.spUtil.getPreferences()?.getString("NICK_NAME", ""))

        timeStartEnd.set(formatStudyRange(currDate))

        // Entries are added in a fixed order, finished days first and then incomplete days, so
        // views reading finishData by index depend on that order.
        finishData.add(dto?.finishDay.toString() + DAY_TEXT)
        finishData.add(dto?.incompleteDay.toString() + DAY_TEXT)
        // The format resource receives the finished count first and the incomplete count second,
        // matching the list order above.
        finishDataText.set(
            String.format(
                ResourceUtilHolder.resource.getString(R.string.gk_70d7ed54389c),
                dto?.finishDay,
                dto?.incompleteDay
            )
        )

        leftData.add(dto?.leftDay.toString() + DAY_TEXT)
        leftDataText.set(
            String.format(
                ResourceUtilHolder.resource.getString(R.string.gk_5a739a9ce64e),
                dto?.leftDay
            )
        )

        // A missing dto or dayCount leaves the text empty and, below, counts as 0 days.
        studyDays.set(dto?.dayCount?.toString() ?: "")
        // daysInMonth returns a Float, so the division keeps its fraction: 15 days in a 30-day
        // month gives 15 / 30 * 100 = 50, and 10 days in a 31-day month gives about 32.26, which
        // toInt cuts to 32.
        studyDaysProgress.set(((dto?.dayCount ?: 0) / daysInMonth(currDate) * 100).toInt())
    }

    /**
     * Replaces everything after the last '-' with FIRST_DAY, so "2024-04-20" gives a start of
     * "2024-04-01". Both dates then go from yyyy-MM-dd to yyyy.MM.dd, giving
     * "(2024.04.01-2024.04.20)".
     */
    private fun formatStudyRange(currDate: String): String {
        val startTime =
            "${currDate.substring(0, currDate.lastIndexOf("-") + 1)}${FIRST_DAY}"
        return "(${
            TimeUtilHolder.timeUtil.convertDateFormat(
                startTime,
                "yyyy-MM-dd",
                "yyyy.MM.dd"
            )
        }-${
            TimeUtilHolder.timeUtil.convertDateFormat(
                currDate,
                "yyyy-MM-dd",
                "yyyy.MM.dd"
            )
        })"
    }

    /**
     * Expects a yyyy-MM-dd string, with the year in the first part and the month in the second.
     * February has 29 days whenever the year is divisible by 4, and any month number outside 1–12
     * falls back to 30.
     */
    private fun daysInMonth(date: String): Float {
        val ymd = date.split("-")
        val year = ymd.get(0).toInt()
        return when (ymd[1].toInt()) {
            1, 3, 5, 10, 12, 7, 8 -> 31F
            4, 6, 9, 11 -> 30F
            2 -> {
                if (year % 4 == 0) {
                    // 闰年
                    29F
                } else {
                    28F
                }
            }

            else -> {
                30F
            }
        }

    }
}
