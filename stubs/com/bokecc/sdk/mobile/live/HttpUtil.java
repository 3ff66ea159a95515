// Stand-in for the CC live SDK's HTTP helper (no registry serves the SDK): written from the calls
// in this tree. Plain HttpURLConnection requests; a failed request (no answer, not 2xx) gives null.
package com.bokecc.sdk.mobile.live;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtil {

    /** An answer's body and its Date header (the server's clock). */
    public static final class Response {
        public final String body;
        public final String date;

        Response(String body, String date) {
            this.body = body;
            this.date = date;
        }
    }

    private HttpUtil() {
    }

    /** GETs url; the body, or null. */
    public static String get(String url, int timeoutMs) {
        Response response = request(url, timeoutMs, null);
        return response == null ? null : response.body;
    }

    /** GETs url sending cookie; the body, or null. */
    public static String requestString(String url, int timeoutMs, String cookie) {
        Response response = request(url, timeoutMs, cookie);
        return response == null ? null : response.body;
    }

    /** GETs url sending cookie; the body with the server's Date header, or null. */
    public static Response requestWithDate(String url, int timeoutMs, String cookie) {
        return request(url, timeoutMs, cookie);
    }

    private static Response request(String url, int timeoutMs, String cookie) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new Response(new String(out.toByteArray(), StandardCharsets.UTF_8), connection.getHeaderField("Date"));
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
