package com.belrefen.repository.network.order.model

/**
 * One order of the order list (getOrderList): its number, status, times, amounts and goods.
 * fastjson fills it through the no-argument constructor and the setters.
 */
class OrderItemDTO {
    var orderNumber: String = ""
    /** createNew (unpaid), cancelled, hadPay, waitDelivered or finished. */
    var orderStatus: String? = null
    var createTime: String? = null
    /** When an unpaid order closes, "yyyy-MM-dd HH:mm:ss". */
    var closeTime: String? = null
    var totalAmount: String? = null
    var couponAmount: String? = null
    var payAmount: String? = null
    var orderDetailInfoList: List<OrderGoodsDTO> = emptyList()
}
