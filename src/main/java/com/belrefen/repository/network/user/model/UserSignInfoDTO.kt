package com.belrefen.repository.network.user.model

/** The daily sign-in panel: today's state, the days signed, the week's credits and the benefit to exchange. */
class UserSignInfoDTO {
    var isSignIn: Boolean = false
    var isBulletFrame: Boolean = false
    var isExchange: Boolean = false
    var count: String? = null
    var credits: List<Credit> = emptyList()
    var exchangePowerDo: ExchangePowerDo? = null
}

/** One day of the sign-in week: signed or not, today or not, its credit and its place (1 to 7). */
class Credit {
    var isSignIn: Boolean = false
    var isToday: Boolean = false
    var credit: Int = 0
    var day: Int = 0
}
