package com.belrefen.gkapp.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.launcher.Launcher
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest
import javax.inject.Inject

/**
 * Opens the page a banner's or an advert's native link names: a router path or app link (through
 * WMRouter, from the screen on top), or a web address (through the system). [opened] hears whether
 * something opened: the router's outcome once it completes (a web address counts as opened).
 */
class NativeJumpHelper @Inject constructor(
    private val launcher: Launcher,
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context
) {

    fun jump(link: String?, opened: (Boolean) -> Unit = {}) {
        if (link.isNullOrBlank()) {
            opened(false)
            return
        }
        val uri = Uri.parse(link.trim())
        if (uri.scheme == "http" || uri.scheme == "https") {
            launcher.startIntentAction(Intent.ACTION_VIEW, uri.toString())
            opened(true)
            return
        }
        val from = ActivityStack.runCatching { getTopActivity() }.getOrNull() ?: context
        Router.startUri(UriRequest(from, uri).setCompleteListener(object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) = opened(true)
            override fun onError(request: UriRequest, resultCode: Int) = opened(false)
        }))
    }
}
