package com.belrefen.repository.network.vip.model

/** A course offered to members (discounts, online classes, recorded courses). */
class VipCourseDataDTO {
    var courseId: String? = null
    var courseName: String? = null
    var courseDescription: String? = null
    var teacherName: String? = null
    var teacherIcons: List<String>? = null
    var coursePrice: String? = null
    var courseVipPrice: String? = null
    /** The recording type, e.g. memberRecordingIntro or memberRecordingStrengthen. */
    var level: String? = null
    /** The lesson to go on with, when the user has begun. */
    var gotoClass: GotoClass? = null

    class GotoClass {
        var lessonId: String? = null
    }
}

/** A live or open course. */
class VipOpenCourseDataDTO {
    var courseId: String? = null
    var courseName: String? = null
    var iconUrl: String? = null
    var teacherName: String? = null
    var teacherUrls: List<String>? = null
    var liveTime: String? = null
}

/** A type of online class; its childCode picks the recorded courses listed. */
class OnlineCourseTypeDTO : java.io.Serializable {
    var name: String? = null
    var childCode: String? = null
}

/** What a course-discount row shows. */
data class VipCourseDiscountData(
    val courseTitle: String?,
    val courseContent: String?,
    val avatar1: String?,
    val avatar2: String?,
    val avatar3: String?,
    val hasAvatar2: Boolean,
    val hasAvatar3: Boolean,
    val originPrice: String?,
    val discountPrice: String?
)

/** What an online-class row shows. */
data class OnlineClassData(
    val subTitle: String?,
    val firstAvatar: String?,
    val secondAvatar: String?,
    val thirdAvatar: String?,
    val isSecondAvatarVisible: Boolean,
    val isThirdAvatarVisible: Boolean,
    val teacherName: String?
)

/** What a live row shows. */
data class VipLiveData(
    val coverPicUrl: String?,
    val liveTitle: String?,
    val avatar: String?,
    val teacherName: String?
)
