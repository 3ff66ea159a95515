/*
 * Gray resource label with tips shown and playing off, while highlight and purchased stay false
 * and getSelf returns this instance.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class TipsState : CourseDetailState() {

    init {
        text.set(ResourceUtilHolder.resource.getString(R.string.gk_dd4e55c39cee))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_999999))
        playing.set(false)
        showTips.set(true)
    }
}
