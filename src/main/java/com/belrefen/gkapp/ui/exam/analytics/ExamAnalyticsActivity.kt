package com.belrefen.gkapp.ui.exam.analytics

import com.belrefen.gkapp.ui.test.analytics.AnalyticsQuestionItem
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.test.model.QuestionsDTO
import dagger.hilt.android.AndroidEntryPoint

/**
 * 模考解析: a page per question of the contest paper with the sitter's answer, the reference
 * answer and the analysis.
 */
@AndroidEntryPoint
class ExamAnalyticsActivity : Hilt_ExamAnalyticsActivity<ExamAnalyticsViewModel>() {

    override fun createFragments(data: List<QuestionsDTO>): List<AnalyticsQuestionItem> {
        return data.map { item ->
            QuestionCache.putAnswer(item.questionId, item.studentAnswer)
            AnalyticsQuestionItem(item.questionId, item.currentNo - 1, item.questionTotal)
        }
    }
}
