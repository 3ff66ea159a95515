package com.belrefen.gkapp.ui.home.study

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel
import com.belrefen.repository.network.response.CollectPaperRepository
import com.belrefen.repository.network.response.ExamRepository
import javax.inject.Inject

/**
 * A question of a paper in study mode: shown as in the analysis, with its answer and analysis.
 */
open class StudyPaperItemViewModel @Inject constructor(
    repository: ExamRepository?,
    paperRepository: CollectPaperRepository?
) : TestAnalyticsItemViewModel(repository, paperRepository)
