/*
 * update fills every field from one TestReportDTO and can be called again: each call overwrites
 * the texts and replaces the exam points.
 */
package com.belrefen.gkapp.ui.test.report.status

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem
import com.belrefen.gkapp.widgets.exampoint.ExamPointType
import com.belrefen.repository.network.test.model.TestPointListDTO
import com.belrefen.repository.network.test.model.TestReportDTO

/**
 * The report's summary block: counts, a remark on the result and the results per exam point.
 */
class ReportSummary {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val remark = ObservableField<String>()
    val statusText = ObservableField<String>()
    val count = ObservableField<String>()
    val examPoints = ObservableArrayList<ExamPointItem>()

    fun update(report: TestReportDTO) {
        val res = ResourceUtilHolder.resource
        title.set(report.paperName)
        subtitle.set(res.getString(R.string.test_report_counts)
            .format(report.questionTotal, report.correctTotal, report.wrongTotal, report.questionTotal - report.doneTotal))
        // Right answers over all questions, such as "38/50".
        count.set("${report.correctTotal}/${report.questionTotal}")
        statusText.set(res.getString(R.string.test_report_accuracy).format(report.accuracy))
        remark.set(res.getString(
            when {
                // Checked from the top: a score of 80 or more is good, 60 to 79 is a pass, and
                // below 60 is low.
                report.score >= 80 -> R.string.test_report_remark_good
                report.score >= 60 -> R.string.test_report_remark_pass
                else -> R.string.test_report_remark_low
            }
        ))
        // The list is cleared first, so a repeated update replaces the points instead of adding a
        // second copy.
        examPoints.clear()
        examPoints.addAll(report.pointList.map {
            // Each point is copied into a TestPointListDTO kept as originData, with doneTotal
            // going to questionDoneTotal and correctTotal going to rightQuestionTotal.
            val point = TestPointListDTO().apply {
                pointId = it.pointId
                pointName = it.pointName
                questionTotal = it.questionTotal
                questionDoneTotal = it.doneTotal
                rightQuestionTotal = it.correctTotal
            }
            // Each point becomes a CHILD row whose value shows that point's right answers over its
            // questions.
            ExamPointItem(it.pointId, ExamPointType.CHILD, it.pointName, "${it.correctTotal}/${it.questionTotal}", null, originData = point)
        })
    }
}
