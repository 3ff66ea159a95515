package com.garbenor.commonsdk.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Address helpers of the web pages.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * The last path segment of the address, e.g. "a.pdf" for http://host/doc/a.pdf?x=1; "" when
     * there is none.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : name;
    }
}
