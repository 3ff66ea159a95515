package com.belrefen.repository.network.essay.model

/** The user's correction chances: how many are left of how many. */
class EssayCheckDTO {
    var remainingTimes: Int = 0
    var totalTimes: Int = 0
}
