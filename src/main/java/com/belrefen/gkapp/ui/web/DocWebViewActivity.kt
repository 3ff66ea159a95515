package com.belrefen.gkapp.ui.web

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityDocWebViewBinding
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 文档: a document (PAGE_HTML_URL, titled PAGE_TILE) shown through the bundled PDF viewer or the
 * online document viewer (see [DocWebViewViewModel]). With CHECK_VIP the document is for VIP
 * members: the check runs each time the page has loaded and each time the screen comes back.
 */
@AndroidEntryPoint
class DocWebViewActivity : Hilt_DocWebViewActivity<DocWebViewViewModel, ActivityDocWebViewBinding>() {

    override var layoutId: Int = R.layout.activity_doc_web_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        // the PDF viewer is an asset page
        binding.webView.settings.allowFileAccess = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                vm.onPageFinished()
            }
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
