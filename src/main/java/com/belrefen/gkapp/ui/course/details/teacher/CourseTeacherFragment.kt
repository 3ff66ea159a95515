package com.belrefen.gkapp.ui.course.details.teacher

import com.belrefen.gkapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Required so Hilt can inject this fragment's dependencies.
 */
@AndroidEntryPoint
class CourseTeacherFragment : HiltCourseTeacherFragment() {

    override var layoutId = R.layout.fragment_course_details_teacher

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
