package com.belrefen.gkapp.ui.yearspaper.report

import android.content.Context
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.test.report.TestReportViewModel
import com.belrefen.gkapp.ui.test.report.status.ReportSummary
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.gkapp.ui.yearspaper.analytics.YearsAnalyticsActivity
import com.belrefen.repository.network.timeout.YearsPaperRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 真题报告 of a handed-in sitting (SITE_ID) of a past paper (PAPER_ID): the practice report's
 * figures; the header opens the analysis of every question, the title the analysis of the wrong
 * ones (none to show at full marks), a result on the card the analysis at that question.
 */
class YearsReportViewModel @Inject constructor(
    shareHelper: ShareHelper,
    @ApplicationContext context: Context,
    private val yearsPaperRepository: YearsPaperRepository
) : TestReportViewModel(context, shareHelper, null) {

    val summary: ReportSummary get() = reportSummary

    override fun onCreate() {
        super.onCreate()
        yearsPaperRepository.getYearsReport(arguments("SITE_ID"), arguments("PAPER_ID"))
            .withLoadingOrMessage()
            .subscribeOnCreate(this, { showReport(it) })
    }

    fun onViewHeaderClick() = openAnalytics()

    fun onTitleViewClick() {
        if (progress.get() != 100) openAnalyticsWithStatus()
    }

    override fun openAnalytics() = openYearsAnalytics()

    override fun openAnalyticsWithStatus() = openYearsAnalytics("ANALYTICS_STATUS", "WRONG")

    override fun openAnalyticsPage(index: Int) = openYearsAnalytics("PAGE_INDEX", index.toString())

    private fun openYearsAnalytics(key: String = "ANALYTICS_STATUS", value: String = "") {
        launcher.putExtras("SITE_ID", arguments("SITE_ID"), "PAPER_ID", arguments("PAPER_ID"), key, value)
            .startActivity(YearsAnalyticsActivity::class.java)
    }
}
