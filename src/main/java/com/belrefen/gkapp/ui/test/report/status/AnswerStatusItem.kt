/*
 * Builds an answer-card item for the status report. It passes a null second argument to
 * AnswerCardItem, clears the mark flag and picks colors from a one-letter answer type. A null type
 * and "U" get the same grey background, transparent stroke and dark text, while "Y" and "N" each
 * get their own background, stroke and text colors.
 */
package com.belrefen.gkapp.ui.test.report.status

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem

class AnswerStatusItem(position: Int, answerType: String?) : AnswerCardItem(position, null) {

    init {
        isMark.set(false)
        if (answerType == null) {
            answerBgColor.set(R.color.color_F8F8F8)
            answerBgStrokeColor.set(android.R.color.transparent)
            // The background and stroke fields take resource ids, but answerColor takes the value
            // returned by getColor.
            answerColor.set(ResourceUtilHolder.getResource().getColor(R.color.color_343434))
        } else {
            // Any other non-null string matches no branch, so all three colors keep what
            // AnswerCardItem set.
            when (answerType) {
                "U" -> {
                    answerBgColor.set(R.color.color_F8F8F8)
                    answerBgStrokeColor.set(android.R.color.transparent)
                    answerColor.set(ResourceUtilHolder.getResource().getColor(R.color.color_343434))
                }
                "Y" -> {
                    answerBgColor.set(R.color.color_ECF8F2)
                    answerBgStrokeColor.set(R.color.color_C3F2C2)
                    answerColor.set(ResourceUtilHolder.getResource().getColor(R.color.color_72D171))
                }
                "N" -> {
                    answerBgColor.set(R.color.color_FCECED)
                    answerBgStrokeColor.set(R.color.color_FFD5D1)
                    answerColor.set(ResourceUtilHolder.getResource().getColor(R.color.color_F7685B))
                }
            }
        }
    }
}
