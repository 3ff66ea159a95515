/*
 * Maps the playMode code of a course or timetable entry to a label string from app resources.
 * LIVE, VIDEO and REVIEW each have one label, and any other value gives an empty string.
 */
package com.belrefen.gkapp.ui.course.details.status

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.course.model.CourseListDTO
import com.belrefen.repository.network.course.model.CourseTableListDTO

class PlayModeLabelFactory {

    fun getPlayModeLabel(courseListDTO: CourseListDTO): String {
        return when (courseListDTO.playMode) {
            "LIVE" -> ResourceUtilHolder.resource.getString(R.string.gk_7bbe8e2fc717)
            "VIDEO" -> ResourceUtilHolder.resource.getString(R.string.gk_2926f12b37c8)
            "REVIEW" -> ResourceUtilHolder.resource.getString(R.string.gk_94f38abffa80)
            else -> ""
        }
    }

    /**
     * Uses the same three codes and string resources as getPlayModeLabel, so the two mappings must
     * be edited together to keep list and table labels matching.
     */
    fun getTablePlayModeLabel(courseTableListDTO: CourseTableListDTO): String {
        return when (courseTableListDTO.playMode) {
            "LIVE" -> ResourceUtilHolder.resource.getString(R.string.gk_7bbe8e2fc717)
            "VIDEO" -> ResourceUtilHolder.resource.getString(R.string.gk_2926f12b37c8)
            "REVIEW" -> ResourceUtilHolder.resource.getString(R.string.gk_94f38abffa80)
            else -> ""
        }
    }
}
