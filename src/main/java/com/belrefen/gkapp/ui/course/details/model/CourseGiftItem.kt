package com.belrefen.gkapp.ui.course.details.model

/**
 * A gift that comes with a course (item_buy_course_gift): its picture, name and how long it lasts.
 */
class CourseGiftItem(val icon: Int?, val name: String?, val time: String?)
