package com.belrefen.gkapp.ui.course.home

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MyCourseBindingBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的课程 (from the course tab's title bar and the Mine page).
 */
@AndroidEntryPoint
class MyCourseActivity : Hilt_MyCourseActivity<MyCourseViewModel, MyCourseBindingBase>() {

    override var layoutId: Int = R.layout.activity_my_course
}
