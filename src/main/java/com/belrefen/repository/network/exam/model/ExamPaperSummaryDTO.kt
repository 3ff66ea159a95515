package com.belrefen.repository.network.exam.model

/**
 * A contest paper's cover before entering: name, subject, exam type, time window, question count,
 * minutes from the start before hand-in and its parts.
 */
class ExamPaperSummaryDTO {
    var paperId: String? = null
    var paperName: String? = null
    var subjectName: String? = null
    var examTypeName: String? = null
    var examStartTime: String? = null
    var examEndTime: String? = null
    var questionTotal: Int = 0
    var examShortTimeSetting: Int = 0
    var pointList: List<Point> = emptyList()
}
