/*
 * Holds the display state of one answer option: colors, text and selected or excluded flags, all
 * as observables for data binding. Both flags start from the DTO: excluded when isRemove is "Y",
 * and selected when studentAnswer contains choiceCode. After a state change the resolve helpers
 * work out the colors again. Clicks and exclusion toggles report back through the optional
 * callbacks. deselectIfOther clears this option unless it is the given answer.
 */
package com.belrefen.gkapp.ui.test.paper.answer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.test.model.QuestionAnswerDTO

open class AnswerOptionViewModel(
    val data: QuestionAnswerDTO,
    val singleChoice: Boolean,
    private val onAnswerSelected: ((QuestionAnswerDTO) -> Unit)? = null,
    private val onAnswerExclude: ((String?, Boolean) -> Unit)? = null
) {
    var itemBg = ObservableInt()
    var answerColor = ObservableInt()
    var answerBgColor = ObservableInt()
    var answerBgStrokeColor = ObservableInt(android.R.color.transparent)
    val answerText = ObservableField<String>()
    /**
     * This starting color is replaced in init by the stroke color.
     */
    val answerTextColor = ObservableInt(ResourceUtilHolder.getResource().getColor(R.color.color_000000))
    val answer = ObservableField<String>(data.choiceCode)

    // 是否已排除干扰
    var isExclude = ObservableBoolean(data.isRemove == "Y")

    // 是否已选中
    var isSelected = ObservableBoolean(data.studentAnswer.contains(data.choiceCode))


    init {
        data.choiceContent?.let { it: String ->
            val retText = if (it.startsWith("<p") && it.endsWith("</p>")) {
                it.substring(it.indexOf(">") + 1, it.lastIndexOf("<"))
            } else {
                it
            }
            answerText.set(retText)

        }

        itemBg.set(resolveItemBgColor())
        answerBgColor.set(resolveBgColor())
        answerColor.set(ResourceUtilHolder.getResource().getColor(resolveTextColor()))
        // The text color follows the stroke rule: grey when excluded and black otherwise, whatever
        // the selection.
        answerTextColor.set(ResourceUtilHolder.getResource().getColor(resolveStrokeColor()))
    }

    /**
     * Exclusion wins over selection, so an excluded option keeps the light background even if
     * isSelected is still true.
     */
    private fun resolveBgColor(): Int {
        return if (isExclude.get()) {
            R.color.color_F8F8F8
        } else {
            if (isSelected.get()) {
                R.color.color_theme
            } else {
                R.color.color_F8F8F8
            }
        }
    }

    private fun resolveTextColor(): Int {
        return if (isExclude.get()) {
            R.color.color_CCCCCC
        } else {
            if (isSelected.get()) {
                R.color.color_FFFFFF
            } else {
                R.color.color_000000
            }
        }
    }

    private fun resolveStrokeColor(): Int {
        return if (isExclude.get()) {
            R.color.color_CCCCCC
        } else {
            R.color.color_000000
        }
    }

    /**
     * The item background depends only on selection, not on exclusion.
     */
    private fun resolveItemBgColor(): Int {
        return if (isSelected.get()) {
            R.color.color_F8F8F8
        } else {
            R.color.color_FFFFFF
        }
    }

    open fun toggleExclude() {
        isExclude.set(!isExclude.get())
        answerBgColor.set(resolveBgColor())
        answerColor.set(ResourceUtilHolder.getResource().getColor(resolveTextColor()))
        answerTextColor.set(ResourceUtilHolder.getResource().getColor(resolveStrokeColor()))
        // Excluding a selected option drops the selection; un-excluding it never selects it again.
        if (isSelected.get() && isExclude.get()) {
            isSelected.set(false)
            itemBg.set(resolveItemBgColor())
        }
        // The flag is written back to the DTO in the same "Y"/"N" form that was read at
        // construction.
        data.isRemove = if (isExclude.get()) {
            "Y"
        } else {
            "N"
        }
        onAnswerExclude?.invoke(data.choiceCode, isExclude.get())
    }

    /**
     * 选项点击
     */
    open fun onOptionClick() {
        // In multiple choice, clicking a selected option clears it (a null target never equals
        // data) and still passes data to the callback.
        if (!singleChoice && isSelected.get()) {
            deselectIfOther(null)
            onAnswerSelected?.invoke(data)
        } else if (isExclude.get()) {
            toggleExclude()
        } else if (!isSelected.get()) {
            isSelected.set(true)
            itemBg.set(resolveItemBgColor())
            answerBgColor.set(resolveBgColor())
            answerColor.set(ResourceUtilHolder.getResource().getColor(resolveTextColor()))
            onAnswerSelected?.invoke(data)
        }
    }

    /**
     * Clears the selection when target differs from this option's DTO by equals, so a null target
     * clears any selected option. No callback fires.
     */
    fun deselectIfOther(target: QuestionAnswerDTO?) {
        if (isSelected.get() && data != target) {
            isSelected.set(false)
            itemBg.set(resolveItemBgColor())
            answerBgColor.set(resolveBgColor())
            answerColor.set(ResourceUtilHolder.getResource().getColor(resolveTextColor()))
        }
    }
}
