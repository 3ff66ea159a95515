// Stand-in for the CC live SDK's URL helper (no registry serves the SDK): written from the calls in
// this tree. Query strings (encoded), the scheme a request goes by, and the SDK's user agent.
package com.bokecc.sdk.mobile.live.util;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public final class UrlUtil {
    private UrlUtil() {
    }

    /** "a=1&b=2" of the parameters, sorted by name, values encoded; null values left out. */
    public static String buildQuery(Map<String, ?> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> param : new TreeMap<String, Object>(params).entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(encode(param.getKey())).append('=').append(encode(String.valueOf(param.getValue())));
        }
        return query.toString();
    }

    public static String encodeParams(Map<String, ?> params) {
        return buildQuery(params);
    }

    /** The address with the scheme the connection asks for: https when secure, else http. */
    public static String formatUrl(String url, boolean secure) {
        if (url == null) {
            return null;
        }
        String rest = url.replaceFirst("^https?://", "").replaceFirst("^//", "");
        return (secure ? "https://" : "http://") + rest;
    }

    public static String getUserAgent() {
        return "CCLiveSDK/3.14.1 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
