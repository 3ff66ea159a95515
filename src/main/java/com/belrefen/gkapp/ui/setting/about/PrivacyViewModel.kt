/*
 * Opens the usage policy or the privacy policy in WebViewActivity, with each handler passing a
 * title read from string resources under PAGE_TILE and a fixed page address under PAGE_HTML_URL.
 */
package com.belrefen.gkapp.ui.setting.about

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.ui.web.WebViewActivity

import com.belrefen.common.util.resource

import javax.inject.Inject

class PrivacyViewModel @Inject constructor() : BaseViewModel() {
    fun openUsagePolicy() {
        val name = resource.getString(R.string.app_privacy_one)
        // withExtras takes keys and values as alternating arguments, so each key must come
        // directly before its value.
        getLauncher().withExtras(
            "PAGE_TILE", name,
            "PAGE_HTML_URL", "https://s.example/static-resource/app/usageProtocol.html?appType=superapp&platformType=iOS",
        ).launch(WebViewActivity::class.java)
    }

    /**
     * Same flow as openUsagePolicy, differing only in the title resource and the page address.
     */
    fun openPrivacyPolicy() {
        val name = resource.getString(R.string.app_privacy_two)
        getLauncher().withExtras(
            "PAGE_TILE", name,
            "PAGE_HTML_URL", "https://s.example/static-resource/app/privicay.html?appType=superapp&platformType=iOS",
        ).launch(WebViewActivity::class.java)
    }
}
