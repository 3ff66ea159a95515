// Stand-in for the CC SDKs' HTTP request (no registry serves them): written from the calls in this
// tree. A request is sent when made (request/sendRequest: GET with the parameters as the query;
// post: a form) on a worker thread with the subclass's headers; the answer's body goes through
// parseResponse (by default parseContent, then the listener's parse) and the result, on the main
// thread, to onResponse (by default deliverResult, then the listener's onRequestSuccess). No answer
// or a parse failure reaches the listener as a failure (code -1).
package com.bokecc.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseRequest {
    private static final int TIMEOUT_MS = 10000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "CCRequest");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context context;
    protected RequestListener requestListener;

    protected BaseRequest() {
    }

    protected BaseRequest(Context context) {
        this.context = context;
    }

    /** The headers sent with the request. */
    protected Map<String, ?> getHeaders() {
        return new HashMap<String, Object>();
    }

    protected void request(String url, Map<String, Object> params, RequestListener listener) {
        send("GET", url, params, listener);
    }

    protected void sendRequest(String url, Map<String, Object> params, RequestListener listener) {
        send("GET", url, params, listener);
    }

    protected void post(String url, Map<String, Object> params, RequestListener listener) {
        send("POST", url, params, listener);
    }

    protected Object parseContent(String content) throws Exception {
        return new JSONObject(content);
    }

    protected Object parseResponse(String body) throws Exception {
        Object content = parseContent(body);
        return content instanceof JSONObject && requestListener != null ? requestListener.parse((JSONObject) content) : content;
    }

    protected void onResponse(Object result) {
        deliver(result);
    }

    protected void deliverResult(Object result) throws Exception {
        if (requestListener != null) {
            requestListener.onRequestSuccess(result);
        }
    }

    /** Hands the result to deliverResult; a failure there reaches the listener. */
    public final void deliver(Object result) {
        try {
            deliverResult(result);
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    private void fail(String message) {
        if (requestListener != null) {
            requestListener.onFailure(-1, message);
        }
    }

    private void send(final String method, final String url, final Map<String, Object> params, RequestListener listener) {
        requestListener = listener;
        final Map<String, ?> headers = getHeaders();
        EXECUTOR.execute(() -> {
            String body = http(method, url, params, headers);
            if (body == null) {
                MAIN.post(() -> fail("network error"));
                return;
            }
            try {
                final Object result = parseResponse(body);
                MAIN.post(() -> onResponse(result));
            } catch (Exception e) {
                MAIN.post(() -> fail(e.getMessage()));
            }
        });
    }

    private static String http(String method, String url, Map<String, Object> params, Map<String, ?> headers) {
        String query = params == null || params.isEmpty() ? "" : UrlUtil.buildQuery(params);
        HttpURLConnection connection = null;
        try {
            String address = method.equals("GET") && !query.isEmpty() ? url + (url.contains("?") ? "&" : "?") + query : url;
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, ?> header : headers.entrySet()) {
                    if (header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                    }
                }
            }
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
