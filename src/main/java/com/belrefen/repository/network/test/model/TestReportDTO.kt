package com.belrefen.repository.network.test.model

/**
 * A paper's report: its name, question count, correct answers and time spent (seconds). Exam
 * reports (ExamReportDTO) fill these from their own keys.
 */
open class TestReportDTO {
    open val paperName: String? = null
    open val questionTotal: Int = 0
    open val correctTotal: Int = 0
    open val paperTime: Long? = 0L
}
