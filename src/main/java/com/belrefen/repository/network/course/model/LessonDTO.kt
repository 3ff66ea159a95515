package com.belrefen.repository.network.course.model

/**
 * One lesson to play (class/get): its media, length and the position (seconds) the user last
 * reached, with the lesson after it in the course.
 */
data class LessonDTO(
    val lessonId: String,
    val courseId: String,
    val courseName: String?,
    val title: String?,
    val playMode: String?,
    val status: String?,
    val videoUrl: String?,
    val coverUrl: String?,
    val totalDuration: Int,
    val position: Int,
    val teacherName: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val nextLessonId: String?
)
