/*
 * Passes each request through unchanged and wraps any response body in a ProgressResponseBody
 * tagged with the request's full url. Callers register and drop listeners by url in a shared
 * concurrent map.
 */
package com.belrefen.commonlib.imageloader.module.okhttp;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reports the download progress of an image url to the listener registered for that url.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * ConcurrentHashMap refuses null keys and values.
     */
    static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        // A second listener for the same url replaces the first.
        if (url != null && listener != null) LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        if (url != null) LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) return response;
        // This string is the url's normalised form, so a listener is found only if its key is
        // written the same way.
        String url = chain.request().url().toString();
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }
}
