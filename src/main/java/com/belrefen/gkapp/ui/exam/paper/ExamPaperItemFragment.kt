package com.belrefen.gkapp.ui.exam.paper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamPaperItemFragment: Hilt_ExamPaperFragment<ExamPaperItemViewModel> {

    constructor() : super(){
    }

    /**
     * Android recreates fragments through the no-argument constructor; the values set here are kept
     * in the arguments, which it restores.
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
