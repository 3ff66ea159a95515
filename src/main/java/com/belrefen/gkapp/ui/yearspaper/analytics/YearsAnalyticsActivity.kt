/*
 * Maps question DTOs to analytics page items, one item per question and in the same order.
 */
package com.belrefen.gkapp.ui.yearspaper.analytics

import com.belrefen.gkapp.ui.test.analytics.AnalyticsQuestionItem
import com.belrefen.repository.network.test.model.QuestionsDTO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YearsAnalyticsActivity : Hilt_YearsAnalyticsActivity<YearsAnalyticsViewModel>() {

    override fun createFragments(data: List<QuestionsDTO>): List<AnalyticsQuestionItem> {
        return data.map {
            // currentNo is shifted down by one, so question 1 of 20 becomes index 0 with a total
            // of 20.
            AnalyticsQuestionItem(
                it.questionId,
                it.currentNo - 1,
                it.questionTotal
            )
        }
    }
}
