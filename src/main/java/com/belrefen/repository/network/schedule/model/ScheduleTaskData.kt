package com.belrefen.repository.network.schedule.model

/**
 * What a course or exam card shows (the card providers build it; the card layouts read it under
 * the names after the constructor).
 */
class ScheduleTaskData(
    val teacherHeadPic: String? = null,
    val teacherName: String? = null,
    val time: String? = null,
    val status: String? = null,
    val btnState: ItemScheduleBtnType? = null,
    val isCourse: Boolean = false,
    val living: Boolean = false,
    val timeDuration: String? = null
) {
    val avatarUrl: String? get() = teacherHeadPic
    val startEndTime: String? get() = time
    val btnText: String? get() = status
    val type: ItemScheduleBtnType? get() = btnState
    val isLiving: Boolean? get() = living
    val isShowDuration: Boolean? get() = timeDuration != null
}
