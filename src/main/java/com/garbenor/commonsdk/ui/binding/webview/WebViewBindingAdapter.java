/*
 * Binding adapter for the webHtml attribute, which renders an HTML string in a WebView.
 */
package com.garbenor.commonsdk.ui.binding.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class WebViewBindingAdapter {

  @BindingAdapter("webHtml")
  public static void loadHtml(WebView webView, String html) {
    // Null or empty html leaves the current page untouched.
    if (!TextUtils.isEmpty(html)) {
      webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
  }
}
