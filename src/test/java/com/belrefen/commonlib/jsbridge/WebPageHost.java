package com.belrefen.commonlib.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import backend.Backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowWebView;

/**
 * The tests' browser behind a web view, which under Robolectric loads nothing: the X5 web view
 * runs on the system one (no X5 core here), whose shadow keeps the last address loaded and the
 * clients set. open() fetches that page from the back-end stand-in's page server (any host: the
 * app's page hosts stand for it) with the web view's user agent, and tells the clients what a
 * browser would; call() sends a bridge call the way the page's bridge script does (queue it, let
 * the app fetch the queue).
 */
public final class WebPageHost {
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>");
    private static final Pattern BRIDGE = Pattern.compile("data-bridge='(.*?)'");

    private final Backend backend;
    private final String base;
    private final OkHttpClient http = new OkHttpClient();

    public WebPageHost(Backend backend) throws IOException {
        this.backend = backend;
        this.base = web().getString("base");
    }

    /** What stub/web reports: the page server's address and the page requests it has had. */
    public JSONObject web() throws IOException {
        return get(backend.url() + "stub/web", null, true).getJSONObject("result");
    }

    /** The address of a stand-in page as the app's pages name it. */
    public String page(String path) {
        return base + path;
    }

    /** A loaded page: its address, title and the bridge calls it declares. */
    public static final class Page {
        public final String url;
        public final String title;
        public final JSONArray bridge;

        Page(String url, String title, JSONArray bridge) {
            this.url = url;
            this.title = title;
            this.bridge = bridge;
        }
    }

    public Page open(WebView view) throws IOException {
        android.webkit.WebView system = (android.webkit.WebView) view.getView();
        ShadowWebView shadow = shadowOf(system);
        String url = shadow.getLastLoadedUrl();
        Uri uri = Uri.parse(url);
        String served = base + uri.getEncodedPath().substring(1) + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
        String html = get(served, view.getSettings().getUserAgentString(), false).getString("html");
        Matcher title = TITLE.matcher(html);
        Matcher bridge = BRIDGE.matcher(html);
        Page page = new Page(url, title.find() ? title.group(1) : "",
                JSON.parseArray(bridge.find() ? bridge.group(1).replace("&#39;", "'").replace("&amp;", "&") : "[]"));
        WebViewClient client = shadow.getWebViewClient();
        WebChromeClient chrome = shadow.getWebChromeClient();
        client.onPageStarted(system, url, null);
        if (chrome != null) {
            chrome.onProgressChanged(system, 100);
            chrome.onReceivedTitle(system, page.title);
        }
        client.onPageFinished(system, url);
        return page;
    }

    /** Sends the calls the page declares, in order. */
    public void sendDeclaredCalls(WebView view, Page page) {
        for (Object item : page.bridge) {
            JSONObject call = (JSONObject) item;
            call(view, call.getString("handlerName"), call.getString("data"), null);
        }
    }

    /** One call of the page's BelrefenJSBridge.callHandler; a callback id asks for an answer. */
    public void call(WebView view, String handlerName, String data, String callbackId) {
        JSONObject message = new JSONObject(true);
        message.put("handlerName", handlerName);
        message.put("data", data == null ? "" : data);
        if (callbackId != null) {
            message.put("callbackId", callbackId);
        }
        send(view, message);
    }

    /** The page's answer to a call of the app, as its handler's respond sends it. */
    public void answer(WebView view, String responseId, String status, String result) {
        JSONObject response = new JSONObject(true);
        response.put("status", status);
        response.put("result", JSON.parse(result));
        JSONObject message = new JSONObject(true);
        message.put("responseId", responseId);
        message.put("responseData", response);
        send(view, message);
    }

    private void send(WebView view, JSONObject message) {
        JSONArray queue = new JSONArray();
        queue.add(message);
        android.webkit.WebView system = (android.webkit.WebView) view.getView();
        WebViewClient client = shadowOf(system).getWebViewClient();
        client.shouldOverrideUrlLoading(system, "gdbridge://__QUEUE_MESSAGE__/");
        // the app asks the page for its queue ...
        assertEquals("javascript:BelrefenJSBridge._fetchQueue();", shadowOf(system).getLastLoadedUrl());
        // ... and the page answers with it
        client.shouldOverrideUrlLoading(system, "gdbridge://return/_fetchQueue/"
                + URLEncoder.encode(queue.toJSONString(), StandardCharsets.UTF_8).replace("+", "%20"));
    }

    /** The message the app last sent to the page (a call or an answer), or null. */
    public static JSONObject lastMessageToPage(WebView view) {
        String url = shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl();
        String prefix = "javascript:BelrefenJSBridge._handleMessageFromNative('";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String escaped = url.substring(prefix.length(), url.length() - "');".length());
        return JSON.parseObject(escaped.replace("\\'", "'").replace("\\\\", "\\"));
    }

    private JSONObject get(String url, String userAgent, boolean json) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            if (json) {
                return JSON.parseObject(body);
            }
            JSONObject page = new JSONObject();
            page.put("html", body);
            return page;
        }
    }
}
