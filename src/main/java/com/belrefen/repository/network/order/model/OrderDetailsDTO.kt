package com.belrefen.repository.network.order.model

/** An order's details (getOrderDetail) and what the user may do with it. */
class OrderDetailsDTO {
    var canPayment: Boolean = false
    var canCancel: Boolean = false
    var canDelete: Boolean = false
    var canReceiptAddress: Boolean = false
    var orderInfo: OrderInfo = OrderInfo()
    var userInfo: UserInfo = UserInfo()
    var paymentInfo: PaymentInfo = PaymentInfo()
    var deliveryInfo: MutableList<DeliveryInfo> = mutableListOf()
}

class OrderInfo {
    var orderNumber: String = ""
    var orderStatus: String? = null
    var totalAmount: String? = null
    var payAmount: String? = null
    var createTime: String? = null
    var closeTime: String? = null
    var cancelTime: String? = null
    var payTime: String? = null
    var finishTime: String? = null
    var goodsInfo: List<OrderGoodsDTO> = emptyList()
}

/** The buyer and the receiver the goods ship to. */
class UserInfo {
    var userMobile: String? = null
    var receiverName: String? = null
    var receiverPhone: String? = null
    var receiverDetailAddress: String? = null
}

class PaymentInfo {
    var paymentMethod: String? = null
    var tradeNo: String? = null
    var couponAmount: String? = null

    /** True when a coupon took something off the order. */
    fun hasCouponInfo(): Boolean = (couponAmount?.toDoubleOrNull() ?: 0.0) > 0.0

    companion object {
        /** The name shown for a payment method code. */
        @JvmStatic
        fun getPayMethod(method: String?): String = when (method) {
            "ALIPAY" -> "支付宝"
            "WECHAT" -> "微信支付"
            null, "" -> ""
            else -> method
        }
    }
}

class DeliveryInfo {
    var deliveryCompany: String? = null
    var deliverySn: String? = null
    var deliveryTime: String? = null
}
