/*
 * Picks the sales section for course details. Free courses get FreeCourseSales. Other courses
 * compare the current time with the parsed sales start and end to choose the not-started, expired
 * or on-sale state.
 */
package com.belrefen.gkapp.ui.course.details.status

import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.ui.course.details.sales.CourseDetailsSales
import com.belrefen.gkapp.ui.course.details.sales.CourseDetailsStatus
import com.belrefen.gkapp.ui.course.details.sales.ExpiredSales
import com.belrefen.gkapp.ui.course.details.sales.FreeCourseSales
import com.belrefen.gkapp.ui.course.details.sales.NotStartedSales
import com.belrefen.repository.network.course.model.CourseDetailsDTO

/**
 * 未开始，当前时间早于开始时间
 * 学习中，在开始时间和结束时间之间
 * 免费课程，课程类型为：FREE
 * 已结课，当前时间晚于结束时间
 */
class SalesStateFactory {

    fun resolveSalesState(courseDetailsDTO: CourseDetailsDTO): CourseDetailsStatus {
        val sales = courseDetailsDTO.sales
        val startDateTime: String = sales.startDateTime
        val endDateTime: String = sales.endDateTime
        // Both dates are parsed even for free courses, using the pattern yyyy-MM-dd HH:mm:ss.
        val startDate: Long = TimeUtilHolder.timeUtil.dateToSeconds(startDateTime, "yyyy-MM-dd HH:mm:ss")
        val endDate: Long = TimeUtilHolder.timeUtil.dateToSeconds(endDateTime, "yyyy-MM-dd HH:mm:ss")
        val currentDate = System.currentTimeMillis() / 1000

        return if (courseDetailsDTO.courseType == TYPE_FREE) {
            FreeCourseSales(sales)
        } else {
            // The window boundaries are exclusive: with start 1000 and end 2000, a current time of
            // 2000 still gives CourseDetailsSales, and 2001 gives ExpiredSales.
            val isAfterEndDate = currentDate - endDate > 0
            val isBeforeStartDate = currentDate - startDate < 0
            when{
                // Checked first, so before-start wins when both flags hold.
                isBeforeStartDate-> NotStartedSales(sales)
                isAfterEndDate -> ExpiredSales(sales)
                else -> CourseDetailsSales(courseDetailsDTO)
            }
        }

    }

    companion object {

        const val TYPE_FREE = "FREE"
    }
}
