package com.garbenor.commonsdk.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Device facts the web pages ask for.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Whether the app may show notifications.
     */
    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String getFileName(String url) {
        return UrlUtils.getFileName(url);
    }
}
