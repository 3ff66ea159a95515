package com.belrefen.gkapp.ui.web

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 网页 screen: the question bank's banners, the privacy and usage agreements, the VIP pages and
 * others open their page here (extras PAGE_TILE and PAGE_HTML_URL), in the bridge web view, so the
 * page can call the handlers of [WebViewViewModel].
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<WebViewViewModel, ActivityWebViewBinding>() {

    override var layoutId: Int = R.layout.activity_web_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.bridgeHandlers.forEach { (name, handler) -> binding.webView.registerHandler(name, handler) }
    }

    // Back goes through the page's own history first.
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
