/*
 * Hilt-injected fragment that plugs its view model type, binding type and layout resource into the
 * generic HiltCourseTableTimeFragment base.
 */
package com.belrefen.gkapp.ui.course.details.tabletime

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentCourseTableTimeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseTableTimeFragment : HiltCourseTableTimeFragment<CourseTableTimeViewModel, FragmentCourseTableTimeBinding>() {

    override var layoutId: Int = R.layout.fragment_course_table_time

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
