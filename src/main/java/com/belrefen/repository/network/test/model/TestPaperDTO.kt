package com.belrefen.repository.network.test.model

/**
 * A paper to answer: its questions in order, the time already spent on it (seconds) and whether it
 * is shown in study mode (answers revealed as one goes).
 */
open class TestPaperDTO {
    var paperId: String? = null
    var paperTime: Long? = null
    var isStudyModel: Boolean = false
    var questionList: List<QuestionsDTO> = emptyList()
}
