package com.belrefen.repository.network.account.model

/** A login-page advert; only its picture address is read. */
class AdvertDTO {
    var picUrl: String? = null
}
