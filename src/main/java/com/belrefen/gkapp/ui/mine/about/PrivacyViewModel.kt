/*
 * Opens the privacy policy or the usage agreement in WebViewActivity. Each method puts a localized
 * title under PAGE_TILE and a fixed page URL under PAGE_HTML_URL into the shared launcher, then
 * starts the activity.
 */
package com.belrefen.gkapp.ui.mine.about

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.web.WebViewActivity
import javax.inject.Inject

class PrivacyViewModel @Inject constructor() : BaseViewModel() {

    fun openPrivacyPolicy() {
        val appPrivacyUrl =
            "https://s.example/static-resource/app/privicay.html?appType=superapp&platformType=iOS"
        // Extras are given as alternating key and value arguments.
        launcher.putExtras(
            "PAGE_TILE",
            ResourceUtilHolder.resource.getString(R.string.gk_be8324441679),
            "PAGE_HTML_URL",
            appPrivacyUrl
        ).startActivity(WebViewActivity::class.java)
    }

    fun openUsageAgreement() {
        val usageAgreementUrl =
            "https://s.example/static-resource/app/usageProtocol.html?appType=superapp&platformType=iOS"
        launcher.putExtras(
            "PAGE_TILE",
            ResourceUtilHolder.resource.getString(R.string.gk_ae47f086f2b6),
            "PAGE_HTML_URL", usageAgreementUrl
        ).startActivity(WebViewActivity::class.java)
    }
}
