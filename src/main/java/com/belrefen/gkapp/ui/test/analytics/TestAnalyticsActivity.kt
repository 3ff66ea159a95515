/*
 * Maps each loaded question to an analytics page fragment, storing the student's answer in
 * QuestionCache by question id before building it.
 */
package com.belrefen.gkapp.ui.test.analytics

import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.test.model.QuestionsDTO
import dagger.hilt.android.AndroidEntryPoint

/**
 * describe: 考试 解析 Activity
 */
@AndroidEntryPoint
class TestAnalyticsActivity : Hilt_TestAnalyticsActivity<TestAnalyticsViewModel>() {

    override fun createFragments(data: List<QuestionsDTO>): List<AnalyticsQuestionItem> {
        return data.map { item ->
            QuestionCache.putAnswer(item.questionId, item.studentAnswer)
            // currentNo counts from one, so question 1 becomes index 0.
            AnalyticsQuestionItem(item.questionId, item.currentNo - 1, item.questionTotal)
        }
    }

}
