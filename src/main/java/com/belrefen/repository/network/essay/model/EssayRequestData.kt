package com.belrefen.repository.network.essay.model

/**
 * A submitted answer: its files, the question it answers, the essay it belongs to, the correction
 * it replaces (empty for a first answer) and the user who sends it.
 */
class EssayRequestData(
    var answerList: List<AnswerFile>? = null,
    var questionId: String? = null,
    var essayId: String? = null,
    var commentId: String? = null,
    var userId: String? = null
)
