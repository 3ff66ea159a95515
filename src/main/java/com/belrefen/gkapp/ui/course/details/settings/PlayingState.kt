/*
 * Active state: themed resource label with playing on and the purchased badge off, while showTips
 * and showHighLight keep their false defaults.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class PlayingState  : CourseDetailState() {

    init {
        text.set(ResourceUtilHolder.resource.getString(R.string.gk_2cb2b13ad07e))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_theme))
        playing.set(true)
        showPurchased.set(false)
    }
}
