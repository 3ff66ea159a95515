package com.belrefen.repository.network.vip.model

// 会员信息
data class VipDTO(
    val banners: List<String>,
    val books: Books,
    val course: VipCourseDiscountDTO,
    val openClass: VipOpenClassDTO,
    val endDate: String?,
    val isMember: Boolean?,
    val memberName: String?,
    val memberType: String?,
    val prices: List<VipGoodsDTO>,
    val startDate: String?,
    val memberDescription: String?,
    val memberH5Description: String?,
    val vip: VipOnlineClassDTO
)
