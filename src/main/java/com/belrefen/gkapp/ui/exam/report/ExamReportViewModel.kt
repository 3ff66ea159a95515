/*
 * Shows one exam paper's report once marking can be done, and routes to the analytics and rank
 * screens for that paper. onCreate reads the paper and site ids and fetches the sign-up detail. If
 * the exam ended more than 300 seconds ago, loadReport runs at once. Otherwise a countdown shows
 * the remaining time and calls loadReport when the text reaches zero. loadReport fills the bound
 * fields, the answer-card adapter and the score points. The navigation methods all forward siteId
 * and paperId, so they rely on onCreate having set them.
 */
package com.belrefen.gkapp.ui.exam.report

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.formatTimeRange
import com.belrefen.common.util.resourceUtil
import com.belrefen.common.util.rxCountdown
import com.belrefen.common.util.spUtil
import com.belrefen.common.util.timeUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.analytics.PageEventReporter
import com.belrefen.gkapp.ui.exam.analytics.ExamAnalyticsActivity
import com.belrefen.gkapp.ui.exam.answercard.AnswerCardAdapter
import com.belrefen.gkapp.ui.exam.rank.ExamRankActivity
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem
import com.belrefen.gkapp.ui.test.report.TestReportViewModel
import com.belrefen.gkapp.ui.test.report.status.AnswerStatusItem
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.repository.network.client.ApiRepository
import com.belrefen.repository.network.exam.model.ExamReportDTO
import com.belrefen.repository.network.exam.model.PointAnswerCard
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.Random
import javax.inject.Inject

