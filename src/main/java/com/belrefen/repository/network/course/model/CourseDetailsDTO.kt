package com.belrefen.repository.network.course.model

/**
 * A course's details page (gk-course/api/course/{courseId}): what it is, its sale window and
 * price, its teachers and introduction, and the user's place in it (signed up, sales reminder on,
 * the lesson to go on with). status is ENABLED, or DISABLED once the course is closed.
 */
data class CourseDetailsDTO(
    val courseId: String,
    val goodsId: String?,
    val courseName: String?,
    val coverUrl: String?,
    val courseType: String?,
    val playMode: String?,
    val status: String?,
    val classesLen: Int,
    val introduction: String?,
    val sales: SalesDTO,
    val hasSignUp: Boolean,
    val notifySales: Boolean,
    val signUpCount: Int,
    val teacherVoList: List<TeacherDTO>?,
    val gotoClass: GotoClassDTO?
)

/** The sale of a course: its window ("yyyy-MM-dd HH:mm:ss"), prices and places. */
data class SalesDTO(
    val startDateTime: String,
    val endDateTime: String,
    val tradePrice: String?,
    val vipPrice: String?,
    val salesRestriction: Int,
    val purchasedQty: Int
)
