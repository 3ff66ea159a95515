package com.belrefen.gkapp.ui.test.answercard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.test.paper.TestPaperActivity
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.gkapp.ui.test.report.TestReportActivity
import com.belrefen.gkapp.ui.test.report.status.AnswerStatusItem
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.QuestionsDTO
import javax.inject.Inject

/**
 * 答题卡: every question of the paper, answered ones highlighted and marked ones flagged; a click
 * goes to that question, submit hands the paper in and opens its report. Opened from a paper
 * (PAGE_SOURCE "NORMAL"), shown as the paper's last page (no PAGE_SOURCE) or opened from the
 * analysis ("ANALYTICS_NORMAL"), where it shows right and wrong answers and has no submit.
 */
open class AnswerCardViewModel @Inject constructor(private val testService: ExamRepository?) : BaseViewModel() {

    val title = ObservableField<String>(ResourceUtilHolder.resource.getString(R.string.test_answer_card))
    /** Whether the paper can still be handed in (submit button shown). */
    val showing = ObservableBoolean()
    /** Whether the paper's clock shows. */
    val enabled = ObservableBoolean()
    private val adapter = AnswerCardAdapter { onItemClick(it) }

    fun getAdapter() = adapter

    private var paperId = ""
    private var source = ""

    fun getPaperId() = paperId

    override fun onCreate() {
        super.onCreate()
        paperId = arguments("PAPER_ID")
        source = arguments("PAGE_SOURCE")
        showing.set(source != ANALYTICS)
        enabled.set(source == NORMAL)
        refreshItems()
    }

    override fun onShown() {
        super.onShown()
        refreshItems()
    }

    private fun refreshItems() {
        adapter.items = if (source == ANALYTICS) {
            QuestionCache.getQuestionList().mapIndexed { index, it -> AnswerStatusItem(index + 1, answerStatus(it)) }
        } else {
            QuestionCache.getMarkStates().mapIndexed { index, state -> AnswerCardItem(index + 1, state) }
        }
    }

    /** Goes to the question at index: in the paper's pager, or back from a card screen. */
    fun onItemClick(index: Int) {
        when (source) {
            ANALYTICS -> launcher.putExtra("PAGE_INDEX", index.toString()).finishWithResult()
            NORMAL -> {
                getRxBus().post("SWITCH_OUT_PAGER", index)
                launcher.finishWithResult()
            }
            else -> getRxBus().post("SWITCH_OUT_PAGER", index)
        }
    }

    /** Back to the paper. */
    fun navigate() {
        launcher.finishWithResult()
    }

    /** Starts the paper again: its answers are cleared and it opens at the first question. */
    fun reset() {
        if (!showing.get()) return
        launcher.showCommonDialog(content = R.string.test_reset_prompt, confirmListener = {
            testService?.resetQuestion(paperId, "0")
                ?.withLoadingOrMessage()
                ?.subscribeOnCreate(this, {
                    launcher.navigateTo(TestPaperActivity::class.java)
                    launcher.putExtra("PAPER_ID", paperId).startActivity(TestPaperActivity::class.java)
                    if (source == NORMAL) launcher.finishWithResult()
                })
        })
    }

    /** Hands the paper in, asking first while questions are left unanswered. */
    fun save() {
        if (!showing.get()) return
        val unanswered = QuestionCache.getMarkStates().count { !it[0] }
        if (unanswered > 0) {
            launcher.showCommonDialog(
                content = ResourceUtilHolder.resource.getString(R.string.test_submit_unanswered).format(unanswered),
                confirmListener = { startPaper() })
        } else {
            startPaper()
        }
    }

    fun onClickReload() = save()

    /** Hands the paper in; other papers hand in their own way. */
    open fun startPaper() = submitPaper()

    fun submitPaper() {
        testService?.submitAnswer(paperId, "", ExamTimer.getRecordedTime())
            ?.withLoadingOrMessage()
            ?.subscribeOnCreate(this, {
                getRxBus().post("HAS_SUBMIT_ANSWER", true)
                launcher.navigateTo(TestPaperActivity::class.java)
                launcher.putExtra("PAPER_ID", paperId).startActivityAndFinish(TestReportActivity::class.java)
            })
    }

    companion object {
        const val NORMAL = "NORMAL"
        const val ANALYTICS = "ANALYTICS_NORMAL"

        /**
         * "U" unanswered, "Y" when the chosen codes are exactly the reference answer's (in any
         * order), "N" otherwise.
         */
        fun answerStatus(question: QuestionsDTO): String {
            val chosen = codes(question.studentAnswer)
            return when {
                chosen.isEmpty() -> "U"
                chosen == codes(question.referenceAnswer) -> "Y"
                else -> "N"
            }
        }

        private fun codes(answer: String?) =
            answer.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSortedSet()
    }
}
