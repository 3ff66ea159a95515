/*
 * A Hilt fragment for one study question page, whose secondary constructor stores the question id,
 * index and total through inherited setters.
 */
package com.belrefen.gkapp.ui.home.study

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyPaperItemFragment() :
    Hilt_StudyPaperItemFragment<StudyPaperItemViewModel>() {
    constructor(id: String?, curr: Int, total: Int) : this() {
        setCurrentIndex(curr)
        setQuestionTotal(total)
        setQuestionId(id.orEmpty())
    }

}
