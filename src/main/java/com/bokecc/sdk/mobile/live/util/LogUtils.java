/*
 * Logs a warning with the given tag and message when a value is null or, if it is a String, empty.
 */
package com.bokecc.sdk.mobile.live.util;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.log.Logger2;

public class LogUtils {

    /**
     * A non-null value of any type other than String never triggers a warning.
     */
    public static <T> void logIfNull(String tag, T content, String message) {
        if (content == null) {
            Logger2.warn(tag, message);
        } else if (content instanceof String) {
            String text = (String) content;
            if (TextUtils.isEmpty(text)) {
                Logger2.warn(tag, message);
            }
        }
    }
}
