package com.belrefen.gkapp.ui.exam.paper

import com.belrefen.gkapp.ui.test.base.BasePaperFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamPaperItemFragment: BasePaperFragment<ExamPaperItemViewModel> {

    constructor() : super(){
    }

    /**
     * Android recreates fragments through the no-argument constructor, so values set here are not
     * restored then.
     */
    constructor(id : String?, curr : Int, total : Int) : this(){
        currentIndex = curr
        totalCount = total
        paperId = id ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
