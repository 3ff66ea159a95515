/*
 * Sets a lighter appearance than the grey style: white background, F0F0F0 border, CCCCCC text and
 * x1_dp padding, stored as resource ids at construction.
 */
package com.belrefen.gkapp.ui.course.details.style

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class PlainStyle : DetailsStyle() {

    init {
        observableText.set(ResourceUtilHolder.getResource().getString(R.string.gk_2a547436f0aa))
        //背景色：白 边框色：#f0f0f0  字色：#CCCCCC
        observableBackgroundColor.set(R.color.color_FFFFFF)
        observableTextColor.set(R.color.color_CCCCCC)
        observableBorderColor.set(R.color.color_F0F0F0)
        observablePadding.set(R.dimen.x1_dp)
    }
}
