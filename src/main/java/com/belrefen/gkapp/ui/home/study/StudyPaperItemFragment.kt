package com.belrefen.gkapp.ui.home.study

import com.belrefen.gkapp.ui.test.base.StudyExamBaseItemFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyPaperItemFragment :
    StudyExamBaseItemFragment<StudyPaperItemViewModel>() {
    /**
     * A null id is stored as an empty exam id.
     */
    constructor(id: String?, curr: Int, total: Int) : this() {
        setCurrQuestion(curr)
        setTotalQuestion(total)
        setExamId(id.orEmpty())
    }

}
