package com.belrefen.gkapp.ui.schedule

import com.belrefen.gkapp.ui.schedule.card.CourseCardProvider
import com.belrefen.gkapp.ui.schedule.card.ExamCardProvider
import com.belrefen.repository.network.schedule.model.ScheduleTaskCardDTO
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * The course and exam cards of a day (schedule tab, calendar): each card type has its provider,
 * and the providers send their taps to the listeners set here.
 */
class ScheduleCardAdapter : BaseProviderMultiAdapter<ScheduleTaskCardDTO>(), ScheduleCardCallback {

    var onCourseButton: ((ScheduleTaskCardDTO, Int) -> Unit)? = null
    var onCourseItem: ((ScheduleTaskCardDTO, Int) -> Unit)? = null
    var onExam: ((ScheduleTaskCardDTO, Int) -> Unit)? = null

    init {
        addItemProvider(CourseCardProvider())
        addItemProvider(ExamCardProvider())
    }

    override fun getItemType(data: List<ScheduleTaskCardDTO>, position: Int): Int = data[position].itemType

    override fun courseButtonListener() = onCourseButton

    override fun courseItemListener() = onCourseItem

    override fun examListener() = onExam
}
