/*
 * After init, refreshes the mark state and shows the no-answer mark whenever the student answer is
 * null or empty.
 */
package com.belrefen.gkapp.ui.test.analytics.analysis

import com.belrefen.gkapp.ui.test.paper.answer.QuestionItemViewModel
import com.belrefen.repository.network.test.model.QuestionsDTO

class BlankAnswerViewModel(data: QuestionsDTO) : QuestionItemViewModel(data) {

    override fun onPostInit() {
        refreshMarkState()
        showNonAnswerMark.set(question.studentAnswer.isNullOrEmpty())
    }
}
