/*
 * Drives one exam question page. bindQuestion loads the question by id from PaperDataHelper and
 * publishes it into pagerData, either wrapped as a MaterialPaperPage or as a plain
 * QuestionPageItem. Answer and exclusion callbacks are handed to each QuestionPageItem, and other
 * screens are notified through RxBusRegistry sticky events and subscribers. The flags
 * hasUpdateAnswer and hasSubmitPaper link answer changes, paper submission and onDetach, so
 * answers changed but never sent are submitted when the page detaches.
 */
package com.belrefen.gkapp.ui.exam.paper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.exam.paper.model.MaterialPaperPage
import com.belrefen.gkapp.ui.exam.paper.model.PaperDataHelper
import com.belrefen.gkapp.ui.exam.paper.model.PaperEvent
import com.belrefen.gkapp.ui.exam.paper.model.QuestionPageItem
import com.belrefen.gkapp.ui.exam.report.ExamReportActivity
import com.belrefen.repository.network.exam.model.QuestionsListDTO
import com.belrefen.repository.network.service.ExamService

import com.belrefen.common.withLoadingOrMessage as applyLoading
import com.belrefen.common.subscribeOnCreate as execute
import com.belrefen.common.subscribeOnCreate as subscribeBy

import javax.inject.Inject

open class PaperContentViewModel @Inject constructor(
    private val examService: ExamService
) : BaseViewModel() {

    var currItem: Int = 0
    var totalItem: Int = 0

    val materialExam = ObservableBoolean()

    /**
     * 单选题标志
     */
    private var singleChoice: Boolean = true

    /**
     * 最后一题标志
     */
    var isLastQuestion = ObservableBoolean()


    var pagerData = ObservableField<PaperEvent>()

    // 材料题底部分页适配器
    val bottomVpAdapter = ObservableField<PaperBottomAdapter>(PaperBottomAdapter())

    private var hasUpdateAnswer = false

    private var hasSubmitPaper = false

    open fun bindQuestion(questionId: String?, currentItem: Int, totalItem: Int) {
        this.totalItem = totalItem
        currItem = currentItem
        // Indices are zero-based. With currentItem 4 and totalItem 5, 4 + 1 == 5, so this is the
        // last question.
        isLastQuestion.set(currentItem + 1 == totalItem)
        isLastQuestion.notifyChange()

        val data = PaperDataHelper.getQuestion(questionId)
        // Only questionType 0 counts as single choice, and only single-choice questions advance
        // the pager in notifySwitchOutPager.
        singleChoice = data.questionType == 0
        // A question counts as material whenever materialContent is neither null nor empty.
        materialExam.set(!data.materialContent.isNullOrEmpty())
        materialExam.notifyChange()

        if (materialExam.get())
            showMaterialQuestion(data)
        else
            showSingleQuestion(data)

    }

    open fun showMaterialQuestion(data: QuestionsListDTO) {
        // The bottom adapter always gets a one-element list built with index 0 and count 0.
        pagerData.set(MaterialPaperPage(currItem, totalItem, data))
        bottomVpAdapter.get()?.setData(
            listOf(
                QuestionPageItem(
                    0, 0,
                    data,
                    ::notifySwitchOutPager,
                    ::submitExcludeInfo
                )
            )
        )
    }

    open fun showSingleQuestion(data: QuestionsListDTO) {
        pagerData.set(
            QuestionPageItem(
                currItem, totalItem,
                data,
                ::notifySwitchOutPager,
                ::submitExcludeInfo
            )
        )
    }

    fun updateCurrentItem(currItem: Int) {
        val data = pagerData.get()
        // Only material pages track a selected sub-item, so other page types ignore this call.
        if (data is MaterialPaperPage)
            data.selectItem(currItem)
    }

    // 切题
    private fun notifySwitchOutPager() {
        // Marks the answers as changed, so onDetach will submit them unless the paper has already
        // been submitted.
        hasUpdateAnswer = true
        if (singleChoice) {
            dismissLoading()
            // No bound is checked here. On question 2 this sends 3, and on the last question it
            // sends totalItem.
            val switchIndex = currItem + 1
            // The value is stored as sticky before subscribers are called, so later subscribers
            // can read it. Entries that fail the cast become null and are skipped.
            RxBusRegistry.stickyEvents["SWITCH_OUT_PAGER"] = switchIndex
            RxBusRegistry.subscribers["SWITCH_OUT_PAGER"]
                ?.map { it as? (Int) -> Unit }
                ?.forEach { it?.invoke(switchIndex) }
        }
    }

    // 提交答案
    private fun submitAnswerAndTime(success: (() -> Unit)? = null) {
        // If no page is bound, this is null and a null questionId is sent.
        val data = pagerData.get()?.question
        val paperId = extras().get<String>("PAPER_ID")

        examService
            .submitAnswer(
                paperId,
                data?.questionId,
                PaperDataHelper.getAnswers(),
                PaperDataHelper.getAnswerTime(data?.questionId)
            )
            .applyLoading(false)
            .J1 { success?.invoke() }
            .J1 {
                dismissLoading()
                RxBusRegistry.stickyEvents["HAS_SUBMIT_ANSWER"] = true
                RxBusRegistry.subscribers["HAS_SUBMIT_ANSWER"]
                    ?.map { it as? (Boolean) -> Unit }
                    ?.forEach { it?.invoke(true) }
            }
            .subscribeBy(
                this,
                { hasUpdateAnswer = false }, { hasUpdateAnswer = false })
    }

    private fun submitExcludeInfo() {
        val data = pagerData.get()?.question
        // This reads the page's current markState, so toggleMark must flip it before calling this
        // method.
        val marked = pagerData.get()?.markState?.get()
        val paperId = extras().get<String>("PAPER_ID")
        examService.submitExclude(
            paperId,
            data?.questionId, data?.excludePair?.first,
            data?.excludePair?.second, marked
        )
            .applyLoading(false)
            .execute(this)
    }

    /**
     * 提交试卷
     */
    open fun submitPaper() {
        // Returns without submitting anything when isActionAllowed reports false.
        if (!isActionAllowed())
            return
        // Answers are read once here. The paper itself is submitted only from the callback that
        // submitAnswerAndTime runs after the answer request.
        val answer = PaperDataHelper.getAnswers()

        val paperId = extras().get<String>("PAPER_ID")
        submitAnswerAndTime {
            examService.submitPaper(paperId, answer)
                .applyLoading()
                .execute(this, {
                    // Set before navigating away, so that onDetach skips its final answer
                    // submission.
                    hasSubmitPaper = true
                    dismissLoading()
                    RxBusRegistry.stickyEvents["HAS_SUBMIT_PAPER"] = true
                    RxBusRegistry.subscribers["HAS_SUBMIT_PAPER"]
                        ?.map { it as? (Boolean) -> Unit }
                        ?.forEach { it?.invoke(true) }
                    // The report screen receives the same PAPER_ID that this screen was opened
                    // with.
                    router().withString("PAPER_ID", extras().get<String>("PAPER_ID"))
                        .navigate(ExamReportActivity::class.java)
                })
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Submits only when answers changed since the last answer submission and the paper is
        // still unsubmitted.
        if (hasUpdateAnswer && !hasSubmitPaper) {
            // 答案有更新且试卷未提交时，提交一次答案
            submitAnswerAndTime()
        }
    }

    open fun toggleMark(data: PaperEvent) {
        // A null state counts as false, so the first toggle marks the question.
        data.markState.set(!(data.markState.get() ?: false))
        // 收藏/取消 需要传递给服务端
        data.question.marked = if (data.markState.get() == true) "Y" else "N"
        submitExcludeInfo()
    }

    val onImageClick = { position: Int, urls: List<String> ->
        // todo 查看大图
        openImagePreview(position, urls)
    }

    private fun openImagePreview(position: Int, urls: List<String>) {
        // 查看图片
    }

}
