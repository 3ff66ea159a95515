package com.belrefen.gkapp.ui.exam.paper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamPaperItemFragment: Hilt_ExamPaperFragment<ExamPaperItemViewModel> {

    constructor() : super(){
    }

    /**
     * Android recreates fragments through the no-argument constructor, so values set here are not
     * restored then.
     */
    constructor(id : String?, curr : Int, total : Int) : this(){
        currentNo = curr
        totalItem = total
        questionId = id ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
