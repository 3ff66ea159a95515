/*
 * Shows the course teacher screen by pairing the fragment_course_details_teacher layout with
 * CourseTeacherViewModel through the Hilt base class.
 */
package com.belrefen.gkapp.ui.course.details.teacher

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentCourseDetailsTeacherBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseTeacherFragment : HiltCourseTeacherFragment<CourseTeacherViewModel, FragmentCourseDetailsTeacherBinding>() {

    /**
     * Layout resource this fragment hands to its base class.
     */
    override var layoutId = R.layout.fragment_course_details_teacher

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
