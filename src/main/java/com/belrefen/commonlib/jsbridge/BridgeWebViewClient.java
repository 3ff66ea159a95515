package com.belrefen.commonlib.jsbridge;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {

    private static final String TAG = "h";

    private BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        mWebView = webView;
    }

    /**
     * Decodes percent-escapes as UTF-8, so %7B becomes { and + becomes a space. On an encoding
     * error the URL is returned unchanged.
     */
    private String getDecoderUrl(String url) {
        // 解码url
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    private void loadLocalJavascriptBridge(WebView view) {
        //4.4以下版本的兼容处理
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            BridgeUtils.loadLocalJs(view, "WebViewJavascriptBridge.js");
        }
    }

    /**
     * 注入JS bridge
     *
     * @param view WebView
     */
    public void evaluateJavascriptBridge(WebView view) {
        // The asset script is evaluated on the BridgeWebView held by this client, with only the
        // context taken from the view argument. The result callback only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String js = BridgeUtils.readAssetFile(view.getContext(),
                    "WebViewJavascriptBridge.js");
            mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.d(TAG, "js bridge init");
                }
            });
        } else {
            loadLocalJavascriptBridge(view);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loadLocalJavascriptBridge(view);
        // Queued messages are sent in order, then the list is set to null so later messages go to
        // the page directly. The custom hook runs last.
        if (mWebView.getStartupMessage() != null) {
            for (BridgeMessage m : mWebView.getStartupMessage()) {
                mWebView.sendMessageToJs(m);
            }
            mWebView.setStartupMessage(null);
        }
        onCustomPageFinished(view, url);
    }

    /**
     * 自定义PageFinished
     *
     * @param view WebView
     * @param url  url
     */
    protected void onCustomPageFinished(WebView view, String url) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        onCustomPageStart(view, url, favicon);
    }

    /**
     * 自定义PageStart
     *
     * @param view    WebView
     * @param url     url
     * @param favicon Favicon
     */
    protected void onCustomPageStart(WebView view, String url, Bitmap favicon) {

    }


    // 作用：SSL证书错误时取消加载
    @Override
    public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
        // Any SSL certificate error cancels the load.
        paramSslErrorHandler.cancel();
    }

    // 作用：处理是否加载新的页面
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 如果url的协议 = 预先约定的 js 协议
        // 就解析往下解析参数
        if (url.startsWith("gdbridge://__bridge_loaded__")) { // 如果是bridge加载完成
            // The bridge-loaded URL reloads the local bridge script and is consumed.
            BridgeUtils.loadLocalJs(view, "WebViewJavascriptBridge.js");
            return true;
        }
        if (url.startsWith("gdbridge://return/")) { // 如果是返回数据
            String decoderUrl = getDecoderUrl(url);
            mWebView.handleResponse(decoderUrl);
            return true;
        }
        if (url.startsWith("gdbridge://")) {//如果是自定义消息
            mWebView.fetchMessageQueue();
            return true;
        }
        // For non-bridge URLs, the subclass hook can claim the URL by returning true; otherwise
        // the parent decides.
        return onCustomShouldOverrideUrlLoading(url) || super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 自定义 ShouldOverrideUrlLoading
     *
     * @param url url
     * @return true：拦截；否则不拦截
     */
    protected boolean onCustomShouldOverrideUrlLoading(String url) {
        // By default every non-bridge URL goes through to the parent.
        return false;
    }

    // 作用：接收Html 的错误
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This overload, the request overload and HTTP errors all end in onCustomReceivedError,
        // which receives only the failing URL.
        super.onReceivedError(view, errorCode, description, failingUrl);
        onCustomReceivedError(view, failingUrl);
    }

    /**
     * 自定义接收 html 的错误
     *
     * @param view       WebView
     * @param failingUrl failingUrl
     */
    protected void onCustomReceivedError(WebView view, String failingUrl) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        onCustomReceivedError(view, request.getUrl().toString());
    }

    /**
     * HTTP error responses reach the same hook as load errors, so a subclass cannot tell them
     * apart there.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        onCustomReceivedError(view, request.getUrl().toString());

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Below Android N only the parent's handling runs here, with no bridge URL checks. On N
        // and later this overload repeats the routing of the String overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String url = request.getUrl().toString();
            if (url.startsWith("gdbridge://__bridge_loaded__")) { // 如果是bridge加载完成
                BridgeUtils.loadLocalJs(view, "WebViewJavascriptBridge.js");
                return true;
            }
            if (url.startsWith("gdbridge://return/")) { // 如果是返回数据
                String decoderUrl = getDecoderUrl(url);
                mWebView.handleResponse(decoderUrl);
                return true;
            }
            if (url.startsWith("gdbridge://")) {//如果是自定义消息
                mWebView.fetchMessageQueue();
                return true;
            }
            return onCustomShouldOverrideUrlLoading(url) || super.shouldOverrideUrlLoading(view, request);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
