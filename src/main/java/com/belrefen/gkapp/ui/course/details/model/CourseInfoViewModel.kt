/*
 * Builds the observable header state for a course details screen from one CourseDetailsDTO,
 * setting every field once in init. The button style comes from ButtonStateFactory. The status
 * line comes from SalesStateFactory, or is a fixed VIP text when vipWatchCourse is true.
 * singleLine is derived from that status, so it must be set after classInfo.
 */
package com.belrefen.gkapp.ui.course.details.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.ui.course.details.sales.CourseDetailsStatus
import com.belrefen.gkapp.ui.course.details.status.ButtonStateFactory
import com.belrefen.gkapp.ui.course.details.status.SalesStateFactory
import com.belrefen.gkapp.ui.course.details.style.StyleSource
import com.belrefen.repository.network.course.model.CourseDetailsDTO

class CourseInfoViewModel(private val courseDetailsDTO: CourseDetailsDTO, launcher: Launcher, vipWatchCourse: Boolean) {

    val button = ObservableField<StyleSource>()

    val singleLine = ObservableBoolean()

    val classInfo = ObservableField<CourseDetailsStatus>()

    val text = ObservableField<String>()

    init {
        button.set(ButtonStateFactory().create(courseDetailsDTO, launcher))
        // A VIP course has no price: it comes with VIP.
        classInfo.set(if (vipWatchCourse) object : CourseDetailsStatus() {
            override fun getText(): String = ResourceUtilHolder.getResource().getString(R.string.vip_can_see)
        } else SalesStateFactory().resolveSalesState(courseDetailsDTO))
        // If classInfo holds null, the elvis counts it as not multi-line, so singleLine becomes
        // true.
        singleLine.set(!(classInfo.get()?.isMultiLine() ?: false))

        text.set("${courseDetailsDTO.classesLen} 课时")
    }
}
