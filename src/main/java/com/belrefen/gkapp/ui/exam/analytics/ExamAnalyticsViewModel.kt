package com.belrefen.gkapp.ui.exam.analytics

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.exam.answercard.ExamAnswerCardActivity
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.client.ApiRepository
import javax.inject.Inject

/**
 * 模考解析 (SITE_ID, PAPER_ID; ANALYTICS_STATUS "1": the wrong and unanswered questions only):
 * the handed-in paper's questions, page after page until a short page, then the answer card of
 * the same questions.
 */
class ExamAnalyticsViewModel @Inject constructor(
    collectRepository: CollectRepository,
    private val apiRepository: ApiRepository
) : TestAnalyticsViewModel(collectRepository, null) {

    override fun loadQuestions() = loadPage(1)

    private fun loadPage(page: Int) {
        apiRepository.getAnalytics(arguments("SITE_ID"), paperId, page, PAGE_SIZE, status)
            .withLoadingOrMessage(page == 1)
            .subscribeOnCreate(this, {
                addQuestions(it)
                if (it.size >= PAGE_SIZE) loadPage(page + 1)
            })
    }

    override fun openAnswerCard() {
        launcher.putExtras(
            "SITE_ID", arguments("SITE_ID"),
            "PAPER_ID", paperId,
            "PAGE_SOURCE", "ANALYTICS_NORMAL",
            "ANALYTICS_STATUS", status
        ).startActivityForResult(ExamAnswerCardActivity::class.java)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
