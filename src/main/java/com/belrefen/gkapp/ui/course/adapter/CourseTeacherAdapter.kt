package com.belrefen.gkapp.ui.course.adapter

import com.belrefen.gkapp.R
import com.belrefen.gkapp.ui.common.adapter.RecyclerAdapter

/**
 * The teachers of a course (item_teacher_synopsis; its binding's variable 5 is the teacher, a
 * TeacherSynopsisViewModel).
 */
class CourseTeacherAdapter : RecyclerAdapter(R.layout.item_teacher_synopsis, 5)
