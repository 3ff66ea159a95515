/*
 * Turns an optional flag array into one answer-card cell's observable display state, set once in
 * init: correct answers get the theme background and white text, and anything else, null or short
 * arrays included, gets a light background and dark text.
 */
package com.belrefen.gkapp.ui.test.answercard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R

open class AnswerCardItem(
    val position: Int,
    /**
     * 第一项：是否正确；第二项：是否标记
     */
    val data: Array<Boolean>?
) {
    val isMark = ObservableBoolean()
    var answerColor = ObservableInt()
    var answerBgColor = ObservableInt()
    val numText = ObservableField("$position")
    var answerBgStrokeColor = ObservableInt(android.R.color.transparent)

    init {
        isMark.set(data?.getOrNull(1) ?: false)
        if (isCorrect()) {
            // The background holds a color resource id, while the text color holds a resolved
            // color value.
            answerBgColor.set(R.color.color_theme)
            answerColor.set(ResourceUtilHolder.getInstance().getColor(R.color.color_FFFFFF))
        } else {
            answerBgColor.set(R.color.color_F8F8F8)
            answerColor.set(ResourceUtilHolder.getInstance().getColor(R.color.color_343434))
        }
    }

    fun isCorrect(): Boolean = data?.getOrNull(0) == true
}
