package com.belrefen.gkapp.ui.exam.report

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamReportBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 模考报告: the sitter's score, place and evaluation, the score line and the answer card, once the
 * results are out (a countdown until then).
 */
@AndroidEntryPoint
class ExamReportActivity : Hilt_ExamReportActivity<ExamReportViewModel, ActivityExamReportBinding>() {

    override var layoutId: Int = R.layout.activity_exam_report
}
