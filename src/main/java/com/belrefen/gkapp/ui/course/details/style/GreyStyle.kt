/*
 * Sets a fixed details appearance: white background, E3E3E3 border, 999999 text and x1_dp padding,
 * all stored as resource ids, not resolved values.
 */
package com.belrefen.gkapp.ui.course.details.style

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class GreyStyle : DetailsStyle() {

    init {
        observableText.set(ResourceUtilHolder.getResource().getString(R.string.gk_a7e97cc446c4))
        //背景色：白 边框色：#e3e3e3  字色：#999999
        observableBackgroundColor.set(R.color.color_FFFFFF)
        observableTextColor.set(R.color.color_999999)
        observableBorderColor.set(R.color.color_E3E3E3)
        observablePadding.set(R.dimen.x1_dp)
    }
}
