/*
 * Shows a fixed 100% progress label in the theme color with playing off.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class FinishedState :CourseDetailState(){

    /**
     * Returns a new FinishedState rather than this, so each call gives fresh observables with the
     * same values.
     */
    override fun getSelf(): CourseDetailState{
        return FinishedState()
    }

    init {
        text.set("已观看100%")
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_theme))
        playing.set(false)
    }

}
