/*
 * Built from a course list entry, it shows a themed resource label with playing on and all three
 * badge flags off.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.course.model.CourseListDTO

class CourseListState(private val courseListDTO: CourseListDTO) : CourseDetailState() {

    init {
        text.set(ResourceUtilHolder.resource.getString(R.string.gk_d2c1acbbce78))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_theme))
        playing.set(true)
        showPurchased.set(false)
        showHighLight.set(false)
        showTips.set(false)
    }

    /**
     * Each call builds a new ProgressState from the same entry, so the result shows that entry's
     * learnProgress, not this state's playing look.
     */
    override fun getSelf(): CourseDetailState {
        return ProgressState(courseListDTO)
    }

}
