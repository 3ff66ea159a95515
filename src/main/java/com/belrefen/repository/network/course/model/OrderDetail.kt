package com.belrefen.repository.network.course.model

/** The goods matchOrder priced for the user, and whether they ship. */
data class OrderDetail(
    val goodsId: String,
    val goodsName: String?,
    val tradePrice: String?,
    val vipPrice: String?,
    val payAmount: String?,
    val isDelivery: Boolean
)

/** A coupon the user may use on the order. */
data class Available(
    val couponId: String,
    val couponName: String?,
    val couponDenomination: String?,
    val couponThreshold: String?
)

/** The user's delivery address on file. */
data class MemberAddr(
    val receiverName: String?,
    val receiverPhone: String?,
    val receiverDetailAddress: String?
)

/** A member type the goods may be bought as, and its price. */
data class memberGoodsInfo(
    val memberType: String?,
    val memberName: String?,
    val price: String?
)
