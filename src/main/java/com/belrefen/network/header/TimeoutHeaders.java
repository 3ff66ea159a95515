/*
 * Reads and strips the per-request timeout headers Connect-Timeout, Read-Timeout and
 * Write-Timeout, which NetworkInterceptor turns into chain timeouts. The getters return 0 for null
 * headers, an empty header set, or an absent or empty value, and callers treat 0 as "not set". The
 * removers return a new Headers without the named header, or return the input itself when it is
 * null or empty.
 */
package com.belrefen.network.header;

import okhttp3.Headers;

/**
 * <br/>
 * headers.get("Connect-Timeout")连接超时时间<br />
 * headers.get("Read-Timeout")读取超时时间<br />
 */
public class TimeoutHeaders {
    /**
     * 得到Connect-Timeout 时间
     *
     * @return Connect-Timeout的值
     */
    public static int getConnectTimeout(final Headers headers) {
        if (headers == null || headers.size() == 0) {
            return 0;
        }

        String value = headers.get("Connect-Timeout");
        if (value == null || value.length() == 0) {
            return 0;
        }

        // A non-numeric value such as "5s" makes Integer.valueOf throw NumberFormatException.
        // NetworkInterceptor treats the number as milliseconds.
        return Integer.valueOf(value);
    }

    /**
     * 得到Read-Timeout
     *
     * @return Read-Timeout的值
     */
    public static int getReadTimeout(final Headers headers) {
        if (headers == null || headers.size() == 0) {
            return 0;
        }

        String value = headers.get("Read-Timeout");
        if (value == null || value.length() == 0) {
            return 0;
        }

        return Integer.valueOf(value);
    }

    public static Headers removeConnectTimeout(Headers headers) {
        if (headers == null || headers.size() == 0) {
            return headers;
        }

        // removeAll drops every header with this name, so duplicate entries are all stripped.
        Headers newHeaders = headers.newBuilder().removeAll("Connect-Timeout").build();

        return newHeaders;
    }

    public static Headers removeReadTimeout(Headers headers) {
        if (headers == null || headers.size() == 0) {
            return headers;
        }

        return headers.newBuilder().removeAll("Read-Timeout").build();
    }

    public static Headers removeWriteTimeout(Headers headers) {
        if (headers == null || headers.size() == 0) {
            return headers;
        }

        return headers.newBuilder().removeAll("Write-Timeout").build();
    }

    public static int getWriteTimeout(final Headers headers) {
        if (headers == null || headers.size() == 0) {
            return 0;
        }

        String value = headers.get("Write-Timeout");

        if (value == null || value.length() == 0) {
            return 0;
        }

        return Integer.valueOf(value);
    }
}
