package com.belrefen.gkapp.ui.test.report

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.BottomShareDialog
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsActivity
import com.belrefen.gkapp.ui.test.answercard.AnswerCardAdapter
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity
import com.belrefen.gkapp.ui.test.report.status.AnswerStatusItem
import com.belrefen.gkapp.ui.test.report.status.ReportSummary
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.TestReportDTO
import java.io.Serializable
import javax.inject.Inject

/**
 * 练习报告 of a handed-in paper (PAPER_ID): score, right/wrong/unanswered counts, time, the answer
 * card by result, the results per exam point; from here the analysis opens (all questions, the
 * wrong ones, or one question), the paper starts again, or the report is shared.
 */
open class TestReportViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext protected val context: Context,
    protected val shareHelper: ShareHelper,
    private val reportRepository: ExamRepository?
) : BaseViewModel() {

    val titleText = ObservableField<String>()
    val passText = ObservableField<String>()
    val rankText = ObservableField<String>()
    val summaryText = ObservableField<String>()
    /** The score out of 100. */
    val progress = ObservableInt()
    val submitted = ObservableBoolean()
    val reportSummary = ReportSummary()
    val reportData: ReportSummary get() = reportSummary

    open val adapter: RecyclerView.Adapter<*> = AnswerCardAdapter { openAnalyticsPage(it) }
    val cardAdapter: RecyclerView.Adapter<*> get() = adapter

    protected var report: TestReportDTO? = null
    private var reportPaperId = ""

    override fun onCreate() {
        super.onCreate()
        reportPaperId = arguments("PAPER_ID")
        loadReport()
    }

    private fun loadReport() {
        reportRepository?.queryTestReport(reportPaperId)
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, { showReport(it) })
    }

    fun showReport(data: TestReportDTO) {
        report = data
        val res = ResourceUtilHolder.resource
        titleText.set(data.paperName)
        passText.set(data.score.toString())
        progress.set(data.score)
        rankText.set(res.getString(R.string.test_report_accuracy).format(data.accuracy))
        summaryText.set(res.getString(R.string.test_report_time)
            .format(TimeUtilHolder.timeUtil.formatDuration(data.paperTime)))
        submitted.set(true)
        reportSummary.update(data)
        (adapter as? AnswerCardAdapter)?.items = data.answerStatus.mapIndexed { index, status -> AnswerStatusItem(index + 1, status) }
    }

    /** The analysis of every question. */
    open fun openAnalytics() {
        launcher.putExtras("PAPER_ID", reportPaperId).startActivity(TestAnalyticsActivity::class.java)
    }

    /** The analysis of the wrongly answered questions only. */
    open fun openAnalyticsWithStatus() {
        launcher.putExtras("PAPER_ID", reportPaperId, "ANALYTICS_STATUS", "WRONG")
            .startActivity(TestAnalyticsActivity::class.java)
    }

    /** The analysis opened at one question (0-based). */
    open fun openAnalyticsPage(index: Int) {
        launcher.putExtras("PAPER_ID", reportPaperId, "PAGE_INDEX", index.toString())
            .startActivity(TestAnalyticsActivity::class.java)
    }

    fun onButtonClick() = openAnalytics()

    /** Opens the share sheet; the channel picked there gets the report. */
    fun onShareClick() {
        report ?: return
        BottomShareDialog().apply {
            arguments = Bundle().apply {
                putSerializable("DIALOG_SHARE_LISTENER", { channel: String -> shareTo(channel) } as Serializable)
            }
            show(ActivityStack.getTopActivity().supportFragmentManager, toString())
        }
    }

    /** Shares the report's page, with its score, to the channel ("WECHAT", "WECHAT_MOMENTS" ...). */
    fun shareTo(channel: String) {
        val data = report ?: return
        val res = ResourceUtilHolder.resource
        shareHelper.shareWeb(
            channel,
            res.getString(R.string.test_report_share_title).format(data.paperName ?: ""),
            res.getString(R.string.test_report_share_text).format(data.score, data.accuracy),
            null,
            res.getString(R.string.test_report_share_url).format(reportPaperId)
        )
    }

    fun onFixedClick() = onShareClick()

    /** Practises the paper again: its answers are cleared and it opens at the first question. */
    fun onReloadClick() {
        reportRepository?.resetQuestion(reportPaperId, "0")
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, {
                launcher.putExtra("PAPER_ID", reportPaperId).startActivityAndFinish(TestPaperActivity::class.java)
            })
    }
}
