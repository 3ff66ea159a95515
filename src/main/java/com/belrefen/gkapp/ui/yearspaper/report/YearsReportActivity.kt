package com.belrefen.gkapp.ui.yearspaper.report

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.YearsReportBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 真题报告 screen (activity_years_report), opened after hand-in or from a handed-in paper in the
 * lists.
 */
@AndroidEntryPoint
class YearsReportActivity : Hilt_YearsReportActivity<YearsReportViewModel, YearsReportBinding>() {
    override var layoutId: Int = R.layout.activity_years_report
}
