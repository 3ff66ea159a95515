/*
 * Hosts the monthly study report screen, pairing MonthlyReportViewModel with the
 * activity_monthly_report layout.
 */
package com.belrefen.gkapp.ui.schedule.report

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MonthlyReportBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习月报 (opened from the schedule tab).
 */
@AndroidEntryPoint
class MonthlyReportActivity : Hilt_MonthlyReportActivity<MonthlyReportViewModel, MonthlyReportBinding>() {

    override var layoutId: Int = R.layout.activity_monthly_report
}
