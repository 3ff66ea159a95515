package com.belrefen.repository.network.user.model

/** One line of the credit record; income "Y" is credit earned, anything else credit spent. */
class ScoreItemDTO {
    var creditDesc: String? = null
    var credit: Int = 0
    var income: String? = null
    var createdAt: String? = null
}
