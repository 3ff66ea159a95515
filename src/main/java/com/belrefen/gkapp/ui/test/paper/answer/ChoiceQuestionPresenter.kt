/*
 * Presents one choice question. It wraps each answer option in an AnswerOptionViewModel. On every
 * select or exclude, it writes the comma-joined selected choice codes to QuestionCache under the
 * question's id and then notifies the page through onPageClicker with the matching QuestionAction.
 */
package com.belrefen.gkapp.ui.test.paper.answer

import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.repository.network.test.model.QuestionAnswerDTO
import com.belrefen.repository.network.test.model.QuestionsDTO

open class ChoiceQuestionPresenter(
        data: QuestionsDTO,
        val onPageClicker: (QuestionAction, String?) -> Unit,
) : QuestionItemViewModel(data) {
    /**
     * Example: with options A, B and C, where A and C are selected, this gives "A,C"; with nothing
     * selected it gives an empty string.
     */
    private fun getSelectedIds() = answers
            .filter { it.isSelected.get() }
            .joinToString(","){ it.data.choiceCode }

    fun onAnswerExclude(choiceCode: String?, isExclude: Boolean) {
        // Stores the current selection before recording the exclusion, so the cache keeps up with
        // the options.
        QuestionCache.putAnswer(question.questionId, getSelectedIds())
        question.removeOption = choiceCode to isExclude
        onPageClicker(QuestionAction.ANSWER_REMOVE, null)
    }

    fun onAnswerSelected(target: QuestionAnswerDTO) {
        // For single choice, each option gets deselectIfOther(target) before the ids are read, so
        // the saved string reflects that step.
        if (isSingleChoice) {
            answers.forEach { it.deselectIfOther(target) }
        }

        QuestionCache.putAnswer(question.questionId, getSelectedIds())
        onPageClicker(QuestionAction.ANSWER_CLICK, null)
    }

    override fun initAnswerData(isInit: Boolean) {
        answers.addAll(question.questionAnswerList.map {
            // A null studentAnswer is stored on every option as an empty string.
            it.studentAnswer = question.studentAnswer ?: ""
            AnswerOptionViewModel(it, isSingleChoice, ::onAnswerSelected, ::onAnswerExclude)
        })
    }

    override fun initData() {
        title.set(question.examPointName)
        // Only questionType 0 is single choice; any other value is treated as multiple.
        // initAnswerData reads this flag when it builds the options.
        isSingleChoice = question.questionType == 0
        questionNum.set("<font color='#FFAA26'>${question.currentNo} </font>/${question.questionTotal}")
        tipText.set(decorateHtml(question.questionStem, if (isSingleChoice) SINGLE_TEXT else MULTIPLE_TEXT))
    }

    override fun onPostInit() {
        refreshMarkState()
    }
}
