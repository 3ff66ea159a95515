package com.belrefen.gkapp.ui.exam.contest.report

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.databinding.ActivityExamContestReportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamContestReportActivity :
    BaseActivity<ExamContestReportViewModel, ActivityExamContestReportBinding>() {

    /**
     * Must be the layout whose generated binding class is ActivityExamContestReportBinding.
     */
    override var layoutId: Int = R.layout.activity_exam_contest_report
}
