package com.belrefen.repository.network.user.model

/** A benefit the member exchanged credit for. */
class MyExchangeItemDTO {
    var powerName: String? = null
    var powerPictureUrl: String? = null
    var createdAt: String? = null
}
