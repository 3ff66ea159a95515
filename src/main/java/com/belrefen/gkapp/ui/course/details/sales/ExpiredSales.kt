package com.belrefen.gkapp.ui.course.details.sales

import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.repository.network.course.model.SalesDTO

/**
 * A sale that has closed: when it closed.
 */
class ExpiredSales(private val sales: SalesDTO) : CourseDetailsStatus() {
    override fun getText(): String =
        "已于" + TimeUtilHolder.timeUtil.convertFormat(sales.endDateTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") + "停售"
}
