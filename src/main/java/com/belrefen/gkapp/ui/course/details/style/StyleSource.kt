/*
 * Lets a view read a style's label, colors and padding as observables; any getter may return null.
 */
package com.belrefen.gkapp.ui.course.details.style

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * 样式数据源
 */
interface StyleSource {

    fun getBackgroundColor(): ObservableInt?
    fun getBorderColor(): ObservableInt?
    fun getPadding(): ObservableInt?
    fun getText(): ObservableField<String>?
    fun getTextColor(): ObservableInt?

}
