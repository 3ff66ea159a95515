/*
 * Hosts TestReportViewModel over the activity_test_report layout; Hilt supplies the view model
 * through the Hilt_TestReportActivity base.
 */
package com.belrefen.gkapp.ui.test.report

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityTestReportBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 练习报告 screen (activity_test_report).
 */
@AndroidEntryPoint
class TestReportActivity : Hilt_TestReportActivity<TestReportViewModel, ActivityTestReportBinding>() {
    override var layoutId: Int = R.layout.activity_test_report
}
