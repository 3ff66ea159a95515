/*
 * Sets a theme-colored background with white border and text and x0_dp padding. The colors and
 * padding are resource ids, so readers must resolve them.
 */
package com.belrefen.gkapp.ui.course.details.style

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

class ThemeStyle : DetailsStyle() {

    init {
        observableText.set(ResourceUtilHolder.getResource().getString(R.string.gk_f83453fd412d))
        //背景色：主题色 边框色：白  字色：白
        observableBackgroundColor.set(R.color.color_theme)
        observableTextColor.set(R.color.color_FFFFFF)
        observableBorderColor.set(R.color.color_FFFFFF)
        observablePadding.set(R.dimen.x0_dp)
    }
}
