package com.belrefen.repository.network.schedule.model

/** The paper a test task opens (再测一次 / 去做题): its id and exam point. */
class ScheduleOneMoreTestDTO {
    var paperId: String? = null
    var pointId: String? = null
    var taskId: String? = null
}
