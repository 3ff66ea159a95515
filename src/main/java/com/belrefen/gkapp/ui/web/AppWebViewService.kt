package com.belrefen.gkapp.ui.web

import com.belrefen.gkapp.BuildConfig
import com.garbenor.commonsdk.provider.WebViewProvider
import com.sankuai.waimai.router.annotation.RouterService

/**
 * The app's side of the web views (key "/commonsdk/webview"): the user agent the pages see, the
 * system's with the app's name and version added, so a page can tell it runs in the app.
 */
@RouterService(interfaces = [WebViewProvider::class], key = [WebViewProvider.PATH])
class AppWebViewService : WebViewProvider {

    override fun resolveUrl(url: String?): String =
        if (url.isNullOrEmpty()) USER_AGENT_MARK else "$url $USER_AGENT_MARK"

    companion object {
        @JvmField
        val USER_AGENT_MARK = "gkapp/${BuildConfig.VERSION_NAME}"
    }
}
