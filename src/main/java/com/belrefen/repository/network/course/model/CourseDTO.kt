package com.belrefen.repository.network.course.model

/**
 * One of the user's own courses (queryPagelist): how far they are (numerator of denominator
 * lessons), its state (NO_START, READY_START, LEARN_START, LEARN_CONTINUE, LEARN_AGAIN, LIVING,
 * OVER, DISABLED) and the lesson to go on with.
 */
data class CourseDTO(
    val courseId: String,
    val title: String?,
    val coverUrl: String?,
    val playMode: String?,
    val startDate: String?,
    val endTime: String?,
    val numerator: Int,
    val denominator: Int,
    val status: String?,
    val gotoClass: GotoClassDTO?
)
