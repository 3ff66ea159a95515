package com.belrefen.repository.network.test.model

/**
 * One question of a paper: stem, options, type (0 single choice, other multiple choice), material
 * text, the student's answer (codes joined by ","), the reference answer, time spent (seconds),
 * mark ("Y"/"N") and the option the student last struck out or restored.
 */
open class QuestionsDTO {
    var questionId: String? = null
    var questionStem: String? = null
    var questionType: Int = 0
    var materialContent: String? = null
    var examPointName: String? = null
    var currentNo: Int = 0
    var questionTotal: Int = 0
    var questionAnswerList: List<QuestionAnswerDTO> = emptyList()
    var studentAnswer: String? = null
    var referenceAnswer: String? = null
    var answerTime: Long = 0
    var note: String? = null
    var hard: Int = 0
    var marked: String? = "N"
    var isFavorite: Boolean? = null
    var removeOption: Pair<String?, Boolean>? = null

    // The exam point and, once the paper is handed in, the analysis and its figures.
    var pointId: String? = null
    var pointName: String? = null
    var questionResolution: String? = null
    var siteRight: String? = null
    var sourcePaperName: String? = null
    var easyWrongItem: String? = null

    /** The mark flag, "Y" when marked. */
    @get:JvmName("getIsMarked")
    val isMarked: String?
        get() = marked

    fun isMarked(): String? = marked
}
