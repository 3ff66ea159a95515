/*
 * Gray resource label with playing off.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class UnavailableState : CourseDetailState() {

    init {
        this.text.set(ResourceUtilHolder.resource.getString(R.string.gk_72f2034dbab0))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_999999))
        playing.set(false)
    }
    /**
     * Returns a new ReadyState instead of itself, so callers that go through getSelf get the
     * themed ready look.
     */
    override fun getSelf(): CourseDetailState {
        return ReadyState()
    }
}
