/*
 * Data holder where only available and memberAddr may be null; every other field is required.
 */
package com.belrefen.repository.network.course.model

data class MatchOrderDTO(
    val available: List<Available>?,
    val memberAddr: MemberAddr?,
    val orderDetail: OrderDetail,
    val orderToken: String,
    val memberGoodsInfoList: List<memberGoodsInfo>,
    val userId: Int
)
