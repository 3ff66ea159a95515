package com.belrefen.repository.network.course.model

/**
 * What createOrder sends (as its JSON body): the goods, the coupon chosen, the member type and
 * the receiver the goods ship to, with the token matchOrder gave.
 */
class CreateOrderRequest {
    var goodsId: String? = null
    var couponId: String? = null
    var memberType: String? = null
    var orderToken: String? = null
    var purchaseMethod: String? = null
    var receiverName: String? = null
    var receiverPhone: String? = null
    var receiverDetailAddress: String? = null
    var appCode: String = "android"
}
