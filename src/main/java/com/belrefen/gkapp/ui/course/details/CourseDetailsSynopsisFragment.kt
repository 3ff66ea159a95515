/*
 * Hosts the course synopsis page by giving its generic base the synopsis layout id; the base is
 * typed with the synopsis view model and binding.
 */
package com.belrefen.gkapp.ui.course.details

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentCourseDetailsSynopsisBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情--课程简介
 */
@AndroidEntryPoint
class CourseDetailsSynopsisFragment :
    Hilt_CourseDetailsFragment<CourseDetailsSynopsisViewModel, FragmentCourseDetailsSynopsisBinding>() {

    override var layoutId: Int = R.layout.fragment_course_details_synopsis

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