class ExamReportViewModel @Inject constructor(
    shareHelper: ShareHelper,
    @dagger.hilt.android.qualifiers.ApplicationContext context: Context,
    private var examAnalyticsManager: PageEventReporter,
    private val examRepositoryService: ApiRepository
) : TestReportViewModel(context, shareHelper, null) {

    private var disposable: Disposable? = null

    private var siteId: String = ""

    private var paperId: String = ""

    /**
     * Read once when the view model is built; the safe call yields null when preferences are
     * unavailable, and that null is passed on to both repository calls.
     */
    private var userId: String? = spUtil.preferences?.getString("USER_ID", "")

    // 标题
    val examTitle = ObservableField<String>()

    // 时间
    val examTime = ObservableField<String>()

    // 模考排名
    val rank = ObservableField<String>()

    // 考生总数
    val totalNumber = ObservableField<String>()

    // 考试类型
    val examTypeName = ObservableField<String>()

    // 达标评价
    val examRankEvaluation = ObservableField<String>()

    // 最高分
    val highestScore = ObservableField<String>()

    // 平均分
    val averageScore = ObservableField<String>()

    // 我的分数
    val myGrade = ObservableField<String>()

    // 我的得分
    val grade = ObservableFloat()

    // 底部图片
    val bannerAddress = ObservableField<String>()

    val points = ObservableArrayList<Float>()

    // 答题卡适配器
    override val adapter = AnswerCardAdapter({ openAnalyticsPage(it) }, this::mapAnswerCards)

    // 试券解析倒计时时间
    val reportCountdownTime = ObservableField<String>()

    // 错题解析按钮是否可点击
    val rightBtnEnable = ObservableBoolean()

    // 保留一位小数
    private fun formatRankPercent(examReport: ExamReportDTO): String {
        // The float cast forces real division; with 200 takers and ranking 30 this gives (1 -
        // 170/200) * 100, formatted as "15.0".
        return DecimalFormat("#0.0").format(
            (1 - (examReport.effectiveNum.toFloat() - examReport.ranking) / examReport.effectiveNum) * 100
        )
    }

    private fun loadReport() {
        // Clearing the countdown text hides the timer once the report is being fetched.
        reportCountdownTime.set(null)
        withLoadingOrMessage(
            examRepositoryService.getExamReport(paperId, siteId, userId)
        ).subscribeOnCreate(this, {
            examTitle.set(it.paperName)
            examTime.set("模考时间  " + timeUtil.formatTimeRange(it.examStartTime, it.examEndTime))
            rank.set(it.ranking.toString())
            examTypeName.set(it.examObjectName)

            totalNumber.set("/${it.effectiveNum}")
            updateEvaluation(it)
            myGrade.set(DecimalFormat("#0.00").format(it.grade))
            // Formatting and then parsing rounds the float to the same two decimals as the text,
            // so 87.456 becomes "87.46" and then 87.46f.
            val gradeText = DecimalFormat("#0.00").format(it.grade)
            grade.set(DecimalFormat("#0.00").parse(gradeText)!!.toFloat())
            highestScore.set(DecimalFormat("#0.00").format(it.highestScore))
            averageScore.set(DecimalFormat("#0.00").format(it.averageScore))

            adapter.data = it.cardList
            reportData.update(it)
            // Points are appended to the list, not swapped in, so each successful load adds the
            // report's scores to what is already there.
            points.addAll(it.scoreList.toList())
            // The wrong-answer analysis button is enabled only when some question was not answered
            // correctly.
            rightBtnEnable.set(it.correctTotal != it.questionTotal)
            // The banner gets a path only when the advertising flag is exactly 1; any other value
            // clears it.
            bannerAddress.set(if (it.isShowAdvertising == 1) it.advertisingPath else null)
        })
        // Called right after subscribing, so it does not wait for the report response.
        examAnalyticsManager.reportSchedule()
    }

    private fun mapAnswerCards(data: List<PointAnswerCard>): List<AnswerCardItem> {
        // Each card keeps only its question number and answer status for the adapter.
        return data.map { AnswerStatusItem(it.currentNo, it.answerStatus) }
    }

    private fun updateEvaluation(examReport: ExamReportDTO) {
        // The range is 0 to 998, and it only picks between equal-tier messages below.
        val nextInt = Random().nextInt(999)
        // A larger ratio means a worse placement; ranking 80 of 200 gives 0.4 and takes the middle
        // branch, while 30 of 200 gives 0.15 and falls to the last branch.
        val rankPercent = examReport.ranking.toFloat() / examReport.effectiveNum
        when {
            rankPercent > 0.5 -> {
                when (nextInt % 3) {
                    // With a ratio above 0.5, nextInt % 3 picks one of three fixed strings.
                    0 -> examRankEvaluation.set(resourceUtil.getString(R.string.gk_754fe9bddf9b))
                    1 -> examRankEvaluation.set(resourceUtil.getString(R.string.gk_73adb7260dc8))
                    else -> examRankEvaluation.set(resourceUtil.getString(R.string.gk_899cfaea374b))
                }
            }
            rankPercent > 0.2 -> {
                if (nextInt % 2 == 0) {
                    // Half of the time the message embeds the percentage from formatRankPercent;
                    // the other half uses a fixed string.
                    examRankEvaluation.set(
                        String.format(
                            resourceUtil.getString(R.string.gk_039a191501aa),
                            formatRankPercent(examReport)
                        )
                    )
                } else {
                    examRankEvaluation.set(resourceUtil.getString(R.string.gk_09c299bf09d6))
                }
            }
            else -> {
                if (nextInt % 2 == 0) {
                    examRankEvaluation.set(
                        String.format(
                            resourceUtil.getString(R.string.gk_3da253b038d4),
                            formatRankPercent(examReport)
                        )
                    )
                } else {
                    examRankEvaluation.set(resourceUtil.getString(R.string.gk_09c299bf09d6))
                }
            }
        }
    }

    /**
     * 开启倒计时
     * @param diff Long 秒
     */
    private fun startCountdown(diff: Long) {
        // Disposing first means only one timer can be running and updating the text.
        disposable?.dispose()
        // Each emitted second count becomes hh:mm:ss; 3725 seconds shows as "01:02:05".
        disposable = rxCountdown.countdown(diff)
            .map { seconds -> String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60) }
            .subscribe {
                reportCountdownTime.set(it)
                // Matching the zero text triggers the one report load, and the timer is then
                // stopped.
                if (it == ZERO_TEXT) {
                    loadReport()
                    disposable?.dispose()
                }
            }
    }

    override fun openAnalytics() {
        launcher.putExtras(
            "SITE_ID", siteId,
            "PAPER_ID", paperId
        ).startActivity(ExamAnalyticsActivity::class.java)
    }

    /**
     * Same target as openAnalytics, with the extra status flag set to "1".
     */
    override fun openAnalyticsWithStatus() {
        launcher.putExtras(
            "SITE_ID", siteId,
            "PAPER_ID", paperId,
            "ANALYTICS_STATUS", "1"
        ).startActivity(ExamAnalyticsActivity::class.java)
    }

    /**
     * Answer-card clicks land here; the index is sent as a string extra.
     */
    override fun openAnalyticsPage(index: Int) {
        launcher.putExtras(
            "SITE_ID", siteId,
            "PAPER_ID", paperId,
            "PAGE_INDEX", index.toString()
        ).startActivity(ExamAnalyticsActivity::class.java)
    }

    fun openRank() {
        launcher.putExtras(
            "PAPER_ID", paperId,
            "SITE_ID", siteId
        ).startActivity(ExamRankActivity::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        // Both ids must be set before the sign-up request and before any later loadReport call,
        // because both use them.
        paperId = arguments("PAPER_ID")
        siteId = arguments("SITE_ID")
        withLoadingOrMessage(
            examRepositoryService.getExamSignUpDetail(siteId, userId)
        ).subscribeOnCreate(this, {
            // 距考试结束 300 秒后的剩余秒数
            val now = System.currentTimeMillis() / 1000
            // With an end time of 1000 and now at 900, diff is 400 and the countdown runs; with
            // now at 1400, diff is -100 and the report loads at once.
            val diff = it.examEndTime() + 300 - now
            if (diff < 0L) {
                loadReport()
            } else {
                startCountdown(diff)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps a pending zero tick from calling loadReport after
        // destruction.
        disposable?.dispose()
    }

    companion object {

        private const val ZERO_TEXT = "00:00:00"

    }

}
