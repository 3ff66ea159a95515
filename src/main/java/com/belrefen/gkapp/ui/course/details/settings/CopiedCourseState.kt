/*
 * Copies another state's text, color and playing values once, at construction, so later changes to
 * the original do not show here, while getSelf hands back the wrapped original.
 */
package com.belrefen.gkapp.ui.course.details.settings

class CopiedCourseState(private val courseData: CourseDetailState) : CourseDetailState() {
    init {
        text.set(courseData.text.get())
        textColor.set(courseData.textColor.get())
        playing.set(courseData.playing.get())
    }

    override fun getSelf(): CourseDetailState {
        return courseData
    }
}
