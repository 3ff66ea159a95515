package com.belrefen.repository.network.exam.model

/** The answer card of one part of a paper. */
class AnswerCardDTO {
    var pointName: String? = null
    var cardList: List<PointAnswerCard> = emptyList()
}
