/*
 * Builds one exam question page by turning each answer option of the QuestionsDTO into an
 * ExamAnswerOptionViewModel once, at construction.
 */
package com.belrefen.gkapp.ui.exam.paper.question

import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.gkapp.ui.test.paper.answer.ChoiceQuestionPresenter
import com.belrefen.repository.network.test.model.QuestionsDTO

class QuestionPageViewModel(
    data: QuestionsDTO,
    private var examHasStarted: Boolean,
    onPageClicker: (QuestionAction, String?) -> Unit
) : ChoiceQuestionPresenter(data, onPageClicker) {
    /**
     * Runs after the ChoiceQuestionPresenter constructor, so question and answers already exist.
     */
    init {
        buildAnswers()
    }

    override fun initAnswerData(initial: Boolean) {
    }

    // Wraps every answer option of the question, carrying over the student's saved answer.
    private fun buildAnswers() {
        answers.addAll(
            question.questionAnswerList.map {
                // Writes the question-level answer into each option, using an empty string when
                // none is saved.
                it.studentAnswer = question.studentAnswer ?: ""
                // The method references send option clicks back to this presenter's handlers.
                ExamAnswerOptionViewModel(it, isSingleChoice, examHasStarted, ::onAnswerSelected, ::onAnswerExclude)
            })
    }
}
