package com.belrefen.gkapp.ui.test.analytics

import dagger.hilt.android.AndroidEntryPoint

/**
 * describe: 解析页面 试题 Fragment
 *
 * @param    id       试题id
 * @param    curr     当前试题的下标，第一题的下标是0
 * @param    total    试题总数
 */
@AndroidEntryPoint
class AnalyticsQuestionItem : Hilt_TestAnalyticsFragment<TestAnalyticsItemViewModel> {

    constructor()
    /**
     * curr is 0-based. A null id is stored as an empty string.
     */
    constructor(id: String?, curr: Int, total: Int) : this() {
        setCurrentIndex(curr)
        setQuestionTotal(total)
        setQuestionId(id ?: "")
    }
}
