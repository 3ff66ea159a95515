package com.belrefen.repository.network.schedule.model

/**
 * A day of the user's study schedule: the plan (name, period, how far it is), the day's course and
 * exam cards and learning tasks, the credit the day's tasks give, the minutes studied that day and
 * the day's clock-in (note).
 */
class ScheduleTodayDTO {
    var scheduleId: String? = null
    var scheduleName: String? = null
    var date: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var planDays: Int = 0
    var learnDays: Int = 0
    var progress: Int = 0
    var studyMinutes: Int = 0
    var totalCredit: Int = 0
    var gainCredit: Int = 0
    var isClock: Boolean = false
    var canClock: Boolean = false
    var note: String? = null
    var taskCards: List<ScheduleTaskCardDTO> = emptyList()
    var learnTasks: List<LearnTaskDTO> = emptyList()
}
