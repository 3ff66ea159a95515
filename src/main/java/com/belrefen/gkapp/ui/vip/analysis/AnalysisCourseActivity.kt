/*
 * Shows the analysis course screen by reusing the VIP course view model and binding type with its
 * own layout, and leaves page setup to the shared bindCoursePages helper.
 */
package com.belrefen.gkapp.ui.vip.analysis

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityVipCourseBinding
import com.belrefen.gkapp.ui.vip.course.VipCourseViewModel
import com.belrefen.gkapp.ui.vip.course.bindCoursePages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisCourseActivity : Hilt_AnalysisCourseActivity<VipCourseViewModel, ActivityVipCourseBinding>() {

    override var layoutId: Int = R.layout.activity_analysis_course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analysis course string is passed as the title, and the helper handles the rest of
        // the page setup.
        bindCoursePages(this, binding, vm, getString(R.string.analysis_course))
    }
}
