package com.belrefen.gkapp.ui.mine.course

/**
 * One teacher's avatar and name in a course row (item_teacher_avatar).
 */
class CourseItemViewModel(val avatar: String?, val name: String?)
