package com.belrefen.repository.network.exam.model

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A mock contest (考场) as the signed-in user sees it: its paper, time window
 * ("yyyy-MM-dd HH:mm:ss"), how many minutes before the start the room opens
 * (advanceTimeSetting), the minutes from the start before the paper can be handed in
 * (examShortTimeSetting), the sign-up limit (0: none) and count, the notice shown before sign-up,
 * and the user's own state: enrollStatus "1" once signed up, answerStatus "1" once entered and "2" once handed in.
 */
open class ExamSignUpDetailDTO {
    var siteId: String? = null
    var paperId: String? = null
    var paperName: String? = null
    var subjectName: String? = null
    var examTypeName: String? = null
    var questionTotal: Int = 0
    var examStartTime: String? = null
    var examEndTime: String? = null
    var advanceTimeSetting: Int = 0
    var examShortTimeSetting: Int? = null
    var candidatesLimitSetting: Int = 0
    var enrollNumber: Int = 0
    var beforeAnnouncement: String? = null
    var enrollStatus: String? = null
    var answerStatus: String? = null

    /** The start in epoch seconds (0 when the text does not parse). */
    fun examStartTime(): Long = seconds(examStartTime)

    /** The end in epoch seconds (0 when the text does not parse). */
    fun examEndTime(): Long = seconds(examEndTime)

    fun isEnrolled() = enrollStatus == "1"

    fun isSubmitted() = answerStatus == "2"

    private fun seconds(time: String?): Long = try {
        (time?.let { SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).parse(it)?.time } ?: 0L) / 1000
    } catch (e: java.text.ParseException) {
        0L
    }

    companion object {
        const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
