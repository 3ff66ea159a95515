package com.belrefen.gkapp.ui.course.details.teacher

import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.course.adapter.CourseTeacherAdapter
import javax.inject.Inject

class CourseTeacherViewModel @Inject constructor(): BaseViewModel(){

    val adapter = CourseTeacherAdapter()


    override fun onCreate() {
        super.onCreate()
        // Reads the teacher list from RxBusRegistry under "COURSE_TEACHER_SOURCE". If it is absent or not
        // a List, the adapter stays unchanged.
        getRxBus()
        RxBusRegistry.stickyData["COURSE_TEACHER_SOURCE"]?.let {
            if (it is List<*>){
                adapter.setItems(it)
            }
        }
    }

}
