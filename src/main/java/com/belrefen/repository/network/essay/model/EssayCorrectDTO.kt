package com.belrefen.repository.network.essay.model

/**
 * One submitted answer in the user's corrections: its id, the subject and question it answers,
 * its status (0 waiting, 1 being corrected, 2 corrected), the score (once
 * corrected), the answer's file type and when it was submitted.
 */
class EssayCorrectDTO {
    var commentId: String? = null
    var questionId: String? = null
    var subjectName: String? = null
    var status: Int = 0
    var score: String? = null
    var totalScore: String? = null
    var fileType: String? = null
    var submitTime: String? = null
}
