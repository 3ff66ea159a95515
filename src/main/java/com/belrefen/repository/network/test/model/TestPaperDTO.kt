package com.belrefen.repository.network.test.model

/**
 * A paper to answer: its id, its questions in order and the time already spent on it (seconds).
 */
open class TestPaperDTO {
    var paperId: String? = null
    var paperTime: Long? = 0L
    var isStudyModel: Boolean = false
    var questionList: List<QuestionsDTO> = emptyList()
}
