package com.belrefen.repository.network.user.model

/** The exchange centre's head: the credit left, its rules and the member's picture. */
class MyCreditInfoDTO {
    var surplusCredit: Int = 0
    var rule: String? = null
    var pic: String? = null
}
