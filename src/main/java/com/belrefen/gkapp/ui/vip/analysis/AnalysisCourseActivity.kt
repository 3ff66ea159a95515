package com.belrefen.gkapp.ui.vip.analysis

import com.belrefen.gkapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisCourseActivity : Hilt_AnalysisCourseActivity() {

    /**
     * Layout resource this screen supplies through its base class's layoutId.
     */
    override var layoutId: Int = R.layout.activity_analysis_course
}
