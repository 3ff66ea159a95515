package com.belrefen.gkapp.widgets.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.ui.web.WebViewActivity
import com.belrefen.gkapp.ui.web.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a document's HTML (an article's text) in place; a link in it opens in the app's web page
 * screen, titled with the document's title, instead of replacing the document.
 */
@AndroidEntryPoint
class GkDocWebView : Hilt_GkDocWebView {

    @Inject
    lateinit var launcher: Launcher

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                launcher.withData(
                    WebViewViewModel.PAGE_TITLE, title ?: "",
                    WebViewViewModel.PAGE_HTML_URL, request.url.toString()
                ).startActivity(WebViewActivity::class.java)
                return true
            }
        }
    }

    /**
     * The document's HTML; null shows an empty page.
     */
    fun setHtml(html: String?) {
        loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}
