package com.belrefen.repository.network.order.model

/** A payment started for an order (createPrePay): the cashier page that takes it. */
class OrderPrePayDTO {
    var businessNo: String? = null
    var payUrl: String? = null
}

/** Whether an order is paid yet (getPaymentStatus). */
class OrderPaymentStatusDTO {
    var orderNumber: String? = null
    /** unpaid, paid or closed. */
    var payStatus: String? = null

    fun isPaid(): Boolean = payStatus == "paid"
}
