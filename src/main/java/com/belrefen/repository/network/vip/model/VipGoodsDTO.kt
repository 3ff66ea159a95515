package com.belrefen.repository.network.vip.model

/** One VIP goods (a membership term and its price). */
class VipGoodsDTO {
    var goodsId: String? = null
    var goodsName: String? = null
    var goodsAbstract: String? = null
    var description: String? = null
    var tradePrice: String? = null
    var originPrice: String? = null
}

/** What a goods row shows. */
data class VipGoodsData(
    val goodsAbstract: String?,
    val goodsName: String?,
    val tradePrice: String?,
    val originPrice: String?,
    val description: String?,
    val isBgVisible: Boolean
)
