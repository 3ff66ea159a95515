package com.belrefen.gkapp.ui.schedule.report

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportBasicInfoViewModel
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportDataSummaryViewModel
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyStudyStats
import com.belrefen.repository.network.request.ScheduleRepository
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO
import java.time.LocalDate
import javax.inject.Inject

/**
 * 学习月报 of the month so far (or of the month of the DATE extra, "yyyy-MM-dd"): the plan days done
 * and left (basicInfo), the study time and its share, the best mock exam (dataSummary), the counts
 * per kind of study (otherData).
 */
class MonthlyReportViewModel @Inject constructor(
    private val scheduleService: ScheduleRepository
) : BaseViewModel() {

    val basicInfo = MonthlyReportBasicInfoViewModel()
    val dataSummary = MonthlyReportDataSummaryViewModel()
    val otherData = MonthlyStudyStats()

    var report: MonthlyReportDTO? = null
        private set

    override fun onCreate() {
        super.onCreate()
        val date = arguments("DATE").ifEmpty { LocalDate.now().toString() }
        scheduleService.getMonthlyReport(date, SpUtilHolder.spUtil.get<String>("USER_ID", ""))
            .withLoadingOrMessage()
            .subscribeOnCreate(this) {
                report = it
                basicInfo.bindReport(it, date)
                dataSummary.bindReport(it)
                otherData.bindDto(it)
            }
    }
}
