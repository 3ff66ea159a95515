// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.core;

/**
 * The router's log. Messages reach the logger only with logging on; in debug mode a fatal error
 * (a service that can't be made) is thrown instead of only logged.
 */
public final class Debugger {

    /** Messages are format strings filled with the arguments. */
    public interface Logger {
        void d(String message, Object... args);

        void i(String message, Object... args);

        void w(String message, Object... args);

        void e(String message, Object... args);

        void fatal(String message, Object... args);

        void w(Throwable throwable);

        void e(Throwable throwable);

        void fatal(Throwable throwable);
    }

    private static Logger logger;
    private static boolean enableLog;
    private static boolean enableDebug;

    private Debugger() {
    }

    public static void setLogger(Logger value) {
        logger = value;
    }

    public static void setEnableLog(boolean value) {
        enableLog = value;
    }

    public static void setEnableDebug(boolean value) {
        enableDebug = value;
    }

    public static void i(String message, Object... args) {
        if (enableLog && logger != null) {
            logger.i(message, args);
        }
    }

    public static void e(String message, Object... args) {
        if (enableLog && logger != null) {
            logger.e(message, args);
        }
    }

    public static void fatal(Throwable throwable) {
        if (enableLog && logger != null) {
            logger.fatal(throwable);
        }
        if (enableDebug) {
            throw new IllegalStateException(throwable);
        }
    }
}
