package com.belrefen.gkapp.ui.course.details.sales

import com.belrefen.repository.network.course.model.SalesDTO

/**
 * A free course: nothing to pay, only places to take.
 */
class FreeCourseSales(private val sales: SalesDTO) : CourseDetailsStatus() {
    override fun getText(): String = if (sales.salesRestriction > 0) {
        "免费 · 剩余${(sales.salesRestriction - sales.purchasedQty).coerceAtLeast(0)}个名额"
    } else {
        "免费 · ${sales.purchasedQty}人已报名"
    }
}
