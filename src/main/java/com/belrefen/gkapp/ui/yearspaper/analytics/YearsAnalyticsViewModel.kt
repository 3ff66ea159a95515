package com.belrefen.gkapp.ui.yearspaper.analytics

import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel
import com.belrefen.repository.network.auth.CollectRepository
import com.belrefen.repository.network.timeout.YearsPaperRepository
import javax.inject.Inject

/**
 * 真题解析 of a handed-in sitting (SITE_ID) of a past paper (PAPER_ID): every question, or the
 * wrong ones (ANALYTICS_STATUS "WRONG"), with the right answer, the user's and the analysis, page
 * by page as the user reaches the last one loaded.
 */
class YearsAnalyticsViewModel @Inject constructor(
    analyticsRepository: CollectRepository,
    private val yearsPaperRepository: YearsPaperRepository
) : TestAnalyticsViewModel(analyticsRepository, null) {

    private var hasMore = true

    override fun loadQuestions() {
        // The first request takes whole pages up to the question the analysis opens at
        // (PAGE_INDEX), so that page is there at once and later pages follow on from it.
        val pages = if (pageData.isEmpty()) DisplayUtil.parseInt(arguments("PAGE_INDEX")) / PAGE_SIZE + 1 else 1
        yearsPaperRepository.getQuestions(pageData.size / PAGE_SIZE + 1, PAGE_SIZE * pages, arguments("SITE_ID"), paperId, status)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                hasMore = it.size >= PAGE_SIZE * pages
                addQuestions(it)
            })
    }

    override fun onPageChanged(index: Int, count: Int?, isScroll: Boolean) {
        super.onPageChanged(index, count, isScroll)
        if (hasMore && index == pageData.size - 1) {
            hasMore = false
            loadQuestions()
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
