package com.belrefen.repository.network.account.model

/** A splash advert: its picture and the native link a tap on it opens. */
class AdvertDTO {
    var picUrl: String? = null
    var linkUrl: String? = null
}
