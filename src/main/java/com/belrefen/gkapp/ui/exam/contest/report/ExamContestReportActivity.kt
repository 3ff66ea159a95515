package com.belrefen.gkapp.ui.exam.contest.report

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ExamContestReportActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamContestReportActivity :
    Hilt_ExamContestReportActivity<ExamContestReportViewModel, ExamContestReportActivityBinding>() {

    /**
     * Must be the layout whose generated binding class is ExamContestReportActivityBinding.
     */
    override var layoutId: Int = R.layout.activity_exam_contest_report
}
