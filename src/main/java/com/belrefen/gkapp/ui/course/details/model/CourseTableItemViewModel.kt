/*
 * Maps one course table row DTO to observable fields for a list item, setting them all once in
 * init. status sets living for LIVING and efficacy for DISABLED or OVER, by exact string match.
 * playMode picks the time text, and index is shown unchanged as position.
 */
package com.belrefen.gkapp.ui.course.details.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.ui.course.details.status.PlayModeLabelFactory
import com.belrefen.repository.network.course.model.CourseTableListDTO

class CourseTableItemViewModel(val courseTableListDTO: CourseTableListDTO, private val index:String) {

    val title = ObservableField<String>()

    val time = ObservableField<String>()

    val avatar = ObservableField<String>()

    val name = ObservableField<String>()

    val mode = ObservableField<String>()

    val position = ObservableField<String>()

    val living = ObservableBoolean()

    val efficacy = ObservableBoolean()

    val free = ObservableBoolean()

    init {
        living.set(courseTableListDTO.status =="LIVING")

        title.set(courseTableListDTO.title)
        avatar.set(courseTableListDTO.teacher.profile_photo)
        name.set(courseTableListDTO.teacher.name)
        efficacy.set(courseTableListDTO.status =="DISABLED" || courseTableListDTO.status=="OVER")
        mode.set(PlayModeLabelFactory().getTablePlayModeLabel(courseTableListDTO))
        free.set(courseTableListDTO.audition)
        position.set(index)
        // VIDEO shows the formatted total duration after a 时长 label. Any other mode parses start
        // and end as yyyy-MM-dd HH:mm:ss and gives MM月dd日HH:mm-HH:mm, so the end keeps only its
        // time of day.
        when(courseTableListDTO.playMode){
            "VIDEO" -> time.set("时长："+ TimeUtilHolder.timeUtil.formatDuration(courseTableListDTO.totalDuration))
            else -> time.set(TimeUtilHolder.timeUtil.formatDate(courseTableListDTO.startDateTime,inputFormat = "yyyy-MM-dd HH:mm:ss",outputFormat = "MM月dd日HH:mm")+"-"+
                    TimeUtilHolder.timeUtil.formatDate(courseTableListDTO.endDateTime,inputFormat = "yyyy-MM-dd HH:mm:ss",outputFormat = "HH:mm"))
        }

    }
}
