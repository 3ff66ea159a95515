package com.belrefen.gkapp.ui.course.details.sales

/**
 * The sale line of a course's details: what it costs or when it can be had. A multi-line one
 * shows a second line (the member price).
 */
abstract class CourseDetailsStatus {
    abstract fun getText(): String

    open fun getSubText(): String? = null

    fun isMultiLine(): Boolean = !getSubText().isNullOrEmpty()
}
