package com.belrefen.repository.network.exam.model

import com.belrefen.repository.network.test.model.QuestionsDTO

/**
 * A contest question with its analysis: the reference answer, whether the sitter's answer was
 * right ("Y"/"N", "U" unanswered), the analysis text and the score it gave.
 */
class ExamQuestionsDTO : QuestionsDTO() {
    var answerStatus: String? = null
    var analysis: String? = null
    var score: Float = 0f
}
