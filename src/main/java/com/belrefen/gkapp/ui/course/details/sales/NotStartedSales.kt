package com.belrefen.gkapp.ui.course.details.sales

import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.repository.network.course.model.SalesDTO

/**
 * A sale that has not opened yet: when it opens.
 */
class NotStartedSales(private val sales: SalesDTO) : CourseDetailsStatus() {
    override fun getText(): String =
        TimeUtilHolder.timeUtil.convertFormat(sales.startDateTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm") + " 开售"
}
