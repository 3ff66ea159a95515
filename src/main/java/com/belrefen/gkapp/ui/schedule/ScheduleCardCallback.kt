package com.belrefen.gkapp.ui.schedule

import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO

/**
 * What the schedule card providers ask of their adapter: the listeners of a course card's button,
 * of a course card and of an exam card (its button or the card). A null listener ignores the tap.
 */
interface ScheduleCardCallback {
    fun courseButtonListener(): ((ScheduleTaskCardDTO, Int) -> Unit)?
    fun courseItemListener(): ((ScheduleTaskCardDTO, Int) -> Unit)?
    fun examListener(): ((ScheduleTaskCardDTO, Int) -> Unit)?
}
