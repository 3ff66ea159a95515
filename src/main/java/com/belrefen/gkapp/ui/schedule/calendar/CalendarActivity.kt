package com.belrefen.gkapp.ui.schedule.calendar

import android.os.Bundle
import androidx.databinding.Observable
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.CalendarBinding
import com.belrefen.gkapp.widgets.calendar.CustomMonthView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth

/**
 * 学习日历 (opened from the schedule tab and from the sign-in dialog, FROM=sign): the month with
 * its signed-in days marked; tapping a day shows that day's schedule, the arrow switches to the month
 * before and back.
 */
@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity<CalendarViewModel, CalendarBinding>() {

    override var layoutId: Int = R.layout.activity_calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendar = binding.calendarView
        calendar.setMonthView(CustomMonthView(this))
        calendar.setOnCalendarSelectListener {
            vm.selectDay(LocalDate.of(it.year, it.month, it.day))
        }
        showMonth(vm.month)
        binding.imageView.setOnClickListener {
            // Between this month and the one before it.
            vm.loadMonth(if (vm.month == YearMonth.now()) vm.month.minusMonths(1) else YearMonth.now())
            showMonth(vm.month)
        }
        vm.signedDays.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                markSignedDays()
            }
        })
        markSignedDays()
    }

    private fun showMonth(month: YearMonth) {
        binding.calendarView.showMonth(month.year, month.monthValue)
        binding.subtitleView.text = getString(R.string.calendar_month, month.year, month.monthValue)
    }

    private fun markSignedDays() {
        val mark = getString(R.string.calendar_signed)
        binding.calendarView.setSchemeDate(vm.signedDays.get().orEmpty().associateWith { mark })
    }
}
