/*
 * Drives one question page of a test paper: loadPaper reads the question from QuestionCache,
 * chooses a single-choice or material layout, and routes page actions back through onPageClick. An
 * answer click sets hasUpdateAnswer, and onHidden adds the time the page was visible to
 * answerTime, then submits the cached answer if a change is pending. Mark toggles and removed
 * options go to markQuestion separately. paperId and questionId are set only by loadPaper, so it
 * must run before any submission.
 */
package com.belrefen.gkapp.ui.test.paper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel as BasePaperData
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.test.paper.answer.QuestionItemViewModel as MaterialPaperData
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.response.ExamRepository
import com.belrefen.repository.network.test.model.QuestionsDTO
import javax.inject.Inject

/**
 * 单道题
 */
open class TestPaperItemViewModel @Inject constructor(protected val testService: ExamRepository?) : BaseViewModel() {
    /**
     * Page index of this question; on a single-choice page an answer click posts currItem + 1 to
     * move to the next page.
     */
    protected var currItem = 0
    protected var totalItem = 0
    var pagerData: ObservableField<BasePaperData> = ObservableField()
    val materialExam = ObservableBoolean()
    //页面是否可左右滑动切题
    var singleChoice = true
    open var vpAdapter: PaperPagerAdapter = PaperPagerAdapter()

    var showGesturePrompter: ((Boolean) -> Unit)? = null
    protected var paperId    = ""
    protected var questionId = ""

    /**
     * Held in milliseconds: the cached seconds times 1000, plus each visible interval. For
     * example, 30 s cached plus 12,500 ms shown gives 42,500 ms, which is sent as 42.
     */
    protected var answerTime     = 0L
    protected var pageOnShownTime = 0L
    /*
    * 标记是否有答题记录,防止多次请求
    * */
    protected var hasUpdateAnswer = false

    /*
    * 标记已提交试卷，防止再进行一次答案提交
    * */
    private var hasSubmittedPaper = false

    /**
     * 提交答案
     */
    open fun submitAnswerAndTime(loading: Boolean, answerTime: Long? = null, success: (() -> Unit)? = null) {
        // With a null testService nothing is sent and success never runs.
        testService?.let {
            it.submitAnswer(
                    paperId,
                    questionId,
                    ExamTimer.timer.currentTime(),
                    answerTime?.toString(),
                    QuestionCache.getAnswer(questionId)
            )?.withLoadingOrMessage(loading)
                    ?.subscribeOnCreate(this, {
                        success?.invoke()
                        // Cleared only after the server accepts, so a later onHidden does not send
                        // the same answer again.
                        hasUpdateAnswer = false
                        getRxBus().post("HAS_SUBMIT_ANSWER", true)
                    })

        }
    }

    //提交移除的选项和标记状态
    private fun submitAnswer() {
        // removeOption is a pair whose halves go to markQuestion as two arguments; both are null
        // when there is no question.
        val remove = pagerData.get()?.question?.removeOption
        testService?.markQuestion(
            paperId, questionId,
            remove?.first, remove?.second,
            pagerData.get()?.markSource?.get()
        )?.withLoadingOrMessage(false)?.subscribeOnCreate(this)
    }


    open fun onPageClick(type:QuestionAction,param:String?) {
        when (type) {
            QuestionAction.ANSWER_REMOVE -> submitAnswer()
            QuestionAction.ANSWER_CLICK -> {
                hasUpdateAnswer = true
                // Copies the cached answer into the DTO so the page shows the latest choice.
                pagerData.get()?.question?.studentAnswer = QuestionCache.getAnswer(questionId)
                if (singleChoice) {
                    getRxBus().post("SWITCH_OUT_PAGER", currItem + 1)
                }
            }
            QuestionAction.QUESTION_MARK -> {
                // Toggles the mark, reading a null value as false so the first press marks the
                // question; the next line stores it as "Y" or "N".
                pagerData.get()?.markSource?.set(!(pagerData.get()?.markSource?.get() ?: false))
                pagerData.get()?.question?.marked = if (pagerData.get()?.markSource?.get() == true) "Y" else "N"
                submitAnswer()
            }
            else -> {

            }
        }
    }


    open fun showSinglePaper(data: QuestionsDTO) {
        pagerData.set(ChoiceQuestionPresenter(data,this::onPageClick))
    }

    open fun showVpPaper(data: QuestionsDTO) {
        pagerData.set(MaterialPaperData(data))
        // For material questions pagerData holds the material wrapper, while the adapter holds one
        // choice presenter for the answer area.
        vpAdapter.setData(listOf(ChoiceQuestionPresenter(data,this::onPageClick)))
    }

    override fun onShown() {
        super.onShown()
        showGesturePrompter?.invoke(singleChoice)
        // Start of the visible interval that onHidden measures against.
        pageOnShownTime = System.currentTimeMillis()
    }

    //上层给viewmodel中单独问题项赋值
    open fun loadPaper(questionId: String?, currentItem: Int, totalItem: Int) {
        paperId = arguments("PAPER_ID")
        this.totalItem = totalItem
        this.currItem = currentItem
        this.questionId = questionId ?: ""
        val item = QuestionCache.getQuestion(questionId)
        // Scaled by 1000 to match the milliseconds that onHidden adds.
        answerTime += item.answerTime * 1000
        // Type 0 is treated as single choice, which turns on swiping to the next question.
        singleChoice = item.questionType == 0
        materialExam.set(!item.materialContent.isNullOrEmpty())
        // Notifies observers even when the value is unchanged from the previous question.
        materialExam.notifyChange()
        if (materialExam.get())
            showVpPaper(item)
        else
            showSinglePaper(item)
    }

    open fun submitAnswerAndTime(success: (() -> Unit)? = null) {
        // Integer division drops the remainder: 1,999 ms is sent as 1.
        submitAnswerAndTime(false, answerTime/ 1000,success)
    }


    override fun onHidden() {
        super.onHidden()
        // The interval is added before the check, so time is counted even when nothing is
        // submitted.
        answerTime += (System.currentTimeMillis() - pageOnShownTime)
        // Submits only when an answer click happened since the last successful submission.
        if (hasUpdateAnswer && !hasSubmittedPaper) {
            submitAnswerAndTime()
        }
    }
}
