/*
 * A preset detail state that fills the inherited fields with a fixed string and the theme color,
 * and sets playing and showPurchased to true.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class CourseDetailsSettings : CourseDetailState() {
    init {
        text.set(ResourceUtilHolder.resource.getString(R.string.gk_58692fdff1d7))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_theme))
        playing.set(true)
        showPurchased.set(true)
    }
}
