package com.garbenor.commonsdk.module.router;

import android.text.TextUtils;

/**
 * Addresses a page hands to the app, made whole: a scheme-relative one ("//host/file") gets https.
 */
public final class UrlConverter {

    private UrlConverter() {
    }

    public static String convert(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }
}
