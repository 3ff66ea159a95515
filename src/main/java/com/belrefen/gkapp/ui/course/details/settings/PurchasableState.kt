/*
 * Purchasable look: themed resource label with tips and highlight on and playing off, while
 * showPurchased stays false and getSelf returns this.
 */
package com.belrefen.gkapp.ui.course.details.settings

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class PurchasableState : CourseDetailState() {
    init {
        this.text.set(ResourceUtilHolder.resource.getString(R.string.gk_e9a759603119))
        textColor.set(ResourceUtilHolder.resource.getColor(R.color.color_theme))
        playing.set(false)
        showTips.set(true)
        showHighLight.set(true)
    }
}
