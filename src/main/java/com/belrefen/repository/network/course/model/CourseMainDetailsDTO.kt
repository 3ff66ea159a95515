package com.belrefen.repository.network.course.model

/**
 * One course on sale in the course tab (courseGoodsAppOrAppletsList). Times are
 * "yyyy-MM-dd HH:mm:ss"; prices are texts such as "99.00". hasSignUp and gotoClass tell whether
 * the user has the course and which lesson to go on with.
 */
data class CourseMainDetailsDTO(
    val courseId: String,
    val goodsId: String?,
    val courseName: String,
    val coverUrl: String?,
    val playMode: String?,
    val courseType: String?,
    val validTimeSet: Boolean?,
    val validTime: String?,
    val sellStart: String?,
    val sellEnd: String?,
    val tradePrice: String?,
    val vipPrice: String?,
    val isOnSale: Boolean?,
    val isSalesRestriction: Boolean?,
    val salesRestriction: Int,
    val purchasedQty: Int,
    val hasSignUp: Boolean?,
    val tags: List<String>?,
    val teacherVoList: List<TeacherDTO>?,
    val gotoClass: GotoClassDTO?
)

/** A teacher of a course or a lesson. */
data class TeacherDTO(
    val name: String?,
    val profile_photo: String?,
    val title: String?,
    val introduction: String?
)

/** The lesson a user goes on with: the last one watched, or the one live now. */
data class GotoClassDTO(
    val lessonId: String,
    val title: String?
)
