package com.belrefen.gkapp.ui.course.details.style

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * The look of the course details button: its text and, as resource ids, its colours and padding.
 * Each style sets them once when it is made.
 */
abstract class DetailsStyle : StyleSource {
    val observableText = ObservableField<String>()
    val observableBackgroundColor = ObservableInt()
    val observableTextColor = ObservableInt()
    val observableBorderColor = ObservableInt()
    val observablePadding = ObservableInt()

    override fun getBackgroundColor(): ObservableInt? = observableBackgroundColor
    override fun getBorderColor(): ObservableInt? = observableBorderColor
    override fun getPadding(): ObservableInt? = observablePadding
    override fun getText(): ObservableField<String>? = observableText
    override fun getTextColor(): ObservableInt? = observableTextColor
}
