package com.belrefen.repository.network.user.model

import java.io.Serializable

/** A benefit of the exchange centre bought with credit; title and popUpUrl are filled by the page. */
class ExchangePowerDo : Serializable {
    var id: String? = null
    var powerName: String? = null
    var expendCredit: Int = 0
    var powerPictureUrl: String? = null
    var exchangeStatus: Boolean? = null
    var title: String? = null
    var popUpUrl: String? = null
}
