package com.belrefen.repository.network.schedule.model

/**
 * A course or exam card of a day's schedule. type is COURSE or EXAM; a course's label is LIVE
 * (a live class) or RECORD; dates are "yyyy-MM-dd HH:mm:ss"; btnStatus is the card's state (see
 * COURSE and EXAM).
 */
class ScheduleTaskCardDTO {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var label: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var btnStatus: String? = null
    var teacherName: String? = null
    var teacherIcons: String? = null
    var liveStatus: Boolean = false
    var courseId: String? = null
    var paperId: String? = null

    /** The adapter's item type: 0 for a course, 1 for an exam. */
    val itemType: Int
        get() = if (type == "EXAM") 1 else 0

    companion object {
        /** The button text of each course state. */
        @JvmField
        val COURSE: Map<String?, String> = mapOf(
            "NO_SIGN_UP" to "去报名",
            "WATCH_LIVING" to "看直播",
            "LEARN_START" to "开始学习",
            "LEARN_CONTINUE" to "继续学习",
            "REPLAYED" to "看回放",
            "SIGN_UP_FULL" to "报名已满",
            "LIVING_OVER" to "直播结束",
            "DISABLED" to "未开始",
            "REPLAY_GENERATION" to "回放生成中"
        )

        /** The button text of each exam state. */
        @JvmField
        val EXAM: Map<String?, String> = mapOf(
            "STARTED" to "进入考试",
            "CONTINUE" to "继续考试",
            "CHECKED" to "查看报告",
            "NOT_START" to "未开始",
            "END" to "已结束"
        )
    }
}
