/*
 * Adapts the test-paper view model for exams by sending answer submission, option removal and
 * question marking through ExamService, keyed by the site id read in onCreate. An exam-started
 * flag gates marking. loadPaper seeds that flag from RxBusRegistry's sticky "EXAM_EVENT_STARTED"
 * value, and new page view models take the flag when they are built. The listener registered in
 * onCreate later sets the flag once and tells each ExamAnswerOptionViewModel already shown.
 */
package com.belrefen.gkapp.ui.exam.paper

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.exam.paper.question.ExamAnswerOptionViewModel
import com.belrefen.gkapp.ui.exam.paper.question.QuestionPageViewModel
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction as PaperClickType
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.gkapp.ui.test.paper.answer.QuestionItemViewModel
import com.belrefen.repository.network.exam.ExamService
import com.belrefen.repository.network.test.model.QuestionsDTO
import javax.inject.Inject

class ExamPaperItemViewModel @Inject constructor(
    private val examService: ExamService
) : TestPaperItemViewModel(null) {

    private var siteId = ""
    private var hasExamStarted = false

    /**
     * Returns at once after the first call, so answer options hear of the start only once. It
     * walks both pagerData and every adapter page, since either display mode may be active.
     */
    private fun markExamStarted() {
        if (hasExamStarted) return
        hasExamStarted = true

        pagerData.get()?.answers?.forEach {
            if (it is ExamAnswerOptionViewModel) {
                it.onExamStarted()
            }
        }

        vpAdapter.getItems().forEach { page ->
            page.answers.forEach {
                if (it is ExamAnswerOptionViewModel) {
                    it.onExamStarted()
                }
            }
        }
    }

    override fun showVpPaper(data: QuestionsDTO) {
        pagerData.set(QuestionItemViewModel(data))
        vpAdapter.setData(
            listOf(
                QuestionPageViewModel(data, hasExamStarted, this::onPageClick)
            )
        )
    }

    override fun showSinglePaper(data: QuestionsDTO) {
        pagerData.set(QuestionPageViewModel(data, hasExamStarted, this::onPageClick))
    }

    override fun onPageClick(type: PaperClickType, text: String?) {
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (type) {
            PaperClickType.ANSWER_CLICK -> {
                // With totalItem 5, indices 0 to 3 go straight to the base handler, while index 4
                // waits for the submit call's success callback.
                if (currItem != totalItem - 1) {
                    super.onPageClick(type, text)
                } else {
                    // on the last question the answer is submitted before moving on
                    submitAnswerAndTime { super.onPageClick(type, text) }
                }
            }
            PaperClickType.ANSWER_REMOVE -> {
                // Either part of the removed-option pair may be null if pagerData holds nothing.
                examService.removeOption(
                    siteId, paperId, questionId,
                    pagerData.get()?.question?.removeOption?.first,
                    pagerData.get()?.question?.removeOption?.second
                ).withLoadingOrMessage(false).subscribeOnCreate(this)
            }
            PaperClickType.QUESTION_MARK -> {
                // The mark state read after the base handler runs is the value sent to the server.
                if (!hasExamStarted) return

                super.onPageClick(type, text)

                val marked = pagerData.get()?.question?.isMarked()

                examService.markQuestion(siteId, paperId, questionId, marked)
                    .withLoadingOrMessage(false)
                    .subscribeOnCreate(this)
            }
            else -> Unit
        }
    }

    override fun submitAnswerAndTime(success: (() -> Unit)?) {
        examService.submitAnswer(
            siteId, paperId, questionId, QuestionCache.getAnswer(questionId),
            (answerTime / 1000).toString()
        ).subscribeOnCreate(
            this,
            {
                // The caller's continuation runs before hasUpdateAnswer is cleared, and neither
                // happens unless the success callback fires.
                success?.invoke()
                hasUpdateAnswer = false
            }
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Every ExamService call here passes siteId, so it must be read before any paper
        // interaction.
        siteId = arguments("SITE_ID")

        // register a listener for the exam start event on the bus and in the shared registry
        val onStarted: (Boolean) -> Unit = { markExamStarted() }
        // The unchecked cast fits the lambda into the bus's Any?-typed slot; the payload itself is
        // never used.
        @Suppress("UNCHECKED_CAST")
        val listener = onStarted as (Any?) -> Unit
        // Assigning to this key replaces any listener stored there earlier.
        rxBus.callers["EXAM_EVENT_STARTED"] = listener
        val registry = RxBusRegistry
        // This lambda instance is appended only if it is not already in the list, and a missing
        // list is created holding just this listener.
        if (registry.subscribers.containsKey("EXAM_EVENT_STARTED")) {
            val list = registry.subscribers["EXAM_EVENT_STARTED"]
            if (list != null && list.indexOf(listener) == -1) {
                registry.subscribers["EXAM_EVENT_STARTED"]?.add(listener)
            }
        } else {
            registry.subscribers["EXAM_EVENT_STARTED"] = mutableListOf(listener)
        }
    }

    override fun loadPaper(questionId: String?, currentItem: Int, totalItem: Int) {
        // A missing or non-Boolean sticky value counts as not started; the flag is set before the
        // base load so page view models built afterwards receive it.
        hasExamStarted = RxBusRegistry.stickyEvents["EXAM_EVENT_STARTED"] as? Boolean ?: false
        super.loadPaper(questionId, currentItem, totalItem)
    }

}
