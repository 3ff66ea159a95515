package com.belrefen.repository.network.test.model

/**
 * The report of a submitted paper. correctTotal, paperName, questionTotal and paperTime are open
 * so other reports (ExamReportDTO) can read them from their own keys; here they are filled through
 * their setters.
 */
open class TestReportDTO {
    private var correct = 0
    private var name: String? = null
    private var total = 0
    private var time: Long? = 0L

    open val correctTotal: Int get() = correct
    open val paperName: String? get() = name
    open val questionTotal: Int get() = total
    /** Seconds spent on the paper. */
    open val paperTime: Long? get() = time

    fun setCorrectTotal(value: Int) {
        correct = value
    }

    fun setPaperName(value: String?) {
        name = value
    }

    fun setQuestionTotal(value: Int) {
        total = value
    }

    fun setPaperTime(value: Long?) {
        time = value
    }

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
