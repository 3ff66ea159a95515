package com.belrefen.gkapp.ui.vip.course

import android.os.Bundle
import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentVipCourseBinding
import com.belrefen.repository.network.vip.model.OnlineCourseTypeDTO
import dagger.hilt.android.AndroidEntryPoint

/** One tab of VipCourseActivity: the courses of one type (VipCourseListViewModel). */
@AndroidEntryPoint
class VipCourseFragment() : HiltVipCourseFragment<VipCourseListViewModel, FragmentVipCourseBinding>() {

    constructor(type: OnlineCourseTypeDTO) : this() {
        arguments = Bundle().apply { putSerializable(VipCourseListViewModel.COURSE_TYPE_KEY, type) }
    }

    override var layoutId: Int = R.layout.fragment_vip_course

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base hands a saved state to the view model as its arguments: the tab's type goes the
        // same way, so the list's onCreate finds it.
        super.onViewCreated(view, savedInstanceState ?: arguments)
    }
}
