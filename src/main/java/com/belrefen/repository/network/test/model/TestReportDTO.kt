package com.belrefen.repository.network.test.model

/**
 * The report of a submitted paper. correctTotal, paperName, questionTotal and paperTime are open
 * so other reports (ExamReportDTO) fill them from their own keys.
 */
open class TestReportDTO {
    open var correctTotal: Int = 0
    open var paperName: String? = null
    open var questionTotal: Int = 0
    /** Seconds spent on the paper. */
    open var paperTime: Long? = 0L

    var paperId: String? = null
    var doneTotal: Int = 0
    var wrongTotal: Int = 0
    /** Right answers per hundred questions, rounded. */
    var score: Int = 0
    /** Right answers per hundred answered questions, rounded. */
    var accuracy: Int = 0
    var submitTime: String? = null
    /** Per question in paper order: "Y" right, "N" wrong, "U" unanswered. */
    var answerStatus: List<String> = emptyList()
    var pointList: List<PointResult> = emptyList()

    /** The results of one exam point of the paper. */
    class PointResult {
        var pointId: String? = null
        var pointName: String? = null
        var questionTotal: Int = 0
        var doneTotal: Int = 0
        var correctTotal: Int = 0
        var accuracy: Int = 0
    }
}
