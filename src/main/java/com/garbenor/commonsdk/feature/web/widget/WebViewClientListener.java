package com.garbenor.commonsdk.feature.web.widget;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * 动态获取WebViewClient的回调
 */
public interface WebViewClientListener {
    /**
     * 当WebView加载失败时回调
     */
    void onReceivedError(WebView webView, String url);

    /**
     * 网页页面开始加载的时候
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * 网页加载结束
     */
    void onPageFinished(WebView view, String url);

    /**
     * 是否拦截该 url 的加载
     */
    boolean shouldOverrideUrl(WebView view, String url);

    /**
     * 通过内部实现返回的数据流
     *
     * @param view Webview对象
     * @param url  需要被拦截的请求Url对象
     * @return 如需拦截，则需要返回一个WebResourceResponse的数据流，如果不拦截直接让网页加载则返回null
     */
    WebResourceResponse interceptUrlRequest(WebView view, String url);

    /**
     * 通过内部实现返回的数据流
     */
    WebResourceResponse interceptRequest(WebView webView, WebResourceRequest webResourceRequest);

    /**
     * 使用外部的bundle来对远程获取的数据进行特殊处理
     */
    WebResourceResponse interceptRequestWithBundle(WebView webView, WebResourceRequest webResourceRequest, Bundle bundle);
}
