package com.belrefen.repository.network.exam.model

/**
 * The sign-up page's texts for one contest (activity_exam_registration): paper title, subject,
 * question count, exam time, room-opening and sign-up limit texts, the sign-up count (with the
 * number to highlight) and the notice (HTML).
 */
class ExamSignUpDetailData(
    val title: String?,
    val subjectName: String?,
    val questionTotal: String?,
    val examTime: String?,
    val advanceTimeSetting: String?,
    val candidatesLimitSetting: String?,
    val enrollNumberText: String?,
    val enrollNumber: List<String>,
    val beforeAnnouncement: String?
) {
    fun isShowLimit(): Boolean = candidatesLimitSetting != null

    fun isShowEnrollNumber(): Boolean = enrollNumberText != null
}
