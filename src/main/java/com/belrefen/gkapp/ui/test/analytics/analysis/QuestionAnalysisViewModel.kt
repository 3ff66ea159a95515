/*
 * Fills these observable fields once in init, tolerating a null question; onEditClick is only
 * stored for callers.
 */
package com.belrefen.gkapp.ui.test.analytics.analysis

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.repository.network.test.model.QuestionsDTO

/**
 * 题目解析区域的ViewModel：难度、作答用时、用户答案和笔记
 */
class QuestionAnalysisViewModel(
    val data: QuestionsDTO?,
    val onEditClick: () -> Unit
) {

    val note = ObservableField<String>()
    val singleChoice = ObservableBoolean()
    val userAnswer = ObservableField<String>()
    val answerTime = ObservableField<String>()
    val difficulty = ObservableField<String>()

    init {
        // A null question or hard value renders as "null级".
        difficulty.set("${data?.hard}级")
        // Null data gives false, so the question is not treated as single choice.
        singleChoice.set(data?.questionType == 0)
        // Missing data or answerTime is formatted as 0L.
        answerTime.set(TimeUtilHolder.timeUtil.formatTime(timestamp = data?.answerTime ?: 0L))
        if (data?.studentAnswer.isNullOrEmpty()) {
            userAnswer.set(ResourceUtilHolder.resource.getString(R.string.gk_39edd166f410))
        } else {
            // Comma-separated answers such as "A,C" become "A C".
            userAnswer.set(data?.studentAnswer?.replace(",", " "))
        }
        // Without a note, the note field stays null.
        data?.note?.let {
            note.set(it)
        }
    }
}
