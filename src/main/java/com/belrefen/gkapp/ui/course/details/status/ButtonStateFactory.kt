package com.belrefen.gkapp.ui.course.details.status

import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.ui.course.details.style.ExitDialogStyle
import com.belrefen.gkapp.ui.course.details.style.GreyStyle
import com.belrefen.gkapp.ui.course.details.style.LeaveDialogStyle
import com.belrefen.gkapp.ui.course.details.style.PlainStyle
import com.belrefen.gkapp.ui.course.details.style.StyleSource
import com.belrefen.gkapp.ui.course.details.style.ThemeOutlineStyle
import com.belrefen.gkapp.ui.course.details.style.ThemeStyle
import com.belrefen.repository.network.course.model.CourseDetailsDTO

/**
 * 详情页底部按钮
 *
 * A closed course (DISABLED) or one the user was taken off (REMOVED) says so in a dialog that
 * closes the page; one the user has is started ("开始学习"); one not on sale now can't be had; a
 * full one is sold out; any other can be enrolled in.
 */
class ButtonStateFactory {

    fun create(courseDetailsDTO: CourseDetailsDTO, launcher: Launcher): StyleSource {
        val sales = courseDetailsDTO.sales
        val now = System.currentTimeMillis() / 1000
        val start = TimeUtilHolder.timeUtil.dateToSeconds(sales.startDateTime, "yyyy-MM-dd HH:mm:ss")
        val end = TimeUtilHolder.timeUtil.dateToSeconds(sales.endDateTime, "yyyy-MM-dd HH:mm:ss")
        return when {
            courseDetailsDTO.status == STATUS_DISABLED -> ExitDialogStyle(launcher)
            courseDetailsDTO.status == STATUS_REMOVED -> LeaveDialogStyle(launcher)
            courseDetailsDTO.hasSignUp -> ThemeStyle()
            now < start || now > end -> PlainStyle()
            sales.salesRestriction > 0 && sales.purchasedQty >= sales.salesRestriction -> GreyStyle()
            else -> ThemeOutlineStyle()
        }
    }

    companion object {
        const val STATUS_DISABLED = "DISABLED"
        const val STATUS_REMOVED = "REMOVED"
    }
}
