package com.belrefen.repository.network.order.model

/** One of the user's coupons (getCoupons). */
class CouponItemDTO {
    var couponId: String? = null
    var couponName: String? = null
    /** The amount it takes off. */
    var couponDenomination: String? = null
    /** The least order total it applies to. */
    var couponThreshold: String? = null
    /** Valid until, "yyyy-MM-dd HH:mm:ss". */
    var couponEt: String? = null
    /** Whether the item shows a check box (choosing a coupon for an order). */
    var buttonStatus: Boolean? = null
    /** 0 usable, 1 used, 2 exclusive and new, 3 new. */
    var relationStatus: Int = 0
}

/** What a coupon row shows. */
data class CouponItemData(
    val amount: String?,
    val conditions: String?,
    val title: String?,
    val valid: String?,
    val validTextColor: Int?,
    val isChecked: Boolean?,
    val isShowCheck: Boolean?,
    val isShowStatus: Boolean?,
    val isInvalid: Boolean?,
    val isShowUnavailable: Boolean?,
    val isUnavailable: Boolean?
)
