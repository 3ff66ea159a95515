/*
 * Sends one question's answer, mark and struck-out option for a past-paper sitting through
 * YearsPaperRepository, each keyed by the SITE_ID argument, paperId and questionId. Any other page
 * action is passed to the practice paper's item view model.
 */
package com.belrefen.gkapp.ui.yearspaper.paper

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel
import com.belrefen.gkapp.ui.test.paper.answer.ExamTimer
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.timeout.YearsPaperRepository
import javax.inject.Inject

/**
 * One question of a past paper's sitting (SITE_ID): its answer with its time and the paper's,
 * its mark and its struck-out options go to the sitting.
 */
class YearsPaperItemViewModel @Inject constructor(private val yearsPaperRepository: YearsPaperRepository) :
    TestPaperItemViewModel(null) {

    override fun submitAnswerAndTime(loading: Boolean, answerTime: Long?, success: (() -> Unit)?) {
        // The answer is read from QuestionCache and the timer's current time from ExamTimer; the
        // question's own time is sent as text, or as null when none is given.
        yearsPaperRepository.submitAnswer(
            arguments("SITE_ID"), paperId, ExamTimer.currentTime(),
            QuestionCache.getAnswer(questionId), answerTime?.toString(), questionId
        ).withLoadingOrMessage(loading)
            .subscribeOnCreate(this, {
                // Only after the server accepts the answer do these run, in order: the caller's
                // success, clearing hasUpdateAnswer, then posting HAS_SUBMIT_ANSWER on the RxBus.
                success?.invoke()
                hasUpdateAnswer = false
                getRxBus().post("HAS_SUBMIT_ANSWER", true)
            })
    }

    override fun onPageClick(type: QuestionAction, param: String?) {
        val question = pagerData.get()?.question
        when (type) {
            QuestionAction.QUESTION_MARK -> {
                // A null mark state counts as unmarked, so the first tap marks the question.
                val marked = pagerData.get()?.markSource?.get() != true
                // The new state is set on the page and on the question before the request is sent,
                // so the screen changes at once; the request's result is not used.
                pagerData.get()?.markSource?.set(marked)
                question?.marked = if (marked) "Y" else "N"
                yearsPaperRepository.markQuestion(arguments("SITE_ID"), paperId, marked, questionId)
                    .withLoadingOrMessage(false).subscribeOnCreate(this)
            }
            QuestionAction.ANSWER_REMOVE -> {
                val remove = question?.removeOption
                // The pair's second and first values are passed in that order; both are null when
                // there is no question.
                yearsPaperRepository.updateFavorite(arguments("SITE_ID"), paperId, remove?.second, remove?.first, questionId)
                    .withLoadingOrMessage(false).subscribeOnCreate(this)
            }
            else -> super.onPageClick(type, param)
        }
    }
}
