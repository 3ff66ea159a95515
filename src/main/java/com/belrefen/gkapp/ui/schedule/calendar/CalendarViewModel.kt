/*
 * Holds the state of the learning calendar. loadMonth fetches the signed-in days of a month into
 * signedDays. selectDay fetches one day's schedule, and show() splits it into the two adapters and
 * sets the three visibility flags. onCreate starts both calls for the current month and today.
 */
package com.belrefen.gkapp.ui.schedule.calendar

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.schedule.LearnTaskAdapter
import com.belrefen.gkapp.ui.schedule.ScheduleCardAdapter
import com.belrefen.repository.network.request.ScheduleRepository
import com.belrefen.repository.network.schedule.model.ScheduleTodayDTO
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

/**
 * 学习日历: the month's signed-in days (marked on the calendar) and, for the day picked, its course
 * and exam cards and learning tasks.
 */
class CalendarViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val scheduleService: ScheduleRepository
) : BaseViewModel() {

    // 有课程、考试卡片
    val listState = ObservableBoolean(false)

    // 有学习任务 (其标题可见)
    val showTitle = ObservableBoolean(false)

    // 这一天没有安排
    val showEmpty = ObservableBoolean(false)

    val learnTaskAdapter = LearnTaskAdapter()
    val scheduleCardAdapter = ScheduleCardAdapter()

    // 本月签到的日期 (yyyy-MM-dd)
    val signedDays = ObservableField<List<String>>(emptyList())

    var month: YearMonth = YearMonth.now()
        private set
    var selectedDay: LocalDate = LocalDate.now()
        private set

    override fun onCreate() {
        super.onCreate()
        loadMonth(month)
        selectDay(selectedDay)
    }

    /** The month shown: its signed-in days. */
    fun loadMonth(month: YearMonth) {
        this.month = month
        // The old month's marks are cleared first, so they don't stay on the calendar while the
        // new month's request is pending.
        signedDays.set(emptyList())
        // YearMonth.toString() sends the month as "yyyy-MM".
        scheduleService.getScheduledDays(month.toString())
            .subscribeOnCreate(this) { signedDays.set(it) }
    }

    /** The day picked: its schedule. */
    fun selectDay(day: LocalDate) {
        selectedDay = day
        // Today is asked for with a null date. Any other day sends LocalDate.toString(), which is
        // "yyyy-MM-dd".
        val today = day == LocalDate.now()
        // A failed request is shown like a day with no data, so the empty state appears instead of
        // the previous day's cards.
        scheduleService.getTodaySchedule(today, if (today) null else day.toString())
            .subscribeOnCreate(this, onNext = { show(it) }, onError = { show(null) })
    }

    private fun show(day: ScheduleTodayDTO?) {
        val cards = day?.taskCards ?: emptyList()
        val tasks = day?.learnTasks ?: emptyList()
        scheduleCardAdapter.setList(cards)
        learnTaskAdapter.setList(tasks)
        listState.set(cards.isNotEmpty())
        showTitle.set(tasks.isNotEmpty())
        // A null or failed day has no cards and no tasks, so only showEmpty ends up true.
        showEmpty.set(cards.isEmpty() && tasks.isEmpty())
    }
}
