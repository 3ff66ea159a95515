/*
 * Locked look: resource label in gray, tips shown, playing and highlight off, and the inherited
 * getSelf returns this instance.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class LockedState : CourseDetailState() {
    init {
        this.text.set(ResourceUtilHolder.resource.getString(R.string.gk_7b10d74f4032))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_999999))
        showTips.set(true)
        playing.set(false)
        showHighLight.set(false)
    }
}
