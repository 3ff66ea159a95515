/*
 * Base class of no-op hooks for page lifecycle, URL handling, script injection and request
 * interception on the smtt WebView; subclasses override only the hooks they need, and
 * WebServiceImpl stores one instance per class. Every default declines: false from the boolean
 * checks, null from the script and interception methods.
 */
package com.garbenor.commonsdk.feature.web.plugin;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页事件处理
 */
public abstract class WebEventHandler {

    /**
     * 页面开始加载
     */
    public void onPageStarted(WebView webView, String url) {

    }

    /**
     * 页面图标加载完成
     */
    public void onPageFavicon(WebView webView, String url, Bitmap bitmap) {

    }

    /**
     * 页面加载结束
     */
    public void onPageFinished(WebView webView, String url) {

    }

    /**
     * 是否拦截指定url
     */
    public boolean interceptUrl(String url) {
        return false;
    }

    /**
     * False leaves the URL for the WebView to load itself.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        return false;
    }

    public void onDestroy() {

    }

    public void onCreate() {

    }

    public String getInjectedJs(String url) {
        return null;
    }


    //web view 拦截器

    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {

        // Null supplies no replacement response for the request.
        return null;
    }


    public WebResourceResponse shouldInterceptRequestWithExtras(WebView webView, WebResourceRequest webResourceRequest, Bundle bundle) {

        return null;
    }

    public WebResourceResponse shouldInterceptRequestByUrl(WebView webView, String url) {

        return null;
    }
}
