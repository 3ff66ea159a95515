package com.belrefen.gkapp.ui.exam.paper.question

import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel
import com.belrefen.repository.network.test.model.QuestionAnswerDTO

/**
 * An option of a contest question: it takes clicks and strike-outs only once the exam has
 * started (the paper can be opened a few minutes before the start).
 */
class ExamAnswerOptionViewModel(
    data: QuestionAnswerDTO,
    singleChoice: Boolean,
    private var examStarted: Boolean,
    onAnswerSelected: ((QuestionAnswerDTO) -> Unit)? = null,
    onAnswerExclude: ((String?, Boolean) -> Unit)? = null
) : AnswerOptionViewModel(data, singleChoice, onAnswerSelected, onAnswerExclude) {

    fun onExamStarted() {
        examStarted = true
    }

    override fun onOptionClick() {
        if (examStarted) super.onOptionClick()
    }

    override fun toggleExclude() {
        if (examStarted) super.toggleExclude()
    }
}
