package com.belrefen.repository.network.order.model

/** One goods line of an order (list item or details). */
class OrderGoodsDTO {
    var goodsId: String? = null
    var goodsName: String? = null
    var totalCourseTime: String? = null
    /** True when the goods are shipped to an address (books, gifts). */
    var isDelivery: Boolean = false
    var validTimeStart: String? = null
    var validTimeEnd: String? = null
}
