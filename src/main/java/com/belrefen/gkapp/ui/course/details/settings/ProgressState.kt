/*
 * Turns a course entry's learnProgress into a gray, non-playing progress label.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.course.model.CourseListDTO

class ProgressState(courseListDTO: CourseListDTO) : CourseDetailState() {
    init {
        var progress =  courseListDTO.learnProgress;
        // A null, empty or "0" progress falls to the fixed not-watched label, so "45" shows as the
        // 45 percent label and "0" does not.
        if (progress != "0" && !courseListDTO.learnProgress.isNullOrEmpty()) {
            text.set("已观看${courseListDTO.learnProgress}%")
        } else {
            text.set("未观看")
        }
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_999999))
        playing.set(false)
    }
}
