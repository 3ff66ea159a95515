package com.belrefen.gkapp.ui.course.details.sales

import com.belrefen.repository.network.course.model.CourseDetailsDTO

/**
 * A paid course on sale: its price and how many bought it, with the member price as a second
 * line when it has one.
 */
class CourseDetailsSales(private val details: CourseDetailsDTO) : CourseDetailsStatus() {
    override fun getText(): String = "¥${details.sales.tradePrice} · ${details.sales.purchasedQty}人已购买"

    override fun getSubText(): String? = details.sales.vipPrice
        ?.takeIf { it.isNotEmpty() && it != "0" }
        ?.let { "会员价 ¥$it" }
}
