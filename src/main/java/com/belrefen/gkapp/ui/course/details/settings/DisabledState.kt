/*
 * Greyed-out state: resource label in gray, not playing, with tips shown.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

/**
 * Keeps the base getSelf, so it returns this instance, and showPurchased stays false.
 */
class DisabledState : CourseDetailState() {

    init {
        this.text.set(ResourceUtilHolder.resource.getString(R.string.gk_047fab657c6f))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_999999))
        playing.set(false)
        showHighLight.set(false)
        showTips.set(true)
    }
}
