package com.belrefen.repository.network.course.model

/**
 * One lesson of a course's play list (class/play/list), with what the user may do with it:
 * status (NO_PURCHASED, NO_START, READY_START, LEARN_PROGRESS, LEARN_LEARNING, LIVING,
 * CAN_REVIEW, LEARN_START, DISABLED, REPLAY_GENERATION, OVER) and learnProgress in percent.
 */
data class CourseListDTO(
    val lessonId: String,
    val courseId: String?,
    val title: String?,
    val playMode: String?,
    val status: String?,
    val classType: String?,
    val purchased: Boolean,
    val audition: Boolean,
    val learnProgress: String?,
    val totalDuration: Int,
    val teacherName: String?,
    val startDateTime: String?,
    val endDateTime: String?
)
