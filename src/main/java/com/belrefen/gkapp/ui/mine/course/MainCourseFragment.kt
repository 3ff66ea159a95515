/*
 * Course tab: only sets the layout, fragment_main_course; its view model and binding types come
 * from the generic base class.
 */
package com.belrefen.gkapp.ui.mine.course

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.MainCourseBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程 tab.
 */
@AndroidEntryPoint
class MainCourseFragment : HiltCourseFragment<MainCourseViewModel, MainCourseBinding>() {

    override var layoutId: Int = R.layout.fragment_main_course
}
