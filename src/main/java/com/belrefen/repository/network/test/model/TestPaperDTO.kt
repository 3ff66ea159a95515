package com.belrefen.repository.network.test.model

/**
 * A paper to answer: its questions in order, the time already spent on it (seconds) and whether it
 * is shown in study mode (answers revealed as one goes). siteId is the sitting the paper is answered
 * in, for the papers that have one (contest, past paper).
 */
open class TestPaperDTO {
    open var siteId: String? = null
    var paperId: String? = null
    var paperTime: Long? = null
    var isStudyModel: Boolean = false
    var questionList: List<QuestionsDTO> = emptyList()
}
