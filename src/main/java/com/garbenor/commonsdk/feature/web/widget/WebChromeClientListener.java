/*
 * Receives title, progress, file chooser and full-screen video events from GdWebView's chrome
 * client; after onFileChooser the upload callback waits for handleFileChooserResult.
 */
package com.garbenor.commonsdk.feature.web.widget;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public interface WebChromeClientListener {

    void onReceivedTitle(WebView webView, String title);

    //是否能拍摄图片上传
    void onFileChooser(boolean isEnableCapture);

    void onProgressChanged(WebView webView, int newProgress);

    void onHideCustomView();

    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

}
