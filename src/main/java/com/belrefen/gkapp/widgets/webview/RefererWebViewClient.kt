/*
 * Decides which URLs the web view loads itself and which leave the app. Payment app schemes go to
 * the launcher as ACTION_VIEW intents, with a toast if that throws. WeChat Pay pages are reloaded
 * with the stored Referer header, and any other URL returns false so the web view loads it
 * normally.
 */
package com.belrefen.gkapp.widgets.webview

import android.content.Intent
import com.belrefen.common.util.toastUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.launcher.Launcher
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 处理支付跳转的WebViewClient
 */
open class RefererWebViewClient(
    private val referer: String,
    private val launcher: Launcher
) : WebViewClient() {
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Cancelling stops the load instead of going on past the certificate error.
        handler?.cancel() // 证书错误时不加载页面内容
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String
    ): Boolean = when {
        // The "alipay" prefix also matches "alipays:"; returning true marks the URL as handled
        // here.
        url.startsWith("alipays:") || url.startsWith("alipay") -> {
            try {
                launcher.startIntentAction(Intent.ACTION_VIEW, url)
            } catch (e: Exception) {
                toastUtil.show(R.string.gk_c1f510fe3f07)
            }
            true
        }
        url.startsWith("weixin://") -> { // 唤起微信
            try {
                launcher.startIntentAction(Intent.ACTION_VIEW, url)
            } catch (e: Exception) {
                toastUtil.show(R.string.gk_06c15260e920)
            }
            true
        }
        // Matches this host anywhere in the URL, not only as a prefix.
        url.contains("https://wx.tenpay.com") -> { // 微信支付页面, 带上Referer头加载
            view?.loadUrl(url, mapOf("Referer" to referer))
            true
        }
        else -> false
    }
}
