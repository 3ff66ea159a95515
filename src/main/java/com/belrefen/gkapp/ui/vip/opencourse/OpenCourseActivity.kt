package com.belrefen.gkapp.ui.vip.opencourse

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityLiveListBinding
import com.belrefen.gkapp.ui.vip.live.LiveListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 公开课: the members' open classes (VipRepository.getOpenCourses), the list LiveListViewModel
 * keeps; a class opens its live room or, once ended, its replay.
 */
@AndroidEntryPoint
class OpenCourseActivity : Hilt_OpenCourseActivity<LiveListViewModel, ActivityLiveListBinding>() {

    override var layoutId: Int = R.layout.activity_live_list
}
