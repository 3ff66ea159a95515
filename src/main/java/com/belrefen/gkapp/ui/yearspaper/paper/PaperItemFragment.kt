package com.belrefen.gkapp.ui.yearspaper.paper

import com.belrefen.gkapp.ui.test.base.BaseQuestionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperItemFragment : BaseQuestionFragment<YearsPaperItemViewModel> {

    /**
     * Fragments need a no-arg constructor so the system can re-create them.
     */
    constructor() : super()

    constructor(id: String?, curr: Int, total: Int) : this() {
        setCurrent(curr)
        setTotal(total)
        // A null id becomes an empty string.
        setId(id ?: "")
    }
}
