/*
 * Represents one node of an exam point tree, with observable mark and expand flags that data
 * binding can watch. refreshCanExpand searches the descendants and stores the outcome in
 * canExpand. getCorrectRate turns originData's counts into a whole-number percentage, which
 * getRateText appends to a string resource.
 */
package com.belrefen.gkapp.widgets.exampoint

import androidx.databinding.ObservableBoolean
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.test.model.TestPointListDTO
import kotlin.math.round

class ExamPointItem(
    val id: String?,
    var type: ExamPointType,
    val title: String?,
    val content: String?,
    val child: List<ExamPointItem>?,
    _showMark: Boolean = false,
    _canExpand: Boolean = false,
    val originData: TestPointListDTO? = null,
) {
    val shouldMark = ObservableBoolean(_showMark)
    val canExpand = ObservableBoolean(_canExpand)


    /**
     * Ignores this node's own earlier flag, so descendants' flags must already be set for them to
     * count.
     */
    fun refreshCanExpand(): Boolean {
        val result = hasIncompleteChild(child)
        canExpand.set(result)
        return result
    }

    /**
     * A null or empty list gives false; any child with canExpand set gives true, and unset
     * children are searched through their own children.
     */
    private fun hasIncompleteChild(list: List<ExamPointItem>?): Boolean {
        list ?: return false
        return list.any {
            if (it.canExpand.get()) {
                it.canExpand.get()
            } else {
                hasIncompleteChild(it.child)
            }
        }
    }

    /**
     * Gives 0 without data or with zero questions, which avoids dividing by zero;
     * kotlin.math.round rounds halves to even, so 7 of 9 gives 78 while 1 of 8 gives 12.
     */
    fun getCorrectRate(): Int {
        return if (originData == null || originData.questionTotal == 0) {
            0
        } else {
            round(originData.rightQuestionTotal * 100.0 / originData.questionTotal).toInt()
        }
    }

    fun getRateText(): String {
        return "${ResourceUtilHolder.resource.getString(R.string.gk_f184a1c8daf9)}：${getCorrectRate()}%"
    }
}
