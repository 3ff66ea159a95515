/*
 * Builds the analysis panel and per-option answer view models from the question, and keeps its
 * note in step across the panel and the DTO.
 */
package com.belrefen.gkapp.ui.test.analytics.analysis

import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter
import com.belrefen.repository.network.test.model.QuestionsDTO

/**
 * 单/多选题解析的ViewModel
 */
open class QuestionPageViewModel(
    data: QuestionsDTO,
    onPageClicker: (QuestionAction, String?) -> Unit
) : ChoiceQuestionPresenter(data, onPageClicker) {

    /**
     * Updating both keeps the visible note and the DTO in agreement; the panel write is skipped if
     * analyticsData is unset.
     */
    fun updateNote(notes: String) {
        analyticsData.get()?.note?.set(notes)
        question.note = notes
    }

    override fun initAnalyticsData(initial: Boolean) {
        analyticsData.set(QuestionAnalysisViewModel(question) {
            // Reads question.note when clicked, so it passes on the latest note set by updateNote.
            onPageClicker(QuestionAction.NOTES_EDIT, question.note)
        })
    }

    override fun initAnswerData(initial: Boolean) {
        answers.addAll(question.questionAnswerList.map {
            // Each option gets the question-level answers, with null becoming empty.
            it.studentAnswer = question.studentAnswer ?: ""
            it.referenceAnswer = question.referenceAnswer ?: ""
            AnswerAnalysisViewModel(it, isSingleChoice)
        })
    }

    override fun onPostInit() {
        refreshMarkState()
        showNonAnswerMark.set(question.studentAnswer.isNullOrEmpty())
    }
}
