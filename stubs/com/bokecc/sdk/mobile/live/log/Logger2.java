// Stand-in for the CC live SDK's logger (no registry serves the SDK; the tree names it in two
// packages, sdk.mobile.live.log and sdk.mobile.live.logging): written from the calls in this tree.
// Writes to Android's log under the tag given (a class gives its simple name).
package com.bokecc.sdk.mobile.live.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    private static String tag(Object tag) {
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
    }

    public static void d(Object tag, String message) {
        Log.d(tag(tag), String.valueOf(message));
    }

    public static void debug(Object tag, String message) {
        d(tag, message);
    }

    public static void log(Object tag, String message) {
        d(tag, message);
    }

    public static void i(Object tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void info(Object tag, String message) {
        i(tag, message);
    }

    public static void w(Object tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }

    public static void warn(Object tag, String message) {
        w(tag, message);
    }

    public static void e(Object tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public static void error(Object tag, String message) {
        e(tag, message);
    }
}
