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
    /** The live room and its course ("did"); a course whose live has ended names its replay. */
    var roomId: String? = null
    var did: String? = null
    var recordId: String? = null
    /** 0 to come, 1 live, 2 ended (its replay can be watched). */
    var liveStatus: Int = 0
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
    val originalPrice: String?,
    val vipPrice: String?,
    val teacherName: String? = null
)

/** What an online-class row shows: up to three teacher avatars. */
data class OnlineClassData(
    val subTitle: String? = null,
    val avatar1: String?,
    val avatar2: String?,
    val avatar3: String?,
    val hasAvatar2: Boolean,
    val hasAvatar3: Boolean,
    val teacherName: String?,
    val duration: String? = null
)

/** What a live row shows: up to three teacher avatars. */
data class VipLiveData(
    val coverPicUrl: String?,
    val liveTitle: String?,
    val liveTime: String? = null,
    val avatar1: String?,
    val avatar2: String? = null,
    val avatar3: String? = null,
    val teacherName: String?
)
