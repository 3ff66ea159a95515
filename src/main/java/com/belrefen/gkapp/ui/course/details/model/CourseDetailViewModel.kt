package com.belrefen.gkapp.ui.course.details.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.ui.course.details.settings.CourseDetailState
import com.belrefen.gkapp.ui.course.details.status.CourseStatusStateFactory
import com.belrefen.gkapp.ui.course.details.status.PlayModeLabelFactory
import com.belrefen.repository.network.course.model.CourseListDTO

/**
 * One lesson of a course's play list (item_course_player): its number, title, teacher, length or
 * time, how it is given, and the cell state its status maps to (CourseStatusStateFactory).
 */
class CourseDetailViewModel(val lesson: CourseListDTO, index: Int) {
    val title = ObservableField<String>(lesson.title ?: "")
    val count = ObservableField<String>(String.format("%02d", index + 1))
    val teacher = ObservableField<String>(lesson.teacherName ?: "")
    val coverUrl = ObservableField<String>()
    val status = ObservableField<String>(PlayModeLabelFactory().getPlayModeLabel(lesson))
    val duration = ObservableField<String>(
        if (lesson.playMode == "LIVE") {
            TimeUtilHolder.timeUtil.convertFormat(lesson.startDateTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")
        } else {
            TimeUtilHolder.timeUtil.formatDuration(lesson.totalDuration)
        }
    )
    val chapter = ObservableField<CourseDetailState>(CourseStatusStateFactory().resolveStatusState(lesson).getSelf())
    val living = ObservableBoolean(lesson.status == "LIVING")
    // A lesson the user has no access to yet: not bought and no audition.
    val locked = ObservableBoolean(lesson.status == "NO_PURCHASED")
    val vip = ObservableBoolean(false)
    // The lesson now playing.
    val selected = ObservableBoolean(false)
}
