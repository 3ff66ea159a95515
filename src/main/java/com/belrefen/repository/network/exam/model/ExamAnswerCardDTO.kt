package com.belrefen.repository.network.exam.model

/** A contest paper's answer card: the paper's name and a card per part. */
class ExamAnswerCardDTO {
    var sourcePaperName: String? = null
    var answerCardList: List<AnswerCardDTO> = emptyList()
}
