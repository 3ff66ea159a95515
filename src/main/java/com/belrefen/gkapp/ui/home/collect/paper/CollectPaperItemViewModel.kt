package com.belrefen.gkapp.ui.home.collect.paper

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel
import com.belrefen.repository.network.response.CollectPaperRepository
import com.belrefen.repository.network.response.ExamRepository
import javax.inject.Inject

/**
 * One favourite or wrong question with its answer, analysis and the user's note.
 */
class CollectPaperItemViewModel @Inject constructor(
    examRepository: ExamRepository,
    collectPaperRepository: CollectPaperRepository
) : TestAnalyticsItemViewModel(examRepository, collectPaperRepository)
