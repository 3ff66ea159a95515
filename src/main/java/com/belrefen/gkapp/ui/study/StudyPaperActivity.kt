/*
 * Supplies the question pages for BaseTestAnalyticsActivity, which is typed to
 * TestAnalyticsViewModel, by mapping each TestAnalyticsDTO to a StudyQuestionFragment.
 */
package com.belrefen.gkapp.ui.study

import androidx.fragment.app.Fragment

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel
import com.belrefen.gkapp.ui.test.base.BaseTestAnalyticsActivity
import com.belrefen.repository.network.test.model.TestAnalyticsDTO

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyPaperActivity : BaseTestAnalyticsActivity<TestAnalyticsViewModel>() {
    override fun buildQuestionItems(data: List<TestAnalyticsDTO>): List<Fragment> {
        // Fragments keep the input order, and each gets its zero-based position, so the third item
        // gets index 2, along with its question id and the total question count.
        return data.mapIndexed { index, item ->
            StudyQuestionFragment(
                item.questionId,
                index,
                item.questionTotal
            )
        }
    }
}
