package com.belrefen.repository.network.essay.model

/**
 * A submitted answer with its correction: the question and material (html), the answer's
 * files, the status, and once corrected the score, the teacher, the comment and the time.
 */
class EssayCorrectDetailsDTO {
    var commentId: String? = null
    var questionId: String? = null
    var subjectName: String? = null
    var question: String? = null
    var material: String? = null
    var answerList: List<AnswerFile>? = null
    var status: Int = 0
    var score: String? = null
    var totalScore: String? = null
    var teacherName: String? = null
    var comment: String? = null
    var submitTime: String? = null
    var correctTime: String? = null
}
