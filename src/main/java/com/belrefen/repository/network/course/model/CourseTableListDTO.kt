package com.belrefen.repository.network.course.model

/**
 * One row of a course's timetable (class/list): its teacher, how it is given (LIVE, VIDEO,
 * REVIEW), when, how long (seconds) and its state (LIVING, DISABLED, OVER, ...).
 */
data class CourseTableListDTO(
    val lessonId: String,
    val title: String?,
    val status: String?,
    val playMode: String?,
    val audition: Boolean,
    val totalDuration: Int?,
    val startDateTime: String?,
    val endDateTime: String?,
    val teacher: TeacherDTO
)
