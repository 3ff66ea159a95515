/*
 * Builds one question page of a paper, passing its question id, its position and the paper's
 * question count to the base fragment; a null id is stored as an empty string.
 */
package com.belrefen.gkapp.ui.yearspaper.paper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperItemFragment : Hilt_YearsPaperItemFragment<YearsPaperItemViewModel> {

    constructor() : super()

    constructor(id: String?, curr: Int, total: Int) : this() {
        currentNo = curr
        totalItem = total
        questionId = id ?: ""
    }
}
