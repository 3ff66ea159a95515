/*
 * Idle state with a themed resource label and playing off, where the other flags keep their false
 * defaults and getSelf returns this.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class ReadyState : CourseDetailState() {


    init {
        text.set(ResourceUtilHolder.resource.getString(R.string.gk_a67bc6ff80f0))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_theme))
        playing.set(false)
    }
}
