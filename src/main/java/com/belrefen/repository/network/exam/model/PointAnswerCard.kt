package com.belrefen.repository.network.exam.model

/**
 * One question on the answer card: its number, its state ("U" unanswered; "Y"/"N" right or wrong
 * once marked, "A" answered while the exam runs) and whether it is marked (questionTab "Y").
 */
class PointAnswerCard {
    var questionId: String? = null
    var currentNo: Int = 0
    var answerStatus: String? = "U"
    var questionTab: String? = "N"
}
