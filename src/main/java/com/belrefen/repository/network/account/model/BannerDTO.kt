package com.belrefen.repository.network.account.model

/**
 * A banner: its picture, its link and the link's kind ("native" or "web"); loginFlag 1 means the
 * link needs a signed-in user.
 */
class BannerDTO {
    var bannerUrl: String? = null
    var bannerLink: String? = null
    var urlType: String? = null
    var loginFlag: Int = 0

    fun needLogin(): Boolean = loginFlag == 1
}
