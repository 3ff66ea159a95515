package com.belrefen.gkapp.ui.test.analytics.analysis

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel
import com.belrefen.repository.network.test.model.QuestionAnswerDTO

/**
 * An option in the analysis: the right options show green, an option the user chose wrongly red;
 * options can no longer be chosen or struck out.
 */
class AnswerAnalysisViewModel(data: QuestionAnswerDTO, singleChoice: Boolean) :
    AnswerOptionViewModel(data, singleChoice) {

    /** Whether the reference answer ("A" or "A,C") holds this option. */
    val isRight = data.referenceAnswer.orEmpty().split(",").contains(data.choiceCode)

    init {
        val chosen = data.studentAnswer.orEmpty().split(",").contains(data.choiceCode)
        val color = when {
            isRight -> R.color.color_72D171
            chosen -> R.color.color_F7685B
            else -> 0
        }
        if (color != 0) {
            answerBgColor.set(color)
            answerColor.set(ResourceUtilHolder.getResource().getColor(R.color.color_FFFFFF))
        }
    }

    override fun onOptionClick() {
    }

    override fun toggleExclude() {
    }
}
