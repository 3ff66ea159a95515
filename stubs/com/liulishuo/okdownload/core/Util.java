// Stand-in for OkDownload's core.Util as this app's customised downloader calls it (the served
// okdownload 1.0.7 jar does not fit the app's calls): the log lines, sent to the logger the app sets.
package com.liulishuo.okdownload.core;

public class Util {

    /** Where the downloader's log lines go. */
    public interface Logger {
        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg, Exception e);
    }

    private static volatile Logger logger;

    public static void setLogger(Logger logger) {
        Util.logger = logger;
    }

    public static void i(String tag, String msg) {
        Logger l = logger;
        if (l != null) {
            l.i(tag, msg);
        } else {
            android.util.Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg, Exception e) {
        Logger l = logger;
        if (l != null) {
            l.e(tag, msg, e);
        } else {
            android.util.Log.e(tag, msg, e);
        }
    }
}
