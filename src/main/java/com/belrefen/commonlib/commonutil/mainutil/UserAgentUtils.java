/*
 * Builds a user-agent string from the caller's name and version plus the device's build data.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import android.os.Build;

public final class UserAgentUtils {

    private UserAgentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** "name/version (Linux; Android release; model)". */
    public static String getUserAgent(String name, String version) {
        // A null name or version is written as the text null.
        return name + "/" + version + " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
