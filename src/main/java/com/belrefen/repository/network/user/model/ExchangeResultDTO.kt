package com.belrefen.repository.network.user.model

/** The answer to an exchange of credit for a benefit (MemberService.exchangePower): what was bought, its price and the credit left. */
class ExchangeResultDTO {
    var powerName: String? = null
    var expendCredit: Int = 0
    var surplusCredit: Int = 0
}
